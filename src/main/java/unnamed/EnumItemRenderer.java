/*
 * Renders one SelectionItem section. It works out whether the item changed, then either hands the
 * item's name and a content lambda capturing all the other fields to header.e, or skips through X.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.dorvaza.ui.main.MainScreenViewModel;

public final class EnumItemRenderer implements Function3 {
    public final HeaderComposable header;
    public final MainUiState navigator;
    public final MainScreenViewModel viewModel;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 actions;
    public final StateSource state;
    public final ApplicationHolder colors;

    public EnumItemRenderer(HeaderComposable headerComposable, MainUiState mainUiState, MainScreenViewModel mainScreenViewModel, boolean z, boolean z2, Function0 action, StateSource stateSource, ApplicationHolder applicationHolder) {
        this.header = headerComposable;
        this.navigator = mainUiState;
        this.viewModel = mainScreenViewModel;
        this.isEnabled = z;
        this.isVisible = z2;
        this.actions = action;
        this.state = stateSource;
        this.colors = applicationHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SelectionItem selectionItem = (SelectionItem) obj;
        Composer composer = (Composer)obj2;
        int iIntValue = ((Integer) obj3).intValue();
        selectionItem.getClass();
        // Bits 4 and 2 are filled in only when the caller left both clear. The composer then
        // compares the item's ordinal and sets 4 on change, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            int ordinal = selectionItem.ordinal();
            iIntValue |= ((Composer)composer).changed(ordinal) ? 4 : 2;
        }
        // 0x13 keeps bits 16, 2 and 1, and only the value 18 counts as unchanged. For example, 18
        // gives 18 and skips, 20 gives 16 and renders, and 19 gives 19 and renders.
        boolean changed = (iIntValue & 0x13) != 18;
        Composer composerImpl = (Composer)composer;
        if (ComposeRuntime.shouldExecute(composerImpl, iIntValue & 1, changed)) {
            String name = selectionItem.name();
            // A new ScreenContentLambda is constructed on every rendering call and passed to
            // ArrayUtil.p0 with a fixed key.
            Function2 composer2P0 = ComposeRuntime.composableLambda(-865651923, new ScreenContentLambda(this.navigator, this.viewModel, selectionItem, this.isEnabled, this.isVisible, this.actions, this.state, this.colors), composerImpl);
            this.header.e(name, composer2P0, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
