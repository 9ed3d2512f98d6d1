/* RouteSelectors.EditorScreen's snackbar host (kind 1): OverridesEditorUi.snackbarHost. Written. */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabContent implements Function2 {
    private final SnackbarHostState host;

    public TabContent(SnackbarHostState host, byte kind) {
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverridesEditorUi.snackbarHost(host, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
