/*
 * A row of the test-server list (ProxyPresetContent's items(…) content): the RadioOption at the index, drawn by
 * ServerConfigScreen.optionRow. Written from its calls (the inline items(List) expansion keeps the list twice).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    public final List items;
    public final List options;
    public final byte kind;

    public ItemContentLambda(List items, List options, byte kind) {
        this.items = items;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ServerConfigScreen.optionRow((RadioOption) this.options.get(((Number) index).intValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
