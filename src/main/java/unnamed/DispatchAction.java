/*
 * Zero-argument callback that selects a fixed index on a SelectionState and returns Unit. All
 * three variant branches make the identical select call, so the variant byte has no effect on what
 * happens.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchAction implements Function0 {
   public final SelectionState selection;
   public final int index;
   public final byte variant;

   public DispatchAction(int index, SelectionState selection, byte variant) {
      this.variant = variant;
      this.index = index;
      this.selection = selection;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      SelectionState selection = this.selection;
      int index = this.index;
      switch(variant) {
      case 0:
         selection.select(index);
         return unit;
      case 1:
         selection.select(index);
         return unit;
      default:
         selection.select(index);
         return unit;
      }
   }
}
