/*
 * Holds a scale and a state. Its e method passes the constraints to measurable.e, then gives
 * scope.h0 the result's b and c, dn0.b, and an mn0 built from this node.
 */
package unnamed;

public final class ScaleMeasureNode extends yq1 implements pb1 {
   public float scale;
   public Object state;

   @Override
   public final dp1 e(ep1 scope, xo1 measurable, long constraints) {
      qa2 placeable = measurable.e(constraints);
      int width = placeable.b;
      int height = placeable.c;
      mn0 placement = new mn0(placeable, this, (byte) 2);
      return scope.h0(width, height, dn0.b, placement);
   }
}
