/*
 * Composable lambda that ignores its changed argument after a null check, then draws through
 * SnapshotHelper.apply with the stored long value and changedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KeyedInvoker implements Function2 {
    public final long value;

    public KeyedInvoker(int flags, long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SnapshotHelper.apply(this.value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
