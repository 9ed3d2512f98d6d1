/*
 * Context element carrying one float, always keyed by DualWifiPolicy.KIND_15.
 */
package unnamed;

public interface FloatValued extends ContextElement {
    @Override
    default ContextKey getKey() {
        return DualWifiPolicy.KIND_15;
    }

    float readFloat();
}
