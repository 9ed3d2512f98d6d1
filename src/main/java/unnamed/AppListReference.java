/*
 * The Apps page's references to view-model methods taking no argument (the Kotlin compiler's
 * `viewModel::method` objects): kind 0 pullRefreshInstalledApps (the list's pull to refresh), kind 1
 * selectAllFilteredApps (the selection header's select-all button), kind 2 clearSearchAndChannelFilter
 * and kind 3 toggleShowSystemApps (the empty list's two buttons).
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppListReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public AppListReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainScreenViewModel viewModel = (MainScreenViewModel) this.receiver;
        switch (kind) {
            case 0:
                viewModel.pullRefreshInstalledApps();
                break;
            case 1:
                viewModel.selectAllFilteredApps();
                break;
            case 2:
                viewModel.clearSearchAndChannelFilter();
                break;
            default:
                viewModel.toggleShowSystemApps();
                break;
        }
        return Unit.INSTANCE;
    }
}
