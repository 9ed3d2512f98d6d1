/*
 * Holds an immutable rounded rectangle: float edges plus four corner radii, each radius a long
 * with its x and y parts packed into the high and low 32 bits. Width and height are derived from
 * the edges. equals and hashCode use every field. toString chooses the shortest description that
 * fits the radii.
 */
package unnamed;

public final class RoundRect {
   public static final RoundRectCompanion Companion = new RoundRectCompanion();
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final long topLeftRadius;
   public final long topRightRadius;
   public final long bottomRightRadius;
   public final long bottomLeftRadius;

   public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   public final float getHeight() {
      // Nothing keeps bottom at or above top, so the height can be negative. Width works the same
      // way.
      return bottom - top;
   }

   public final float getWidth() {
      return right - left;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundRect)) {
         return false;
      } else {
         RoundRect roundRect = (RoundRect) other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
         if (Float.compare(left, roundRect.left) != 0) {
            return false;
         } else if (Float.compare(top, roundRect.top) != 0) {
            return false;
         } else if (Float.compare(right, roundRect.right) != 0) {
            return false;
         } else if (Float.compare(bottom, roundRect.bottom) != 0) {
            return false;
         } else if (!PackedValueUtils.isEqual(topLeftRadius, roundRect.topLeftRadius)) {
            return false;
         } else if (!PackedValueUtils.isEqual(topRightRadius, roundRect.topRightRadius)) {
            return false;
         } else if (!PackedValueUtils.isEqual(bottomRightRadius, roundRect.bottomRightRadius)) {
            return false;
         } else if (!PackedValueUtils.isEqual(bottomLeftRadius, roundRect.bottomLeftRadius)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in turn with multiplier 31 in declaration order, and the last
      // radius's hash is added without a final multiply.
      int leftHash = Float.hashCode(left) * 31;
      int topHash = Helpers.hashFloat(top, leftHash, 31);
      int rightHash = Helpers.hashFloat(right, topHash, 31);
      int hash = Helpers.hashFloat(bottom, rightHash, 31);
      hash = HashCombiner.hashLong(hash, 31, topLeftRadius);
      hash = HashCombiner.hashLong(hash, 31, topRightRadius);
      hash = HashCombiner.hashLong(hash, 31, bottomRightRadius);
      return Long.hashCode(bottomLeftRadius) + hash;
   }

   @Override
   public String toString() {
      String leftText = Card.formatFloat(left);
      String topText = Card.formatFloat(top);
      String rightText = Card.formatFloat(right);
      String bottomText = Card.formatFloat(bottom);
      // The rect text is the four formatted edges in the order left, top, right, bottom, separated
      // by ", ".
      String rect = Helpers.appendTwo(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
      long topLeft = topLeftRadius;
      long topRight = topRightRadius;
      boolean sameTop = PackedValueUtils.isEqual(topLeft, topRight);
      long bottomRight = bottomRightRadius;
      long bottomLeft = bottomLeftRadius;
      // The single-radius form needs all three pairwise checks: top-left equals top-right,
      // top-right equals bottom-right, and bottom-right equals bottom-left.
      if (sameTop && PackedValueUtils.isEqual(topRight, bottomRight) && PackedValueUtils.isEqual(bottomRight, bottomLeft)) {
         // all corners share one radius; x and y are packed into the high and low 32 bits
         int xBits = (int)(topLeft >> 32);
         float radiusX = Float.intBitsToFloat(xBits);
         int yBits = (int)(topLeft & 4294967295L);
         // When every corner shares one radius and its x equals its y, one radius value is
         // printed. When x and y differ, both are printed. For example, corners of (4,4) print
         // radius=4 in Card.formatFloat form, while corners of (4,2) print x and y separately.
         if (radiusX == Float.intBitsToFloat(yBits)) {
            return HashCombiner.concat(
               "RoundRect(rect=", rect, ", radius=", Card.formatFloat(Float.intBitsToFloat(xBits)), ")"
            );
         }

         String xText = Card.formatFloat(Float.intBitsToFloat(xBits));
         String yText = Card.formatFloat(Float.intBitsToFloat(yBits));
         return Helpers.appendTwo(Helpers.builderStrings("RoundRect(rect=", rect, ", x=", xText, ", y="), yText, ")");
      }

      // Corners that differ are each printed in PackedValueUtils.format form, in the order
      // top-left, top-right, bottom-right, bottom-left.
      String topLeftText = PackedValueUtils.format(topLeft);
      String topRightText = PackedValueUtils.format(topRight);
      String bottomRightText = PackedValueUtils.format(bottomRight);
      String bottomLeftText = PackedValueUtils.format(bottomLeft);
      StringBuilder builder = Helpers.builderStrings("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
      Helpers.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
      return Helpers.appendTwo(builder, bottomLeftText, ")");
   }

   static {
      PackedValueUtils.Companion.getClass();
      LayoutHelpers.roundRectOf(0.0F, 0.0F, 0.0F, 0.0F, 0L);
   }
}
