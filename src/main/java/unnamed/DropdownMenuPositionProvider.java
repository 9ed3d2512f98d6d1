/*
 * Positions a dropdown menu against its anchor and records the point the menu should scale from.
 * computeSize takes candidate x and y positions from SpecPair.DEFAULT and shifts them by
 * contentOffset in pixels. It keeps the first candidate that fits the window, with vertical
 * margins applied. It then writes the midpoint of the menu's overlap with the anchor, as fractions
 * of the menu size, into positionState and returns the packed position.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.TransformOrigin;

public final class DropdownMenuPositionProvider implements SizeCalculator {
    public final long contentOffset;
    public final Density density;
    public final int verticalMargin;
    public final LayoutKey onPositionCalculated;
    public final MutableState positionState;

    public DropdownMenuPositionProvider(long contentOffset, Density density) {
        int baseValue = MenuConstants.baseValue;
        // verticalMargin is 48 converted by density.toPx, e.g. 144 at a density of 3. It is kept
        // clear at the top and bottom of the window.
        int margin = density.toPx(48.0F);
        LayoutKey callback = new LayoutKey((byte) 16);
        this.contentOffset = contentOffset;
        this.density = density;
        verticalMargin = margin;
        onPositionCalculated = callback;
        TransformOrigin.Companion.getClass();
        long initialOrigin = GraphicsBridges.transformOriginCenter;
        // positionState starts at GraphicsBridges.transformOriginCenter and is replaced on every
        // computeSize call.
        positionState = SnapshotStateKt.mutableStateOf(GraphicsBridges.transformOrigin(initialOrigin), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public long computeSize(long constraints, long bounds, Density anchor, LayoutDirection direction) {
        SizeRequest request = new SizeRequest(constraints, bounds, anchor, direction);
        SpecPair specPair = SpecPair.DEFAULT;
        SizeSpec initialSpec = (SizeSpec) specPair.primary.invoke(request);
        SizeSpec resolvedSpec = (SizeSpec) specPair.secondary.invoke(request);
        long offset = contentOffset;
        // contentOffset holds two floats as raw bits, x in the high 32 bits and y in the low 32
        // bits, and each is converted by density.toPx.
        float xInDp = Float.intBitsToFloat((int) (offset >> 32));
        Density density = this.density;
        // In right-to-left layouts the horizontal offset is negated.
        int xOffset = density.toPx(xInDp) * (direction == LayoutDirection.Ltr ? 1 : -1);
        int yOffset = density.toPx(Float.intBitsToFloat((int) (offset & 4294967295L)));
        int menuWidth = (int) (bounds >> 32);
        int windowWidth = (int) (constraints >> 32);
        IntRange xIndices = RangesKt.until(0, initialSpec.count);
        int xIndex = xIndices.getFirst();
        int xLast = xIndices.getLast();
        float overlapFractionY = 1.0f;
        int x;
        // First horizontal candidate that fits; the last one is clamped or centered.
        xSearch: {
            if (xIndex <= xLast) {
                while (true) {
                    x = initialSpec.sizeAt(xIndex) + xOffset;
                    // A candidate fits when the menu lies fully inside the window: with a window
                    // of 1080 and a menu of 400, x must lie between 0 and 680.
                    if (x >= 0 && menuWidth + x <= windowWidth) {
                        break xSearch;
                    }
                    if (xIndex == initialSpec.count - 1) {
                        // At the last candidate, a menu at least as wide as the window is
                        // centered, so a menu 1200 wide in a window of 1080 gets x = -60.
                        if (menuWidth >= windowWidth) {
                            Alignment.Companion.getClass();
                            x = Math.round((1.0f + (direction == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((windowWidth - menuWidth) / 2.0f));
                            break xSearch;
                        }
                        x = RangesKt.coerceIn(x, 0, windowWidth - menuWidth);
                        break xSearch;
                    }
                    if (xIndex == xLast) {
                        break;
                    }
                    xIndex++;
                }
            }
            // Reached only when the loop ends without accepting a candidate, leaving x at 0.
            x = 0;
        }
        int menuHeight = (int) (bounds & 4294967295L);
        int windowHeight = (int) (constraints & 4294967295L);
        IntRange yIndices = RangesKt.until(0, resolvedSpec.count);
        int yIndex = yIndices.getFirst();
        int yLast = yIndices.getLast();
        int y;
        // First vertical candidate that fits within the margins; the last one is clamped or centered.
        ySearch: {
            if (yIndex <= yLast) {
                while (true) {
                    y = resolvedSpec.sizeAt(yIndex) + yOffset;
                    // The vertical check also keeps the margins clear: a window of 2000, a menu of
                    // 600 and a margin of 144 accept y from 144 to 1256.
                    if (y >= verticalMargin && menuHeight + y <= windowHeight - verticalMargin) {
                        break ySearch;
                    }
                    if (yIndex == resolvedSpec.count - 1) {
                        // A menu taller than the window minus both margins, 1712 in the example
                        // above, is centered and the margins are ignored.
                        if (menuHeight >= windowHeight - (verticalMargin * 2)) {
                            Alignment.Companion.getClass();
                            y = Math.round((windowHeight - menuHeight) / 2.0f * 1.0f);
                            break ySearch;
                        }
                        y = RangesKt.coerceIn(y, verticalMargin, (windowHeight - verticalMargin) - menuHeight);
                        break ySearch;
                    }
                    if (yIndex == yLast) {
                        break;
                    }
                    yIndex++;
                }
            }
            y = 0;
        }
        // x fills the high 32 bits; masking y stops a negative value from overwriting them.
        long position = (((long) x) << 32) | (((long) y) & 4294967295L);
        Density rect = ChannelUiUtils.makeIntRect(position, bounds);
        int baseValue = MenuConstants.baseValue;
        int menuLeft = rect.left;
        int menuBottom = rect.bottom;
        int menuRight = rect.right;
        int menuTop = rect.top;
        int anchorRight = anchor.right;
        int anchorTop = anchor.top;
        int anchorBottom = anchor.bottom;
        int anchorLeft = anchor.left;
        float overlapFractionX;
        // The horizontal origin is 0 when the menu starts at or right of the anchor's right edge,
        // and 1 when it ends at or left of the anchor's left edge. Otherwise it is the overlap
        // midpoint measured from the menu's left: a menu at 100..500 over an anchor at 50..200
        // overlaps at 100..200, so (150 - 100) / 400 = 0.125.
        if (menuLeft < anchorRight) {
            if (menuRight <= anchorLeft) {
                overlapFractionX = 1.0f;
            } else if (rect.width() != 0) {
                int maxLeft = Math.max(anchorLeft, menuLeft);
                overlapFractionX = (float) ((Math.min(anchorRight, menuRight) + maxLeft) / 2 - menuLeft) / rect.width();
            } else {
                overlapFractionX = 0.0f;
            }
        } else {
            overlapFractionX = 0.0f;
        }
        // The vertical origin is 0 when the menu starts at or below the anchor's bottom, and stays
        // at the initial 1.0 when it ends at or above the anchor's top. Otherwise it is the
        // overlap midpoint over the menu height, and a zero height gives 0.
        if (menuTop < anchorBottom) {
            if (menuBottom > anchorTop) {
                if (rect.height() == 0) {
                    overlapFractionY = 0.0f;
                } else {
                    int centerMenu = (Math.min(anchorBottom, menuBottom) + Math.max(anchorTop, menuTop)) / 2;
                    overlapFractionY = ((float) (centerMenu - menuTop)) / rect.height();
                }
            }
        } else {
            overlapFractionY = 0.0f;
        }
        long transformOrigin = ResultHelper.packFloats(overlapFractionX, overlapFractionY);
        TransformOrigin origin = GraphicsBridges.transformOrigin(transformOrigin);
        // The origin is written as a side effect, so readers of positionState see the value from
        // the latest layout.
        positionState.setValue(origin);
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) o;
            // positionState is not compared, so providers with the same inputs are equal whatever
            // origin they last computed; onPositionCalculated is compared by identity.
            if (contentOffset == other.contentOffset && Intrinsics.areEqual(density, other.density) && verticalMargin == other.verticalMargin) {
                return onPositionCalculated == other.onPositionCalculated;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int offsetHash = Long.hashCode(contentOffset) * 31;
        int densityHash = (density.hashCode() + offsetHash) * 31;
        // The hash also mixes in SpecPair.DEFAULT and a fixed 0 for the horizontal margin,
        // matching the values toString reports.
        int anchorHash = (SpecPair.DEFAULT.hashCode() + densityHash) * 31;
        int marginHash = Helpers.hashInt(0, Helpers.hashInt(verticalMargin, anchorHash, 31), 31);
        return onPositionCalculated.hashCode() + marginHash;
    }

    @Override
    public String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + GraphicsBridges.dpOffsetString(contentOffset) + ", density=" + density
                + ", dropdownMenuAnchorPosition=" + SpecPair.DEFAULT + ", verticalMargin=" + verticalMargin
                + ", horizontalMargin=0, onPositionCalculated=" + onPositionCalculated + ")";
    }
}
