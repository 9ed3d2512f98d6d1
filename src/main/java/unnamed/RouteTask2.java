/*
 * Holds a fixed snapshot of every argument needed to call Components.channelScreen, and makes that
 * call again each time invoke runs. The constructor copies each argument into a final field once.
 * invoke then casts its first argument to Composer, computes a dirty value, and passes all
 * thirty-six fields in declaration order, followed by the composer and that value. The fields are
 * final, so every invocation sees the same references, but lists, sets and the map are stored as
 * given, so later changes to their contents reach each call.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implementing Function2 lets the stored call be kept as a value and run later with a composer and
 * a changed argument.
 */
public final class RouteTask2 implements Function2 {
    public final NetworkChannel channel;
    public final List items;
    public final ScenarioUiState settings;
    public final List routes;
    public final String name;
    public final boolean enabled;
    public final ChannelMenu policy;
    public final ChannelHealthStatus timeout;
    public final boolean retry;
    public final Listener listener;
    public final boolean verbose;
    public final String host;
    public final String user;
    public final String password;
    public final String path;
    public final boolean secure;
    public final Filter filter;
    public final NetworkConfig codec;
    public final ConfigState2 scheduler;
    public final boolean cached;
    public final Set tags;
    public final Set hosts;
    public final Set ports;
    public final Map headers;
    public final Function2 next;
    public final Function2 fallback;
    public final Function3 handler;
    public final Function0 step1;
    public final Function0 step2;
    public final Function0 step3;
    public final Function0 step4;
    public final Function0 step5;
    public final Function0 step6;
    public final Function0 step7;
    public final Function0 step8;
    public final Function0 step9;

    /**
     * Each argument is assigned to its matching field without checks, so null references are kept
     * and only reach channelScreen when invoke runs.
     */
    public RouteTask2(NetworkChannel channel, List items, ScenarioUiState settings, List routes, String name, boolean enabled, ChannelMenu policy, ChannelHealthStatus timeout, boolean retry, Listener listener, boolean verbose, String host, String user, String password, String path, boolean secure, Filter filter, NetworkConfig codec, ConfigState2 scheduler, boolean cached, Set tags, Set hosts, Set ports, Map headers, Function2 next, Function2 fallback, Function3 handler, Function0 step1, Function0 step2, Function0 step3, Function0 step4, Function0 step5, Function0 step6, Function0 step7, Function0 step8, Function0 step9, int changedFlags) {
        this.channel = channel;
        this.items = items;
        this.settings = settings;
        this.routes = routes;
        this.name = name;
        this.enabled = enabled;
        this.policy = policy;
        this.timeout = timeout;
        this.retry = retry;
        this.listener = listener;
        this.verbose = verbose;
        this.host = host;
        this.user = user;
        this.password = password;
        this.path = path;
        this.secure = secure;
        this.filter = filter;
        this.codec = codec;
        this.scheduler = scheduler;
        this.cached = cached;
        this.tags = tags;
        this.hosts = hosts;
        this.ports = ports;
        this.headers = headers;
        this.next = next;
        this.fallback = fallback;
        this.handler = handler;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.step6 = step6;
        this.step7 = step7;
        this.step8 = step8;
        this.step9 = step9;
    }

    // Re-invokes the composable with the captured arguments and fresh change flags.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer $composer = (Composer) composer;
        // The dirty value is computed from the constant 1, so it is derived the same way on every
        // call.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match channelScreen's parameters exactly; adjacent parameters
        // share types (host, user, password, path; tags, hosts, ports; step1 to step9), so a swap
        // would still compile but pass the wrong values.
        Components.channelScreen(this.channel, this.items, this.settings, this.routes, this.name, this.enabled, this.policy, this.timeout, this.retry, this.listener, this.verbose, this.host, this.user, this.password, this.path, this.secure, this.filter, this.codec, this.scheduler, this.cached, this.tags, this.hosts, this.ports, this.headers, this.next, this.fallback, this.handler, this.step1, this.step2, this.step3, this.step4, this.step5, this.step6, this.step7, this.step8, this.step9, $composer, $dirty);
        // Always returns Unit.INSTANCE to satisfy the Object return of Function2.
        return Unit.INSTANCE;
    }
}
