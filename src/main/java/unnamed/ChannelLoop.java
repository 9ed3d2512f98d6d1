/*
 * Stores a full set of loop settings, including timings, content, callbacks, weight and shape, and
 * hands them to LoopDriver.drive whenever g runs with a composer. The constructor copies every
 * argument as given and does no checks, so LoopDriver.drive sees exactly what the caller supplied.
 * The second argument of g is never read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;

public final class ChannelLoop implements Function2 {
    public final Modifier scope;
    public final ChannelRoute route;
    public final long startDelay;
    public final long period;
    public final long timeout;
    public final long retryDelay;
    public final ComposableLambda primary;
    public final TextStyle onStart;
    public final TextStyle onStop;
    public final Function0 content;
    public final Function2 next;
    public final ComposableLambda fallback;
    public final float weight;
    public final PaddingValues shape;
    public final int flags;
    public final int count;

    public ChannelLoop(Modifier scope, ChannelRoute route, long startDelay, long period, long timeout, long retryDelay, ComposableLambda primary, TextStyle onStart, TextStyle onStop, Function0 content, Function2 next, ComposableLambda fallback, float weight, PaddingValues shape, int flags, int count) {
        this.scope = scope;
        this.route = route;
        this.startDelay = startDelay;
        this.period = period;
        this.timeout = timeout;
        this.retryDelay = retryDelay;
        this.primary = primary;
        this.onStart = onStart;
        this.onStop = onStop;
        this.content = content;
        this.next = next;
        this.fallback = fallback;
        this.weight = weight;
        this.shape = shape;
        this.flags = flags;
        this.count = count;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = this.flags;
        // The stored flags get bit 0 forced on before StateFactory.toFlags, but count is converted
        // without changes, so the two flag words are built differently.
        LoopDriver.drive(this.scope, this.route, this.startDelay, this.period, this.timeout, this.retryDelay, this.primary, this.onStart, this.onStop, this.content, this.next, this.fallback, this.weight, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(this.count));
        return Unit.INSTANCE;
    }
}
