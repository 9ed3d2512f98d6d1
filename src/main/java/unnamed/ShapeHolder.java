/*
 * Holds one shared ShapeSet, built once in the static initializer from CornerStyle.standard.
 */
package unnamed;

public final class ShapeHolder {
   public static final ShapeHolderCompanion Companion = new ShapeHolderCompanion();
   public static final ShapeSet defaultShape;

   static {
      CornerStyle style = CornerStyle.standard;
      defaultShape = new ShapeSet(style);
   }
}
