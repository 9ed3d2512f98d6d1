/*
 * Captures the arguments for one ItemDrawer.draw call and replays them each time g runs with a
 * composer. p2 is ignored, and the retries value is sent with its lowest bit set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChannelStarter implements Function2 {
    public final SizeCalculator scope;
    public final Content route;
    public final zq1 clock;
    public final boolean verbose;
    public final Function2 next;
    public final Placement policy;
    public final int retries;
    public final short timeoutSeconds;

    public ChannelStarter(SizeCalculator scope, Content route, Placement policy, zq1 clock, boolean verbose, Function2 next, int retries, int timeoutSeconds) {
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
        o40 composer = (o40) p1;
        int i = this.retries;
        // retries | 1 sets bit 0, so 4 becomes 5 before StateFactory.toFlags, while an odd value
        // is passed unchanged.
        ItemDrawer.draw(this.scope, this.route, this.policy, this.clock, this.verbose, this.next, composer, StateFactory.toFlags(i | 1), this.timeoutSeconds);
        return Unit.INSTANCE;
    }
}
