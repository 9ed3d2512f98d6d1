/*
 * The restart block of ToolsScreensKt.drawToolDetailOverlay (tag 13): calls it again with the four
 * original arguments; tag 12 is the restart block of ToolsDialogs.showConfirmationDialogs. (Tag 11,
 * that function's dialog list, is in ToolsDialogsUi.)
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte tag;

    public DialogBlock(Object first, Object second, Object third, Object fourth, int changed, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.tag == 12) {
            ToolsDialogs.showConfirmationDialogs((String) this.first, (List) this.second, (String) this.third, (Function1) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        ToolsScreensKt.drawToolDetailOverlay((MainUiState) this.first, (MainScreenViewModel) this.second, (String) this.third, (Function0) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
