/*
 * The scenario dialogs' buttons (ScenarioDialogsKt): kind 1 the confirmation's OK, kind 2 its
 * Cancel, any other kind the trigger dialog's Cancel. Moved out of SwitchComposableLambda, an R8
 * merge of unrelated composable bodies, where these were kinds 1, 2 and the default.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonLambda implements Function2 {
    public final int kind;
    public final Function0 callback;

    public DialogButtonLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // (flags & 3) != 2 means the group has to run rather than be skipped.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeRuntime.shouldExecute(composerImpl2, intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The three section branches differ only in the content they pass; the
                    // callback and the fixed arguments are shared.
                    ScenarioUi.textButton(this.callback, R.string.scenario_ok, composerImpl2, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (ComposeRuntime.shouldExecute(composerImpl3, intValue3 & 1, (intValue3 & 3) != 2)) {
                    ScenarioUi.textButton(this.callback, R.string.scenario_cancel, composerImpl3, 0);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (ComposeRuntime.shouldExecute(composerImpl4, intValue4 & 1, (intValue4 & 3) != 2)) {
                    ScenarioUi.textButton(this.callback, R.string.scenario_cancel, composerImpl4, 0);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
