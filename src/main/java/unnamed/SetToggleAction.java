/*
 * Callback that, when invoked, stores into the MutableState the result of adding key to the
 * current set when add is true, or removing it when add is false, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;

public final class SetToggleAction implements Function0 {
    public final boolean add;
    public final String key;
    public final MutableState state;

    public SetToggleAction(boolean z, String str, MutableState mutableState) {
        this.add = z;
        this.key = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean z = this.add;
        String str = this.key;
        MutableState mutableState = this.state;
        mutableState.setValue(z ? SetsKt.plus((Set) mutableState.getValue(), str) : SetsKt.minus((Set) mutableState.getValue(), str));
        return Unit.INSTANCE;
    }
}
