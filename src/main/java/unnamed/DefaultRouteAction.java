/*
 * Click callback that sends a fixed value to onHostClick, chosen by kind. Kinds 0–3 and unknown
 * kinds send "default", 4 sends "cellular", 5 sends null and 6 sends "action:block". Kinds 7 to 9
 * send Booleans.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DefaultRouteAction implements Function0 {
   public final byte kind;
   public final Function1 onHostClick;

   public DefaultRouteAction(Function1 onHostClick, byte kind) {
      this.kind = kind;
      this.onHostClick = onHostClick;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 onHostClick = this.onHostClick;
      switch(kind) {
      case 0:
         onHostClick.invoke("default");
         return unit;
      case 1:
         onHostClick.invoke("default");
         return unit;
      case 2:
         onHostClick.invoke("default");
         return unit;
      case 3:
         onHostClick.invoke("default");
         return unit;
      case 4:
         onHostClick.invoke("cellular");
         return unit;
      case 5:
         onHostClick.invoke(null);
         return unit;
      case 6:
         onHostClick.invoke("action:block");
         return unit;
      case 7:
         onHostClick.invoke(Boolean.FALSE);
         return unit;
      case 8:
         // Kinds 8 and 9 return Boolean.TRUE rather than Unit; kind 9 does so even though it sends
         // FALSE.
         Boolean result = Boolean.TRUE;
         onHostClick.invoke(result);
         return result;
      case 9:
         onHostClick.invoke(Boolean.FALSE);
         return Boolean.TRUE;
      default:
         onHostClick.invoke("default");
         return unit;
      }
   }
}
