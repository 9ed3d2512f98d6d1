/*
 * LazyListScope.items(list)'s content type by index, as the library's inline items(List) builds it
 * with the default content type { null } (R8 kept it as a class): reads the item, answers null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1 {
    private final List items;

    public ItemKeyLambda(List items, byte kind) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
