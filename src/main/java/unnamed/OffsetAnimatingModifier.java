/*
 * Measures its child and reports a layout size. The size is the child's measured size, or, outside
 * lookahead with an Animatable present, the animated value from that Animatable. The lookahead and
 * main passes keep separate placeables, packed sizes and placement blocks, so neither overwrites
 * the other's results. lastOffset records the last main-pass size and returns to a fixed sentinel
 * on resetState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class OffsetAnimatingModifier extends LayoutModifierBase {
    public long lastOffset;
    public MutableState offsetState;
    public Animatable animatable;
    public Placeable trailingPlaceable;
    public ValueProvider config;
    public Placeable leadingPlaceable;
    public final PlacementBlock leadingLookup;
    public final PlacementBlock trailingLookup;
    public long startOffset;
    public long endOffset;

    public OffsetAnimatingModifier(Animatable animatable, MutableState offsetState, ValueProvider config) {
        super();
        this.animatable = animatable;
        this.offsetState = offsetState;
        this.config = config;

        long unbounded = 0L;
        this.startOffset = unbounded;

        unbounded = 0L;
        this.endOffset = unbounded;

        // leadingLookup serves lookahead placement and trailingLookup the main pass. Each
        // PlacementBlock is built once and then reused.
        leadingLookup = new PlacementBlock(this, 1);
        trailingLookup = new PlacementBlock(this, 0);

        unbounded = -9223372034707292160L;
        this.lastOffset = unbounded;
    }

    @Override
    public final void resetState() {
        long unbounded = -9223372034707292160L;
        lastOffset = unbounded;
    }

    @Override
    public final MeasureResult measure(LayoutFactory measureScope, Measurable measurable2, long constraints) {
        // The child is measured with the incoming constraints unchanged in every case.
        Placeable placeable = measurable2.measure(constraints);

        long offsetPair;

        // Lookahead always reports the child's own size and never starts the animation.
        if (measureScope.isLookingAhead()) {
            long widthShifted = (long) placeable.width << 32;

            long heightUnsigned = placeable.height & 0xFFFFFFFFL;
            offsetPair = widthShifted | heightUnsigned;
        } else {

            Animatable offset = this.animatable;

            if (offset == null)  {
                long widthShifted = (long) placeable.width << 32;
                long heightUnsigned = placeable.height & 0xFFFFFFFFL;

                offsetPair = widthShifted | heightUnsigned;
                this.lastOffset = offsetPair;
            } else {
                long widthShifted = (long) placeable.width << 32;
                long heightUnsigned = placeable.height & 0xFFFFFFFFL;

                long indicatorLength = widthShifted | heightUnsigned;
                // Both providers receive the measured size and differ only in their last argument,
                // 0 or 1. They become the first and last arguments of animate.
                OffsetSpecProvider startOffsetBody = new OffsetSpecProvider(this, indicatorLength, 0);
                OffsetSpecProvider endOffsetBody = new OffsetSpecProvider(this, indicatorLength, 1);

                AnimationResult animateResult =
                        offset.animate(
                                startOffsetBody,
                                null,
                                null,
                                endOffsetBody
                        );

                // The animated value is a Constraints, and its packedValue is used as the packed
                // size.
                offsetPair = ((Constraints) animateResult.getValue()).packedValue;

                this.lastOffset = ((Constraints) animateResult.getValue()).packedValue;
            }
        }

        boolean lookingAhead = measureScope.isLookingAhead();
        EmptyLines alignment = EmptyLines.INSTANCE;

        if (lookingAhead) {
            this.leadingPlaceable = placeable;
            this.startOffset = offsetPair;

            // The width sits in the high 32 bits and the height in the low 32. A 200 by 80 child
            // gives (200L << 32) | 80, laid out as 200 by 80.
            return measureScope.layout(
                    (int) (offsetPair >> 32),
                    (int) (offsetPair & 0xFFFFFFFFL),
                    alignment,
                    this.leadingLookup
            );
        }

        this.trailingPlaceable = placeable;
        this.endOffset = offsetPair;

        return measureScope.layout(
                (int) (offsetPair >> 32),
                (int) (offsetPair & 0xFFFFFFFFL),
                alignment,
                this.trailingLookup
        );
    }
}
