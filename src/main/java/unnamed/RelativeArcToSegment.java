/*
 * Immutable path command for a relative arc, carrying both ellipse radii, theta, the
 * isMoreThanHalf and isPositiveArc flags and the two arcStart offsets. It passes 3 to PathCommand
 * and supplies value equality, hashing and a readable toString over all seven fields. Fields are
 * final, so a segment can be shared and used as a map key once built.
 */
package unnamed;

public final class RelativeArcToSegment extends PathCommand {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcToSegment)) {
         return false;
      } else if (Float.compare(this.horizontalEllipseRadius, ((RelativeArcToSegment) other).horizontalEllipseRadius) != 0) {
         return false;
      } else if (Float.compare(this.verticalEllipseRadius, ((RelativeArcToSegment) other).verticalEllipseRadius) != 0) {
         return false;
      } else if (Float.compare(this.theta, ((RelativeArcToSegment) other).theta) != 0) {
         return false;
      } else if (this.isMoreThanHalf != ((RelativeArcToSegment) other).isMoreThanHalf) {
         return false;
      } else if (this.isPositiveArc != ((RelativeArcToSegment) other).isPositiveArc) {
         return false;
      } else if (Float.compare(this.arcStartDx, ((RelativeArcToSegment) other).arcStartDx) != 0) {
         return false;
      } else {
         return Float.compare(this.arcStartDy, ((RelativeArcToSegment) other).arcStartDy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in, in declaration order, with factor 31 through Helpers and
      // HashCombiner; the last field is simply added, so the order of fields changes the hash.
      int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
      hash = Helpers.hashFloat(this.verticalEllipseRadius, hash, 31);
      // The two boolean flags are folded between theta and arcStartDx, matching their order in
      // equals.
      hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(Helpers.hashFloat(this.theta, hash, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
      hash = Helpers.hashFloat(this.arcStartDx, hash, 31);
      return Float.hashCode(this.arcStartDy) + hash;
   }

   @Override
   public final String toString() {
      // Prints the name RelativeArcTo rather than the class name, followed by every field in
      // declaration order.
      return Helpers.startBuilder("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta)
            .append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=")
            .append(this.arcStartDx).append(", arcStartDy=").append(this.arcStartDy).append(")").toString();
   }
}
