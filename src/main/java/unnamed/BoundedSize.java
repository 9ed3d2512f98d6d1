/*
 * Layout node that keeps its child's size between configured minimum and maximum widths and
 * heights, given in scope units, where NaN leaves a bound unset. packBounds turns these fields
 * into a packed pixel constraint that measure and all four intrinsic-size queries use. With
 * reverse false, measure replaces each incoming bound that is configured and adjusts the unset
 * ones against the configured ones. With reverse true, the incoming constraints are passed through
 * ConstraintsOps.constrain with the bounds instead.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class BoundedSize extends NodeBase implements LayoutHandler {
	public float minWidth;
	public float minHeight;
	public float maxWidth;
	public float maxHeight;
	public boolean reverse;

	/**
	 * When the bounds fix the side in question, the fixed size is returned without asking the
	 * child; otherwise the child's answer is clamped into the bounds, with the input size clamped
	 * first unless reverse is set.
	 */
	@Override
	public final int minIntrinsicWidth(LayoutBase scope, LookaheadMeasurable measurable, int size) {
		long bounds = this.packBounds(scope);
		if (ConstraintsInfo.hasFixedWidth(bounds)) {
			return ConstraintsInfo.maxWidth(bounds);
		} else {
			int value = size;
			if (!this.reverse) {
				value = ConstraintsOps.constrainHeight(size, bounds);
			}

			value = measurable.minIntrinsicWidth(value);
			return ConstraintsOps.constrainWidth(value, bounds);
		}
	}

	@Override
	public final int maxIntrinsicWidth(LayoutBase scope, LookaheadMeasurable measurable, int size) {
		long bounds = this.packBounds(scope);
		if (ConstraintsInfo.hasFixedWidth(bounds)) {
			return ConstraintsInfo.maxWidth(bounds);
		} else {
			int value = size;
			if (!this.reverse) {
				value = ConstraintsOps.constrainHeight(size, bounds);
			}

			value = measurable.maxIntrinsicWidth(value);
			return ConstraintsOps.constrainWidth(value, bounds);
		}
	}

	// Converts the configured sizes to pixel constraints; NaN leaves a bound open.
	public final long packBounds(MeasuringScope scope) {
		// An unset max stays at Integer.MAX_VALUE, meaning unbounded, and a rounded value below
		// zero becomes zero.
		int maxWidth = Integer.MAX_VALUE;
		if (!Float.isNaN(this.maxWidth)) {
			maxWidth = scope.roundToPx(this.maxWidth);
			if (maxWidth < 0) {
				maxWidth = 0;
			}
		}

		int maxHeight = Integer.MAX_VALUE;
		if (!Float.isNaN(this.maxHeight)) {
			maxHeight = scope.roundToPx(this.maxHeight);
			if (maxHeight < 0) {
				maxHeight = 0;
			}
		}

		// A min is lowered to its max so it never exceeds it; a min that reaches Integer.MAX_VALUE
		// is reset to 0. Example: mins and maxes rounding to 40 and 30 pixels yield min 30, max
		// 30.
		int minWidth = 0;
		if (!Float.isNaN(this.minWidth)) {
			minWidth = scope.roundToPx(this.minWidth);
			if (minWidth < 0) {
				minWidth = 0;
			}

			if (minWidth > maxWidth) {
				minWidth = maxWidth;
			}

			if (minWidth == Integer.MAX_VALUE) {
				minWidth = 0;
			}
		}

		int minHeight = 0;
		if (!Float.isNaN(this.minHeight)) {
			minHeight = scope.roundToPx(this.minHeight);
			if (minHeight < 0) {
				minHeight = 0;
			}

			if (minHeight > maxHeight) {
				minHeight = maxHeight;
			}

			if (minHeight == Integer.MAX_VALUE) {
				minHeight = 0;
			}
		}

		return ConstraintsOps.create(minWidth, maxWidth, minHeight, maxHeight);
	}


	@Override
	public final int minIntrinsicHeight(LayoutBase scope, LookaheadMeasurable measurable, int size) {
		long bounds = this.packBounds(scope);
		if (ConstraintsInfo.hasFixedHeight(bounds)) {
			return ConstraintsInfo.maxHeight(bounds);
		} else {
			int value = size;
			if (!this.reverse) {
				value = ConstraintsOps.constrainWidth(size, bounds);
			}

			value = measurable.minIntrinsicHeight(value);
			return ConstraintsOps.constrainHeight(value, bounds);
		}
	}

	@Override
	public final int maxIntrinsicHeight(LayoutBase scope, LookaheadMeasurable measurable, int size) {
		long bounds = this.packBounds(scope);
		if (ConstraintsInfo.hasFixedHeight(bounds)) {
			return ConstraintsInfo.maxHeight(bounds);
		} else {
			int value = size;
			if (!this.reverse) {
				value = ConstraintsOps.constrainWidth(size, bounds);
			}

			value = measurable.maxIntrinsicHeight(value);
			return ConstraintsOps.constrainHeight(value, bounds);
		}
	}

	@Override
	public final MeasureOutcome measure(MeasuringScope scope, LookaheadMeasurable measurable, long constraints) {
		long bounds = this.packBounds(scope);
		if (this.reverse) {
			constraints = ConstraintsOps.constrain(constraints, bounds);
		} else {
			int mainMin;
			// An unset min keeps the incoming min lowered to the configured max; example: incoming
			// 200 with a max bound of 120 gives 120.
			if (Float.isNaN(this.minWidth)) {
				mainMin = ConstraintsInfo.minWidth(constraints);
				int packMax = ConstraintsInfo.maxWidth(bounds);
				if (mainMin > packMax) {
					mainMin = packMax;
				}
			} else {
				mainMin = ConstraintsInfo.minWidth(bounds);
			}

			int mainMax;
			// An unset max keeps the incoming max raised to the configured min, so min stays at or
			// below max; example: incoming 50 with a min bound of 80 gives 80.
			if (Float.isNaN(this.maxWidth)) {
				mainMax = ConstraintsInfo.maxWidth(constraints);
				int packMin = ConstraintsInfo.minWidth(bounds);
				if (mainMax < packMin) {
					mainMax = packMin;
				}
			} else {
				mainMax = ConstraintsInfo.maxWidth(bounds);
			}

			int crossMin;
			// Heights follow the same rules as widths.
			if (Float.isNaN(this.minHeight)) {
				crossMin = ConstraintsInfo.minHeight(constraints);
				int packMax = ConstraintsInfo.maxHeight(bounds);
				if (crossMin > packMax) {
					crossMin = packMax;
				}
			} else {
				crossMin = ConstraintsInfo.minHeight(bounds);
			}

			int crossMax;
			if (Float.isNaN(this.maxHeight)) {
				crossMax = ConstraintsInfo.maxHeight(constraints);
				int packMin = ConstraintsInfo.minHeight(bounds);
				if (crossMax < packMin) {
					crossMax = packMin;
				}
			} else {
				crossMax = ConstraintsInfo.maxHeight(bounds);
			}

			constraints = ConstraintsOps.create(mainMin, mainMax, crossMin, crossMax);
		}

		final PlaceableInfo placeable = measurable.measure(constraints);
		// The node reports exactly the child's measured width and height as its own size.
		return scope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementCallback(placeable, (byte) 9));
	}
}
