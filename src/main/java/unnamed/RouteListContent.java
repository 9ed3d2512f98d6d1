/*
 * The multi-VPN card's body (MainScreenContent kind 1), shown while multi-VPN is on: the secondary
 * VPN's apps (VpnManagementSection.multiVpnApps) with the button that opens their picker, and the CIDR editors.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteListContent implements Function3 {
    public final Set routes;
    public final MutableState onSelect;
    public final String label;
    public final MainUiState state;
    public final Context context;
    public final MainScreenViewModel viewModel;

    public RouteListContent(Set routes, MutableState onSelect, String label, MainUiState state, Context context, MainScreenViewModel viewModel) {
        this.routes = routes;
        this.onSelect = onSelect;
        this.label = label;
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        VpnManagementSection.multiVpnApps(this.routes, this.onSelect, this.label, this.state, this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
