/*
 * Index callback over a list. Every kind does the same thing: it reads items at the given index
 * and returns null. Its only effect is the read, and the IndexOutOfBoundsException that a bad
 * index raises.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor implements Function1 {
    public final int kind;
    public final List items;

    public ListIndexAccessor(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; intValue truncates, so 2.9 reads index 2.
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                this.items.get(intValue);
                return null;
            case 1:
                this.items.get(intValue);
                return null;
            case 2:
                this.items.get(intValue);
                return null;
            case 3:
                this.items.get(intValue);
                return null;
            case 4:
                this.items.get(intValue);
                return null;
            default:
                this.items.get(intValue);
                return null;
        }
    }
}
