/*
 * Click callback that hands the captured item's route to onResetRoute and returns Unit. Every kind
 * value, including ones not listed, takes the same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
   public final byte kind;
   public final Function1 onResetRoute;
   public final RouteItem route;

   public ResetAction(Function1 onResetRoute, RouteItem route, byte kind) {
      this.kind = kind;
      this.onResetRoute = onResetRoute;
      this.route = route;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      RouteItem route = this.route;
      Function1 onResetRoute = this.onResetRoute;
      switch(kind) {
      case 0:
         onResetRoute.invoke(route.key);
         return unit;
      case 1:
         onResetRoute.invoke(route.key);
         return unit;
      default:
         onResetRoute.invoke(route.key);
         return unit;
      }
   }
}
