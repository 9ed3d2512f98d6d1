/*
 * Layout modifier node that reshapes the incoming constraints so the child keeps a fixed relation
 * between width and height, given by scale. measure tries up to eight candidate sizes from the
 * four helper methods: first with the fit check, then without it, in an order chosen by
 * preferHorizontal. The child is measured with the first nonzero candidate, or with the original
 * constraints if none applies. The intrinsic queries derive one dimension from the other using the
 * same scale and defer to the child when the given dimension is unbounded.
 */
package unnamed;


/**
 * 按宽高比约束子组件尺寸的布局节点。
 */
public final class ScaleIntrinsicsNode extends ModifierNodeBase implements LayoutMeasureNode {
    /**
     * Intrinsic width is height × scale and intrinsic height is width ÷ scale, rounded to the
     * nearest int.
     */
    public float scale;
    /**
     * When true, measure tries the max-width candidate first; otherwise it starts with the
     * max-height candidate.
     */
    public boolean preferHorizontal;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int w) {
        // For example, w = 300 with scale 1.5 gives round(200.0) = 200. An unbounded width,
        // Integer.MAX_VALUE, defers to the child instead.
        return (w != Integer.MAX_VALUE) ? Math.round(w / scale) : measurable.minIntrinsicHeight(w);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int h) {
        return h != Integer.MAX_VALUE ? Math.round(h * scale) : measurable.maxIntrinsicWidth(h);
    }

    /**
     * Returns a pair packed into one long: the derived value in the high 32 bits and the source
     * dimension in the low 32 bits. A result of 0 means no candidate; it cannot collide with a
     * real result because the high half must be positive.
     */
    public final long widthBasedConstraints(long constraints, boolean bounded) {
        int maxWidth = ConstraintBits.getMaxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            // For example, maxWidth 200 and scale 2 give 400, packed as (400L << 32) | 200.
            int height = Math.round(maxWidth * scale);
            // With bounded false only positivity is required; with true, ExtendedBase.fits must
            // also accept the pair against the incoming constraints.
            if (height > 0 && (!bounded || ExtendedBase.fits(height, maxWidth, constraints))) {
                return ((long) height << 32) | maxWidth & 0xFFFF_FFFFL;
            }
        }
        // An unbounded max width, or a candidate that fails the checks, yields no candidate.
        return 0L;
    }

    public final long heightBasedConstraints(long constraints, boolean bounded) {
        int maxHeight = ConstraintBits.getMaxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            // For example, maxHeight 300 and scale 1.5 give round(200.0) = 200, packed as (300L <<
            // 32) | 200.
            int width = Math.round(maxHeight / scale);
            if (width > 0 && (!bounded || ExtendedBase.fits(maxHeight, width, constraints))) {
                return ((long) maxHeight << 32) | width & 0xFFFF_FFFFL;
            }
        }
        return 0L;
    }

    public final long widthFromHeightConstraints(long constraints, boolean bounded) {
        // Starts from the minimum width, so there is no unbounded check. A minimum of 0 gives 0
        // and therefore no candidate.
        int minWidth = ConstraintBits.getMinWidth(constraints);
        int height = Math.round(minWidth * scale);
        if (height > 0 && (!bounded || ExtendedBase.fits(height, minWidth, constraints))) {
            return ((long) height << 32) | minWidth & 0xFFFF_FFFFL;
        }
        return 0L;
    }

    public final long heightFromWidthConstraints(long constraints, boolean bounded) {
        int minHeight = ConstraintBits.getMinHeight(constraints);
        // A minimum height of 0 gives a width of 0, so this helper then returns no candidate.
        int width = Math.round(minHeight / scale);
        if (width > 0 && (!bounded || ExtendedBase.fits(minHeight, width, constraints))) {
            return ((long) minHeight << 32) | width & 0xFFFF_FFFFL;
        }
        return 0L;
    }

    @Override
    public final LayoutResult measure(LayoutFactory layoutFactory,
                                       MeasurableChild measurable,
                                       long constraints) {
        long newConstraints;

        // Both chains try the same eight calls: the four helpers with the fit check, then the same
        // four without it. Each step runs only when the previous one returned 0.
        if (this.preferHorizontal) {
            newConstraints = widthBasedConstraints(constraints, true);
            if (PackedSize.equalsPacked(newConstraints, 0L)) {
                newConstraints = heightBasedConstraints(constraints, true);
                if (PackedSize.equalsPacked(newConstraints, 0L)) {
                    newConstraints = widthFromHeightConstraints(constraints, true);
                    if (PackedSize.equalsPacked(newConstraints, 0L)) {
                        newConstraints = heightFromWidthConstraints(constraints, true);
                        if (PackedSize.equalsPacked(newConstraints, 0L)) {
                            newConstraints = widthBasedConstraints(constraints, false);
                            if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                newConstraints = heightBasedConstraints(constraints, false);
                                if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                    newConstraints = widthFromHeightConstraints(constraints, false);
                                    if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                        newConstraints = heightFromWidthConstraints(constraints, false);
                                        if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                            newConstraints = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            newConstraints = heightBasedConstraints(constraints, true);
            if (PackedSize.equalsPacked(newConstraints, 0L)) {
                newConstraints = widthBasedConstraints(constraints, true);
                if (PackedSize.equalsPacked(newConstraints, 0L)) {
                    newConstraints = heightFromWidthConstraints(constraints, true);
                    if (PackedSize.equalsPacked(newConstraints, 0L)) {
                        newConstraints = widthFromHeightConstraints(constraints, true);
                        if (PackedSize.equalsPacked(newConstraints, 0L)) {
                            newConstraints = heightBasedConstraints(constraints, false);
                            if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                newConstraints = widthBasedConstraints(constraints, false);
                                if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                    newConstraints = heightFromWidthConstraints(constraints, false);
                                    if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                        newConstraints = widthFromHeightConstraints(constraints, false);
                                        if (PackedSize.equalsPacked(newConstraints, 0L)) {
                                            newConstraints = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The high half goes to pack as its first argument and the low half as its second, and the
        // result replaces the constraints. When every attempt returned 0, the child is measured
        // with the constraints unchanged.
        if (!PackedSize.equalsPacked(newConstraints, 0L)) {
            int minWidth = (int) (newConstraints >> 32);
            int minHeight = (int) (newConstraints & 0xFFFF_FFFFL);
            constraints = ConstraintPacker.pack(minWidth, minHeight);
        }

        // The node reports exactly the child's measured size and hands placement to a handler
        // built around the placeable.
        MeasuredChild placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        ActionHandler placement = new ActionHandler(placeable, 1);

        return layoutFactory.createDefault(width, height, Alignment2.EMPTY_MAP, placement);
    }
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int h) {
        return h != Integer.MAX_VALUE ? Math.round(h * scale) : measurable.minIntrinsicWidth(h);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int w) {
        return w != Integer.MAX_VALUE ? Math.round(w / scale) : measurable.maxIntrinsicHeight(w);
    }

}
