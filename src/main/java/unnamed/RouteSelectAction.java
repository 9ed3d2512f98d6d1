/*
 * The route sheet's choice (RouteSelectors.EditorScreen): the row's or the selected rows' rule keys get
 * the chosen target through onTarget; a selection ends; the sheet closes. Written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteSelectAction implements Function1 {
    private final Function2 onTarget;
    private final BatchSpec spec;
    private final boolean selecting;
    private final Function2 onSelection;
    private final MutableState sheet;

    public RouteSelectAction(Function2 onTarget, BatchSpec spec, boolean selecting, Function2 onSelection, MutableState sheet) {
        this.onTarget = onTarget;
        this.spec = spec;
        this.selecting = selecting;
        this.onSelection = onSelection;
        this.sheet = sheet;
    }

    static Set keysOf(BatchSpec spec) {
        return spec instanceof AppRoute ? Collections.singleton(((AppRoute) spec).key) : ((GroupRoute) spec).ruleKeys;
    }

    @Override
    public Object invoke(Object target) {
        onTarget.invoke(keysOf(spec), target);
        if (selecting) {
            onSelection.invoke(Boolean.FALSE, EmptySet.INSTANCE);
        }
        sheet.setValue(null);
        return Unit.INSTANCE;
    }
}
