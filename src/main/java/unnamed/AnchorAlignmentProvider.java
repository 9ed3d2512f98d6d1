/*
 * Computes where a popup goes relative to an anchor rectangle and returns its top-left corner
 * packed into a long, with x in the high 32 bits and y in the low 32 bits. The bounds and range
 * arguments use the same packing for the popup size and the window size. computeSize picks a
 * strategy from kind. Each helper first tries one side of the anchor, moves to the opposite side
 * when that does not fit, and then passes each axis through coerceInInt with 0 and the window
 * extent minus the popup extent.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class AnchorAlignmentProvider implements SizeCalculator {
    public final byte kind;
    public final int offset;
    public final long range;

    public AnchorAlignmentProvider(int kind, int offset, long range) {
        // Only the low 8 bits of kind are kept. The values tested are 1 to 6, and any other value
        // falls through to positionCenter.
        this.kind = (byte) kind;
        this.offset = offset;
        this.range = range;
    }

    @Override
    public long computeSize(long constraints, long bounds, Density anchor, LayoutDirection direction) {
        AlignmentHelper.Companion.getClass();
        if (kind == 3) {
            return positionStart(anchor, bounds, range);
        }
        if (kind == 4) {
            return positionEnd(anchor, bounds, range);
        }
        if (kind == 1) {
            return positionCenter(anchor, bounds, range);
        }
        if (kind == 2) {
            // Centers the popup on the anchor horizontally: an anchor at left 100 with width 200
            // and a popup width of 80 gives x = 100 + 60 = 160.
            int anchorCenterX = anchor.left + (anchor.width() - (int) (bounds >> 32)) / 2;
            int windowSizeX = (int) (range >> 32);
            // Math.max keeps the upper bound at 0 or more when the popup is wider than the window.
            int x = RangesKt.coerceIn(anchorCenterX, 0, Math.max(0, windowSizeX - ((int) (bounds >> 32))));
            int y = anchor.bottom + offset;
            int popupHeight = (int) (bounds & 4294967295L);
            int windowSizeY = (int) (range & 4294967295L);
            // Below the anchor, or above it when there is no room below.
            if ((popupHeight + y) > windowSizeY) {
                y = (anchor.top - popupHeight) - offset;
            }
            // Masking y stops its sign extension from overwriting x in the packed result.
            return (RangesKt.coerceIn(y, 0, Math.max(0, windowSizeY - popupHeight)) & 4294967295L) | (((long) x) << 32);
        }
        // Kinds 5 and 6 pick start or end depending on the layout direction.
        if (kind == 5) {
            if (direction == LayoutDirection.Ltr) {
                return positionStart(anchor, bounds, range);
            }
            return positionEnd(anchor, bounds, range);
        }
        if (kind == 6) {
            if (direction == LayoutDirection.Ltr) {
                return positionEnd(anchor, bounds, range);
            }
            return positionStart(anchor, bounds, range);
        }
        return positionCenter(anchor, bounds, range);
    }

    // Centered horizontally; above the anchor, or below it when there is no room above.
    public long positionCenter(Density anchor, long bounds, long windowSize) {
        int anchorCenterX = anchor.left + (anchor.width() - (int) (bounds >> 32)) / 2;
        int windowSizeX = (int) (windowSize >> 32);
        int x = RangesKt.coerceIn(anchorCenterX, 0, Math.max(0, windowSizeX - ((int) (bounds >> 32))));
        // Above means the popup's bottom sits offset pixels over anchor.top: top 50, height 200
        // and offset 8 give y = -158, so the branch below uses anchor.bottom + 8 instead.
        int y = anchor.top - ((int) (bounds & 4294967295L)) - offset;
        int windowSizeY = (int) (windowSize & 4294967295L);
        if (y >= 0) {
            return (RangesKt.coerceIn(y, 0, Math.max(0, windowSizeY - ((int) (bounds & 4294967295L)))) & 4294967295L) | (((long) x) << 32);
        }
        return (RangesKt.coerceIn(anchor.bottom + offset, 0, Math.max(0, windowSizeY - ((int) (bounds & 4294967295L)))) & 4294967295L) | (((long) x) << 32);
    }

    public long positionStart(Density anchor, long bounds, long windowSize) {
        // Prefers the left side of the anchor: left 100, popup width 150 and offset 8 give x =
        // -58, which is negative, so the popup moves to anchor.right + 8.
        int x = anchor.left - ((int) (bounds >> 32)) - offset;
        if (x < 0) {
            x = anchor.right + offset;
        }
        int clampedX = RangesKt.coerceIn(x, 0, Math.max(0, ((int) (windowSize >> 32)) - ((int) (bounds >> 32))));
        // Start and end both center the popup on the anchor's vertical midline before the window
        // bound is applied.
        int y = (anchor.top + anchor.bottom - ((int) (bounds & 4294967295L))) / 2;
        int clampedY = RangesKt.coerceIn(y, 0, Math.max(0, ((int) (windowSize & 4294967295L)) - ((int) (bounds & 4294967295L))));
        long shiftedX = ((long) clampedX) << 32;
        return (((long) clampedY) & 4294967295L) | shiftedX;
    }

    public long positionEnd(Density anchor, long bounds, long windowSize) {
        int x = anchor.right + offset;
        // Flips to the anchor's left side when the popup's right edge would pass the window width,
        // e.g. right 1000 + offset 8 gives x 1008, and 1008 + width 150 exceeds a window of 1080.
        if (((int) (bounds >> 32)) + x > ((int) (windowSize >> 32))) {
            x = anchor.left - offset - ((int) (bounds >> 32));
        }
        int clampedX = RangesKt.coerceIn(x, 0, Math.max(0, ((int) (windowSize >> 32)) - ((int) (bounds >> 32))));
        int y = (anchor.top + anchor.bottom - ((int) (bounds & 4294967295L))) / 2;
        int clampedY = RangesKt.coerceIn(y, 0, Math.max(0, ((int) (windowSize & 4294967295L)) - ((int) (bounds & 4294967295L))));
        long shiftedX = ((long) clampedX) << 32;
        return (((long) clampedY) & 4294967295L) | shiftedX;
    }
}
