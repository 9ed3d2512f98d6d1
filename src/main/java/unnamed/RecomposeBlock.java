/*
 * Restart block that re-invokes TimedIndicator with the captured index and time. Every key value
 * takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeBlock implements Function2 {
    public final int key;
    public final int changedBits;
    public final long time;
    public final int index;

    /**
     * Arguments map out of order: i becomes index, i2 becomes changedBits, i3 becomes key and j
     * becomes time.
     */
    public RecomposeBlock(int i, int i2, int i3, long j) {
        this.key = i3;
        this.index = i;
        this.time = j;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.key) {
            case 0:
                // Setting bit 0 forces TimedIndicator to run again instead of skipping.
                ActionChanged.TimedIndicator(this.index, this.time, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ActionChanged.TimedIndicator(this.index, this.time, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
