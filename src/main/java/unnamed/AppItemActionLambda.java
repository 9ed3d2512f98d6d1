/*
 * Bundles a view model, an app item and an action code into a no-argument callback; invoking it
 * runs one view-model action on that item, picked by the code, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.dorvaza.model.AppItem;
import com.dorvaza.ui.main.MainScreenViewModel;

public final class AppItemActionLambda implements Function0 {
    public final int kind;
    public final MainScreenViewModel viewModel;
    public final AppItem item;

    public AppItemActionLambda(MainScreenViewModel mainScreenViewModel, AppItem appItem, int kind) {
        this.kind = kind;
        this.viewModel = mainScreenViewModel;
        this.item = appItem;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        Unit obj = Unit.INSTANCE;

        AppItem item = this.item;
        MainScreenViewModel vm = this.viewModel;


        switch (kind) {
            case 0:
                vm.toggleSelectApp(item.getRuleKey());
                return obj;
            case 1:
                vm.openAppSheet(item);
                return obj;
            // Any code other than 0 or 1 lands here, so unknown codes also enter selection mode,
            // starting from this item's rule key.
            default:
                vm.enterSelectionMode(item.getRuleKey());
                return obj;
        }
    }

}
