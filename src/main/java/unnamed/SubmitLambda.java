/*
 * The trigger dialog's Save (TriggerSaveButton): the trimmed name and the trigger of the chosen
 * kind ("ssid" with the chosen network names, "links2" two Wi-Fi links, "cellular", "always",
 * "manual") go to onSubmit. A blank name, or "ssid" with no network chosen, is not saved.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorvaza.model.ScenarioTrigger;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SubmitLambda implements Function0 {
    public final MutableState modeState;
    public final MutableState namesState;
    public final Function2 onSubmit;
    public final MutableState textState;

    public SubmitLambda(MutableState modeState, MutableState namesState, Function2 onSubmit, MutableState textState) {
        this.modeState = modeState;
        this.namesState = namesState;
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        String name = StringsKt.trim((CharSequence) this.textState.getValue()).toString();
        if (name.isEmpty()) {
            return Unit.INSTANCE;
        }
        ScenarioTrigger trigger;
        switch ((String) this.modeState.getValue()) {
            case "links2":
                trigger = new ScenarioTrigger.WifiLinkCount(2, null);
                break;
            case "cellular":
                trigger = ScenarioTrigger.CellularOnly.INSTANCE;
                break;
            case "always":
                trigger = ScenarioTrigger.Always.INSTANCE;
                break;
            case "manual":
                trigger = ScenarioTrigger.Manual.INSTANCE;
                break;
            default:
                // A network trigger needs at least one network name.
                if (((Set) this.namesState.getValue()).isEmpty()) {
                    return Unit.INSTANCE;
                }
                trigger = new ScenarioTrigger.SsidMatch(CollectionsKt.toList((Set) this.namesState.getValue()));
                break;
        }
        this.onSubmit.invoke(name, trigger);
        return Unit.INSTANCE;
    }
}
