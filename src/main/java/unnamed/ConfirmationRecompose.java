/*
 * The restart block of ScenarioDialogsKt.showConfirmation: calls it again with the same texts and
 * actions (moved out of SwitchedComposableLambda, an R8 merge of unrelated composable bodies, where
 * it was case 7).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationRecompose implements Function2 {
    public final String slotD;
    public final String slotE;
    public final Function0 slotC;
    public final Function0 slotF;

    public ConfirmationRecompose(String title, String message, Function0 onCancel, Function0 onConfirm) {
        this.slotD = title;
        this.slotE = message;
        this.slotC = onCancel;
        this.slotF = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
                    String title = (String) slotD;
                    String message = (String) slotE;
                    Function0 onCancel = (Function0) slotC;
                    Function0 onConfirm = (Function0) slotF;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ScenarioDialogsKt.showConfirmation(title, message, onCancel, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
    }
}
