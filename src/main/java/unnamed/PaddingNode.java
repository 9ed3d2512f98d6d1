/*
 * A layout modifier node that shrinks its child's constraints by four paddings, then reports a
 * size that adds them back, clamped to the incoming constraints.
 */
package unnamed;

public final class PaddingNode extends ModifierNodeBase implements MeasureModifier {
  public float startPadding;
  public float topPadding;
  public float endPadding;
  public float bottomPadding;
  public boolean matchIntrinsic;

  @Override
  public final MeasuredLayout measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {

    int startPx = scope.toPx(this.startPadding);
    // endPx holds start plus end, and bottomPx holds top plus bottom. Paddings of 8 and 12 px give
    // 20, so a child 100 px wide reports 120 before clamping.
    int endPx = scope.toPx(this.endPadding) + startPx;
    int topPx = scope.toPx(this.topPadding);
    int bottomPx = scope.toPx(this.bottomPadding) + topPx;

    PlacedChild placeable = measurable.measure(ConstraintUtils.offsetBy(-endPx, -bottomPx, constraints));

    int resolvedWidth = ConstraintUtils.constrainWidth(placeable.width + endPx, constraints);
    int resolvedHeight = ConstraintUtils.constrainHeight(placeable.height + bottomPx, constraints);
    PlacementLambda placement = new PlacementLambda(28, this, placeable);
    return scope.createDefault(resolvedWidth, resolvedHeight, AlignmentLines.EMPTY, placement);
  }
}
