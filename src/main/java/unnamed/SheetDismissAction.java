/* The route sheet's dismissal (RouteSelectors.EditorScreen, kind 7): no spec is open any more. Written. */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDismissAction implements Function0 {
    private final MutableState sheet;

    public SheetDismissAction(MutableState sheet, byte kind) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        sheet.setValue(null);
        return Unit.INSTANCE;
    }
}
