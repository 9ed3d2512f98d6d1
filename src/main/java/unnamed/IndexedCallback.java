/*
 * A tab's click: calls onSelect with the tab's position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final Function1 onSelect;
    public final int position;

    public IndexedCallback(Function1 onSelect, int position, byte kind) {
        this.onSelect = onSelect;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(position);
        return Unit.INSTANCE;
    }
}
