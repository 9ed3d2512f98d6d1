/*
 * Callback for one app in the main screen, with `mode` choosing its role. Mode 0 asks the view
 * model whether a channel would be a VPN self-loop for the app. Any other mode assigns the chosen
 * channel name and then closes the app sheet.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

public final class AppRouteAction implements Function1 {

    public final AppItem app;

    public final MainScreenViewModel viewModel;

    public final byte mode;

    public AppRouteAction(MainScreenViewModel viewModel, AppItem app, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        String name;
        switch (this.mode) {
            case 0:
                NetworkChannel channel = (NetworkChannel) obj;
                return this.viewModel.isVpnSelfLoop(channel, this.app);
            default:
                name = (String) obj;
                // The route is updated before the sheet closes, so the choice is stored even
                // though the sheet goes away.
                this.viewModel.updateRouteChannel(this.app, name);
                this.viewModel.closeAppSheet();
                return Unit.INSTANCE;
        }
    }
}
