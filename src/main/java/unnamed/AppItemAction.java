/*
 * Runs one of three view-model operations on a captured app item when a() is invoked, chosen by
 * actionType, and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.dorvaza.model.AppItem;
import com.dorvaza.ui.main.MainScreenViewModel;

public final class AppItemAction implements Function0 {
    public final byte actionType;
    public final MainScreenViewModel viewModel;
    public final AppItem item;

    public AppItemAction(MainScreenViewModel viewModel, AppItem item, byte actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte action = this.actionType;
        Unit unit = Unit.INSTANCE;
        AppItem item = this.item;
        MainScreenViewModel vm = this.viewModel;
        // Byte 0 toggles the item's selection by its rule key, 1 opens the item's sheet, and any
        // other byte, such as 2, enters selection mode with that rule key.
        switch (action) {
            case 0:
                vm.toggleSelectApp(item.getRuleKey());
                return unit;
            case 1:
                vm.openAppSheet(item);
                return unit;
            default:
                vm.enterSelectionMode(item.getRuleKey());
                return unit;
        }
    }
}
