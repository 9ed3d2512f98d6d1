/*
 * A layout-creating scope whose default method forwards to createLayout, passing null fourth and
 * moving its own cacheConfig to the fifth position.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutFactory extends IntrinsicMeasureScope {
    MeasureResult createLayout(int i, int i2, Map map, Function1 cacheConfig, Function1 cacheConfig2);

    default MeasureResult createDefault(int i, int i2, Map map, Function1 cacheConfig) {
        return createLayout(i, i2, map, null, cacheConfig);
    }
}
