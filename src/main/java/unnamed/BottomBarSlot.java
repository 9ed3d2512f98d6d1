/*
 * The scaffold's bottom bar (moved out of ScenarioContentLambda2, an R8 merge of small bodies, where it was
 * id 15): the four tabs in a navigation bar while the placement is BottomBar; with a rail it is empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBarSlot implements Function2 {
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;

   public BottomBarSlot(NavRailPlacement placement, MainScreenViewModel model, State uiState) {
      this.capture0 = placement;
      this.capture1 = model;
      this.capture2 = uiState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object emptyMarker = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
         // Id 15 only draws for the BottomBar placement; any other placement leaves an empty
         // keyed group.
         NavRailPlacement placement = (NavRailPlacement) capture0;
         MainScreenViewModel model = (MainScreenViewModel) capture1;
         State uiState = (State) capture2;
         Composer composerObject = (Composer) first;
         int changed = (Integer) second;
         boolean shouldRender = (changed & 3) != 2;
         Composer composer = (Composer) composerObject;
         if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
            if (placement == NavRailPlacement.BottomBar) {
               composer.startReplaceGroup(-1415401360);
               // The selected tab index is read from the current ui state on every pass, so a
               // state change shows up without rebuilding the handler.
               int selectedTab = ((MainUiState) uiState.getValue()).navigation.selectedTab;
               boolean changedModel = composer.changedInstance(model);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedModel) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  // The handler is a function reference to setSelectedTab(I)V on the model. It
                  // is remembered until composer.changedInstance reports a different model, then stored again
                  // through updateRememberedValue.
                  SelectTabReference reference = new SelectTabReference(1, model, MainScreenViewModel.class, "setSelectedTab",
                        "setSelectedTab(I)V", 0, (byte) 8);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }
               MainNavigation.drawNavRailItem(selectedTab, (Function1) remembered, placement, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1415289884);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
   }
}
