/*
 * Captures the arguments for one ItemDrawer.draw call and replays them each time g runs with a
 * composer. p2 is ignored, and the retries value is sent with its lowest bit set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChannelStarter implements Function2 {
    public final SizeCalculator scope;
    public final ComposableLambda route;
    public final Modifier clock;
    public final boolean verbose;
    public final Function2 next;
    public final Placement policy;
    public final int retries;
    public final short timeoutSeconds;

    public ChannelStarter(SizeCalculator scope, ComposableLambda route, Placement policy, Modifier clock, boolean verbose, Function2 next, int retries, int timeoutSeconds) {
        this.scope = scope;
        this.route = route;
        this.policy = policy;
        this.clock = clock;
        this.verbose = verbose;
        this.next = next;
        this.retries = retries;
        // Narrowing to short wraps values outside the range -32768 to 32767, so 40000 is stored as
        // -25536.
        this.timeoutSeconds = (short) timeoutSeconds;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = this.retries;
        // retries | 1 sets bit 0, so 4 becomes 5 before StateFactory.toFlags, while an odd value
        // is passed unchanged.
        ItemDrawer.draw(this.scope, this.route, this.policy, this.clock, this.verbose, this.next, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.timeoutSeconds);
        return Unit.INSTANCE;
    }
}
