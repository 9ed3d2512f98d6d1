/*
 * The Tools page's hoisted callbacks: 0 back (return to the tab that opened the tool), 1 whether a section is
 * open over the list (Boolean), 2 the open card's title changed (a section's name or null).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageCallback implements Function1 {
    public final Object target;
    public final int kind;

    public PageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((MainScreenViewModel) target).returnFromNetworkTool();
                break;
            case 1:
                ((MutableState) target).setValue((Boolean) value);
                break;
            default:
                ((MutableState) target).setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
