/*
 * The trigger dialog's chips (TriggerFormContent): kind 0 makes the chip's key the chosen trigger
 * kind; kind 1 adds the chip's network name to the chosen set, or takes it out when it is in.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class SelectLambda implements Function0 {
    public final MutableState state;
    public final String key;
    public final int kind;

    public SelectLambda(MutableState state, String key, int kind) {
        this.state = state;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.state.setValue(this.key);
        } else {
            Set names = (Set) this.state.getValue();
            this.state.setValue(names.contains(this.key) ? SetsKt.minus(names, this.key) : SetsKt.plus(names, this.key));
        }
        return Unit.INSTANCE;
    }
}
