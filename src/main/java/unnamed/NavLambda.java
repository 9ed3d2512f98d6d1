/*
 * The icon of the back button of a section card (ToolsScreensKt.drawInterfaceCard, kind 3).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavLambda implements Function2 {
    public final MainUiState mainUiState;
    public final byte kind;

    public NavLambda(MainUiState mainUiState, byte kind) {
        this.mainUiState = mainUiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ToolsUi.backIcon((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
