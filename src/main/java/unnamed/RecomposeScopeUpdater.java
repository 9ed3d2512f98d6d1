/*
 * Stores every argument needed to re-run a composable through RecomposeHelper.recompose and
 * replays them when invoked with a Composer. The stored changed flags get bit 1 set before
 * conversion, and the value the caller passes is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class RecomposeScopeUpdater implements Function2 {
    public final SizeCalculator slotTable;
    public final Function0 block;
    public final RecomposeScopeRef scopeRef;
    public final ComposableLambda content;
    public final int changedFlags;
    public final byte flags;

    public RecomposeScopeUpdater(SizeCalculator recomposeScopeBinder, Function0 block, RecomposeScopeRef recomposeScopeRef, ComposableLambda content, int i, int i2) {
        this.slotTable = recomposeScopeBinder;
        this.block = block;
        this.scopeRef = recomposeScopeRef;
        this.content = content;
        this.changedFlags = i;
        // The second int is narrowed to a byte, so values outside -128 to 127 wrap; 256, for
        // example, is stored as 0.
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        Composer composer = (Composer) _composer;
        ((Integer) _changed).getClass();
        // Bit 1 is ORed in before conversion; stored flags of 4 become 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SizeCalculator recomposeScopeBinder = this.slotTable;
        Function0 function0 = this.block;
        RecomposeScopeRef recomposeScopeRef = this.scopeRef;
        ComposableLambda content = this.content;
        RecomposeHelper.recompose(recomposeScopeBinder, function0, recomposeScopeRef, content, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
