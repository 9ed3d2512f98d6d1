/*
 * Forwards each Set emitted by a flow into a RouteViewModel's gateway keys, and refreshes its
 * filtered items only when the set differs. Equality and hashing go through a method reference to
 * setProxyGatewayRuleKeys, so two bindings are equal when their references are equal.
 */
package unnamed;

import java.util.Set;

public final class ProxyGatewayRuleKeysBinding implements EmitTarget, TimeSourceHolder {
    public final RouteViewModel target;

    public ProxyGatewayRuleKeysBinding(RouteViewModel routeViewModel) {
        this.target = routeViewModel;
    }

    @Override
    public final FunctionReference reference() {
        // The reference names the target's setProxyGatewayRuleKeys, which takes a Set and returns
        // void.
        return new MethodRef(2, this.target, RouteViewModel.class, "setProxyGatewayRuleKeys", "setProxyGatewayRuleKeys(Ljava/util/Set;)V", 4);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof EmitTarget) && (obj instanceof TimeSourceHolder)) {
            return reference().equals(((TimeSourceHolder) obj).reference());
        }
        return false;
    }

    public final int hashCode() {
        return reference().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Set set = (Set) obj;
        RouteViewModel routeViewModel = this.target;
        routeViewModel.getClass();
        set.getClass();
        // Set equality decides, so emitting an equal set as a different instance skips the
        // refresh.
        if (!routeViewModel.gatewayKeys.equals(set)) {
            // Assigns the emitted set itself before refreshing, so the refresh sees the new keys.
            routeViewModel.gatewayKeys = set;
            routeViewModel.refreshFilteredItems();
        }
        return Unit.INSTANCE;
    }
}
