/* RouteSelectors.RouteOptions' restart scope: recomposes it with the same arguments. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteOptionsScope implements Function2 {
    private final BatchSpec spec;
    private final RouteItem defaultRoute;
    private final List channelRoutes;
    private final List offlineRoutes;
    private final Function2 vpnFor;
    private final Function1 onSelect;
    private final Function0 onRemove;
    private final Function0 onDismiss;
    private final int changed;

    public RouteOptionsScope(BatchSpec spec, RouteItem defaultRoute, List channelRoutes, List offlineRoutes, Function2 vpnFor, Function1 onSelect, Function0 onRemove, Function0 onDismiss, int changed) {
        this.spec = spec;
        this.defaultRoute = defaultRoute;
        this.channelRoutes = channelRoutes;
        this.offlineRoutes = offlineRoutes;
        this.vpnFor = vpnFor;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RouteSelectors.RouteOptions(spec, defaultRoute, channelRoutes, offlineRoutes, vpnFor, onSelect, onRemove, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
