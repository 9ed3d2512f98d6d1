/*
 * The back action of the Tools and Settings pages (ToolsScreensKt.drawDualWifiScreen; moved out of
 * DeferredAction, an R8 merge of unrelated Function0 lambdas, where it was branch 2): closes the open
 * card and, when a tool was opened from another page, returns there.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackHandlerAction implements Function0 {
    public final Object value;
    public final boolean flag;
    public final Object otherValue;

    public BackHandlerAction(Function1 callback, boolean z, MainScreenViewModel viewModel) {
        this.value = callback;
        this.flag = z;
        this.otherValue = viewModel;
    }

    @Override
    public Object invoke() {
        Object result;
        Function1 callback = (Function1) this.value;
        boolean z3 = this.flag;
        MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) this.otherValue;
        // The callback runs with null before the optional return from the network tool.
        callback.invoke(null);
        if (z3) {
            mainScreenViewModel.returnFromNetworkTool();
        }
        result = Unit.INSTANCE;
        return result;
    }
}
