/*
 * Zero-argument action picked by kind: 0 builds a PagerState starting at page value, 1 reads
 * entry value from a list, 2 sets the view model's failover hold-off seconds, and any other
 * kind toggles value in a set held by a MutableValue.
 */
package unnamed;

import kotlin.Unit;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerStateKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ActionThunk implements Function0 {
   public final byte kind;
   public final int value;
   public final Object target;

   public ActionThunk(int value, Object target, byte kind) {
      this.kind = kind;
      this.value = value;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      int value = this.value;
      switch (kind) {
      case 0: {
         Function0 initial = (Function0) target;
         return PagerStateKt.PagerState(value, 0.0F, initial);
      }
      case 1:
         return ((List) target).get(value);
      case 2:
         ((MainScreenViewModel) target).updateFailoverHoldOffSeconds(value);
         return unit;
      default: {
         MutableState state = (MutableState) target;
         // The toggled set is written back through setValue, so the change passes through the
         // state's setter.
         state.setValue(SetUtils.toggle((Set) state.getValue(), value));
         return unit;
      }
      }
   }

   /**
    * Takes the target first; both constructors fill the same three fields.
    */
   public ActionThunk(Object target, int value, byte kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }
}
