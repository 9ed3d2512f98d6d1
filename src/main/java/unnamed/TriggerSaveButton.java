/*
 * The trigger dialog's Save button (ScenarioDialogsKt.showTriggerRow's confirm slot): the first
 * commit's TriggerConfigTask (state 0) hands the name and the trigger built from the dialog's states to
 * onSubmit (moved out of SwitchedComposableLambda, an R8 merge of unrelated composable bodies, where it
 * was case 8).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TriggerSaveButton implements Function2 {
    public final Function2 slotD;
    public final MutableState slotE;
    public final MutableState slotC;
    public final MutableState slotF;

    /** onSubmit, the trigger kind state, the chosen network names state and the name state. */
    public TriggerSaveButton(Function2 onSubmit, MutableState modeState, MutableState namesState, MutableState textState) {
        this.slotD = onSubmit;
        this.slotE = modeState;
        this.slotC = namesState;
        this.slotF = textState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
                    Function2 onSubmit = (Function2) slotD;
                    MutableState modeState = (MutableState) slotE;
                    MutableState namesState = (MutableState) slotC;
                    MutableState textState = (MutableState) slotF;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                        // Only onSubmit is compared. The three states captured on the first build
                        // stay in use even if different state objects are passed later.
                        boolean submitChanged = composer.changed(onSubmit);
                        Object onClick = composer.rememberedValue();
                        reuseCached: {
                            if (!submitChanged) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break reuseCached;
                                }
                            }
                            onClick = new TriggerConfigTask(modeState, namesState, onSubmit, textState);
                            composer.updateRememberedValue(onClick);
                        }
                        ScenarioUi.textButton((Function0) onClick, R.string.scenario_save, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
    }
}
