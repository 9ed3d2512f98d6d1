/*
 * Forwards each Set emitted by a flow into a RouteViewModel's gateway keys, and refreshes its
 * filtered items only when the set differs. Equality and hashing go through a method reference to
 * setProxyGatewayRuleKeys, so two bindings are equal when their references are equal.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ProxyGatewayRuleKeysBinding implements FlowCollector, FunctionAdapter {
    public final RouteViewModel target;

    public ProxyGatewayRuleKeysBinding(RouteViewModel routeViewModel) {
        this.target = routeViewModel;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The reference names the target's setProxyGatewayRuleKeys, which takes a Set and returns
        // void.
        return new AdaptedFunctionReference(2, this.target, RouteViewModel.class, "setProxyGatewayRuleKeys", "setProxyGatewayRuleKeys(Ljava/util/Set;)V", 4);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Set set = (Set) obj;
        RouteViewModel routeViewModel = this.target;
        routeViewModel.getClass();
        set.getClass();
        // Set equality decides, so emitting an equal set as a different instance skips the
        // refresh.
        if (!routeViewModel.getGatewayKeys$app().equals(set)) {
            // Assigns the emitted set itself before refreshing, so the refresh sees the new keys.
            routeViewModel.setGatewayKeys$app(set);
            routeViewModel.refreshFilteredItems();
        }
        return Unit.INSTANCE;
    }
}
