/*
 * The trigger dialog's title: the text of a string resource (ScenarioDialogsKt.showTriggerRow).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriggerTitleLambda implements Function2 {
    public final int titleRes;

    public TriggerTitleLambda(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            ScenarioUi.text(StringResources_androidKt.stringResource(this.titleRes, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
