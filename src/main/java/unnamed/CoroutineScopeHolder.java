/*
 * Implements ScopeProvider by returning a single FlowWrapper, built once from the icon painter's a
 * field, this holder and the value 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;

public final class CoroutineScopeHolder implements ScopeProvider {
    public final FlowWrapper scope;
    public final Function0 onAction;
    public final LinkedHashMap cache;

    public CoroutineScopeHolder(IconPainter iconPainter, Function0 actionRunnable) {
        this.onAction = actionRunnable;
        this.cache = new LinkedHashMap();
        // Built last, after onAction and cache are set, because this holder is handed to
        // FlowWrapper inside the constructor.
        this.scope = new FlowWrapper(iconPainter.a, this, 2);
    }

    @Override
    public final ScopeHandle getScope() {
        return this.scope;
    }
}
