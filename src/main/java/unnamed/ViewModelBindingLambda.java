/*
 * Composes one of two icon buttons, each wired to a MainScreenAction2 built from the view model
 * and navigator. The constructor's argument order picks kind: (viewModel, navigator) gives 0 and
 * (navigator, viewModel) gives 1. In g the composer first decides whether the body runs. If it
 * does, the action is remembered and rebuilt only when an input changed or the slot is empty, then
 * handed to a TextButton with a kind-specific label: kind 0 is the clear-rules dialog's confirm button
 * (Apps page, RoutingActions), kind 1 the clear-traffic-history dialog's (TrafficStatsSection).
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewModelBindingLambda implements Function2 {
    // Selects which of the two icon buttons this lambda composes.
    public final byte kind;
    public final MutableState navigator;
    public final MainScreenViewModel viewModel;

    public ViewModelBindingLambda(MainScreenViewModel viewModel, MutableState navigator) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    public ViewModelBindingLambda(MutableState navigator, MainScreenViewModel viewModel) {
        this.kind = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o, Object p1) {
        Composer composer;
        Object sentinel = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                composer = (Composer) o;
                int changedFlags = ((Integer) p1).intValue();
                // pFlag is false only when the low two bits equal 2, so p1 = 2 gives false and p1
                // = 3 gives true. shouldExecute takes it with bit 0 to decide between composing the button and
                // calling skipToGroupEnd.
                boolean pFlag = (changedFlags & 3) != 2 ? true : false;
                int sFlag = changedFlags & 1;
                Composer cImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(cImpl, sFlag, pFlag)) {
                    // The non-short-circuit | makes both h and f run even when the first already
                    // reports a change.
                    boolean stateChanged = cImpl.changedInstance(this.viewModel) | cImpl.changed(this.navigator);
                    Object rememberedValue = cImpl.rememberedValue();
                    if (!stateChanged) {
                        Composer.Companion.getClass();
                    }
                    // Composer.Empty marks an empty slot, so the first pass always builds and stores the
                    // action and later passes reuse it; kind 0 tags it 13 and kind 1 tags it 14.
                    if (stateChanged || rememberedValue == sentinel) {
                        rememberedValue = new MainScreenAction2(viewModel, navigator, (byte) 13);
                        cImpl.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false,
                            null, null, null, null, null, null,
                            (Function3) AppListTexts.clearRulesConfirmText, cImpl, 805306368, 510);
                } else {
                    cImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) o;
                int changedFlags = ((Integer) p1).intValue();
                boolean pFlag = (changedFlags & 3) != 2 ? true : false;
                int sFlag = changedFlags & 1;
                Composer cImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(cImpl, sFlag, pFlag)) {
                    boolean stateChanged = cImpl.changed(this.navigator) | cImpl.changedInstance(this.viewModel);
                    Object rememberedValue = cImpl.rememberedValue();
                    if (!stateChanged) {
                        Composer.Companion.getClass();
                    }
                    if (stateChanged || rememberedValue == sentinel) {
                        rememberedValue = new MainScreenAction2(viewModel, navigator, (byte) 14);
                        cImpl.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false,
                            null, null, null, null, null, null,
                            (Function3) AppListTexts.clearTrafficConfirmText, cImpl, 805306368, 510);
                } else {
                    cImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
