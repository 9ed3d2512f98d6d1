/* The route sheet's "remove" (RouteSelectors.EditorScreen): the overrides of the row or rows go; the sheet closes. Written. */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteRemoveAction implements Function0 {
    private final Function1 onRemove;
    private final BatchSpec spec;
    private final boolean selecting;
    private final Function2 onSelection;
    private final MutableState sheet;

    public RouteRemoveAction(Function1 onRemove, BatchSpec spec, boolean selecting, Function2 onSelection, MutableState sheet) {
        this.onRemove = onRemove;
        this.spec = spec;
        this.selecting = selecting;
        this.onSelection = onSelection;
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        onRemove.invoke(RouteSelectAction.keysOf(spec));
        if (selecting) {
            onSelection.invoke(Boolean.FALSE, EmptySet.INSTANCE);
        }
        sheet.setValue(null);
        return Unit.INSTANCE;
    }
}
