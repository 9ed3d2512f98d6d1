/*
 * Single-argument lambda that draws its stored placeable at offset 0,0 in the PlacementContext it
 * receives and returns UnitValue.INSTANCE. Every kind value makes the same drawing call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawScopeAction extends Lambda implements Function1 {
   public final byte kind;
   public final PlaceableInfo placeable;

   public DrawScopeAction(PlaceableInfo placeable, byte kind) {
      super(1);
      this.kind = kind;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object scope) {
      byte kind = this.kind;
      Unit result;
      switch(kind) {
      case 0:
         result = Unit.INSTANCE;
         // The argument must be a PlacementContext; any other type fails the cast with
         // ClassCastException.
         PlacementContext.drawPlaceable((PlacementContext)scope, this.placeable, 0, 0);
         break;
      case 1:
         result = Unit.INSTANCE;
         PlacementContext.drawPlaceable((PlacementContext)scope, this.placeable, 0, 0);
         break;
      default:
         result = Unit.INSTANCE;
         PlacementContext.drawPlaceable((PlacementContext)scope, this.placeable, 0, 0);
      }

      return result;
   }
}
