/*
 * A composable lambda that captures a content model, the current id and label index, three boolean
 * flags and two action callbacks. Each time the Composer invokes it, it forwards them all to
 * renderContent. The Integer argument is unboxed, and the flags passed on are computed from the
 * constant 1 by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcompositionInvoker implements Function2 {

    public final ContentSpec model;
    public final int currentId;
    public final boolean hasBack;
    public final boolean hasTop;
    public final boolean hasAction;
    public final int currentLabelIndex;
    public final ActionRunnable onSelectId;

    public final ActionRunnable onTopClick;


    /**
     * The final int parameter is not stored.
     */
    public SubcompositionInvoker(ContentSpec model, int currentId, boolean hasBack, boolean hasTop,
                                 boolean hasAction, int currentLabelIndex, ActionRunnable onSelectId,
                                 ActionRunnable onTopClick, int i) {
        this.model = model;
        this.currentId = currentId;
        this.hasBack = hasBack;
        this.hasTop = hasTop;
        this.hasAction = hasAction;
        this.currentLabelIndex = currentLabelIndex;
        this.onSelectId = onSelectId;
        this.onTopClick = onTopClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ScreenActions.renderContent(this.model, this.currentId, this.hasBack, this.hasTop, this.hasAction, this.currentLabelIndex, this.onSelectId, this.onTopClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
