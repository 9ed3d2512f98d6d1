/*
 * Zero-argument action that reads form state and hands the result to a two-argument sink, with the
 * branch chosen by which constructor was used. The sink-first constructor checks a custom URL
 * choice before passing it on. The keyState-first constructor builds a ScenarioTrigger from the
 * selected key and passes it along with enabledState's value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dorvaza.model.ScenarioTrigger;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TriggerConfigTask implements Function0 {
    public final int state;
    public final MutableState enabledState;
    public final MutableState valueState;
    public final Function2 sink;
    public final MutableState keyState;

    public TriggerConfigTask(Function2 sink, MutableState keyState, MutableState valueState, MutableState enabledState) {
        // The sink-first argument order selects the URL-checking branch.
        this.state = 1;
        this.sink = sink;
        this.keyState = keyState;
        this.valueState = valueState;
        this.enabledState = enabledState;
    }

    public TriggerConfigTask(MutableState keyState, MutableState valueState, Function2 sink, MutableState enabledState) {
        // The keyState-first argument order selects the trigger-building branch.
        this.state = 0;
        this.keyState = keyState;
        this.valueState = valueState;
        this.sink = sink;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        ScenarioTrigger trigger;
        int state = this.state;
        Unit unitValue = Unit.INSTANCE;
        MutableState enabledState = this.enabledState;
        MutableState valueState = this.valueState;
        MutableState keyState = this.keyState;
        Function2 sink = this.sink;
        switch (state) {
            case 0:
                // A null key throws NullPointerException, because a switch on a null String does.
                switch ((String) keyState.getValue()) {
                    case "always":
                        trigger = ScenarioTrigger.Always.INSTANCE;
                        break;
                    case "manual":
                        trigger = ScenarioTrigger.Manual.INSTANCE;
                        break;
                    case "links2":
                        trigger = new ScenarioTrigger.WifiLinkCount(2, null);
                        break;
                    case "cellular":
                        trigger = ScenarioTrigger.CellularOnly.INSTANCE;
                        break;
                    default:
                        // Any unrecognised key, not only an SSID one, becomes an SsidMatch over a
                        // copied list of valueState's items, so valueState must hold an Iterable
                        // here.
                        trigger = new ScenarioTrigger.SsidMatch(CollectionsKt.toList((Iterable) valueState.getValue()));
                        break;
                }
                // The first sink argument is enabledState's value, passed unchanged.
                sink.invoke(enabledState.getValue(), trigger);
                return unitValue;
            default:
                // Keys other than custom are passed through with a null second argument.
                if (!Intrinsics.areEqual((String) keyState.getValue(), "custom")) {
                    sink.invoke((String) keyState.getValue(), null);
                } else {
                    String trimmed = StringsKt.trim((String) valueState.getValue()).toString();
                    if (StringsKt.startsWith(trimmed, "http://", false) || StringsKt.startsWith(trimmed, "https://", false)) {
                        sink.invoke((String) keyState.getValue(), trimmed);
                    } else {
                        // A custom value without an http or https prefix never reaches the sink;
                        // enabledState is set to true instead.
                        enabledState.setValue(Boolean.TRUE);
                    }
                }
                return unitValue;
        }
    }
}
