/*
 * Context element carrying one float, always keyed by DualWifiPolicy.KIND_15.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
public interface FloatValued extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return DualWifiPolicy.KIND_15;
    }

    float readFloat();
}
