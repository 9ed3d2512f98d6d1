/*
 * LazyListScope.items(list, key = …)'s key by index, as the library's inline items(List) builds it
 * (R8 kept it as a class): the key of the list's item at that index.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexLambda implements Function1 {
    private final Function1 key;
    private final List items;

    public ListIndexLambda(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
