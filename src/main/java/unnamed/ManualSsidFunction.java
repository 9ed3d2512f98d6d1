/*
 * Zero-argument function reference that runs one of two manual-SSID actions. The constructor used
 * fixes kind, and with it the type held in target. The CallableFunctionReference superclass
 * receives a name and JVM signature that describe the referenced function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;

public final class ManualSsidFunction extends FunctionReferenceImpl implements Function0 {

    public final byte kind;
    public final MutableState state;
    public final Object target;

    public ManualSsidFunction(Function1 onSubmit, MutableState mutableState) {
        super(0, TrafficUiKt.class, "submitManualSsid", "ScenarioChannelPickerSheet$submitManualSsid(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = (byte) 1;
        this.target = onSubmit;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 1, from the onSubmit constructor, passes target as a ContentLambda6 to
        // submitManualSsid. Kind 0 passes state and target, both MutableState, to addManualSsid.
        // The fields are final, so kind and the type of target always agree.
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = state;
        Object obj = target;
        switch (b) {
            case 0:
                ScenarioSaveDialogs.addManualSsid(mutableState, (MutableState) obj);
                return unit;
            default:
                ScenarioChannelPickerSheets.submitManualSsid((Function1) obj, mutableState);
                return unit;
        }
    }

    public ManualSsidFunction(MutableState mutableState, MutableState mutableState2) {
        super(0, TrafficUiKt.class, "addManualSsid", "ScenarioSaveDialog$addManualSsid(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = (byte) 0;
        this.state = mutableState;
        this.target = mutableState2;
    }
}
