/*
 * Adapts a one-argument UI callback to MainScreenViewModel. The byte kind given at construction
 * picks which view-model action runs, and the argument is cast to the type that action needs.
 * Every branch returns Unit.INSTANCE, so callers get no result back. For most toggle actions the
 * Boolean argument is only null-checked and then dropped, because each of those toggles flips its
 * own setting rather than taking the new value.
 */
package unnamed;

import android.net.Uri;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainScreenActions implements Function1 {
    /**
     * Selects the action in invoke; kinds 19 and above share the default, which sets VPN hiding.
     */
    public final byte kind;
    public final MainScreenViewModel viewModel;

    public MainScreenActions(MainScreenViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // getClass on the boxed Boolean throws on a null argument before the toggle runs, even
            // though the value itself is never used.
            case 0:
                ((Boolean) value).getClass();
                this.viewModel.toggleShowSystemApps();
                return Unit.INSTANCE;
            // Kinds 1 and 2 both clear the channel filter by passing null, whatever the Boolean
            // is.
            case 1:
                ((Boolean) value).getClass();
                this.viewModel.setFilterChannelId(null);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).getClass();
                this.viewModel.setFilterChannelId(null);
                return Unit.INSTANCE;
            case 3:
                // String cases cast and null-check the argument, so a null query or id throws
                // before the view model is called.
                String query = (String) value;
                query.getClass();
                this.viewModel.setSearchQuery(query);
                return Unit.INSTANCE;
            case 4:
                NetworkToolTarget networkToolTarget = (NetworkToolTarget) value;
                networkToolTarget.getClass();
                this.viewModel.openNetworkTool(networkToolTarget);
                return Unit.INSTANCE;
            case 5:
                String toggledId = (String) value;
                toggledId.getClass();
                this.viewModel.toggleScenarioManually(toggledId);
                return Unit.INSTANCE;
            case 6:
                String deletedId = (String) value;
                deletedId.getClass();
                this.viewModel.deleteScenario(deletedId);
                return Unit.INSTANCE;
            case 7:
                String overridesId = (String) value;
                overridesId.getClass();
                this.viewModel.openScenarioOverrides(overridesId);
                return Unit.INSTANCE;
            case 8:
                String detailsId = (String) value;
                detailsId.getClass();
                this.viewModel.openScenarioDetails(detailsId);
                return Unit.INSTANCE;
            case 9:
                String channelId = (String) value;
                channelId.getClass();
                this.viewModel.batchAssignChannel(channelId);
                return Unit.INSTANCE;
            case 10:
                ((Boolean) value).getClass();
                this.viewModel.toggleMobileDataAlwaysOn();
                return Unit.INSTANCE;
            // Unlike the toggle cases, kinds 11 and 18 and the default pass the Boolean through as
            // the new value; booleanValue throws on null.
            case 11:
                this.viewModel.setRoutingPaused(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 12:
                ((Boolean) value).getClass();
                this.viewModel.toggleDnsFollowsChannel();
                return Unit.INSTANCE;
            case 13:
                ((Boolean) value).getClass();
                this.viewModel.toggleAutoFailover();
                return Unit.INSTANCE;
            case 14:
                ((Boolean) value).getClass();
                this.viewModel.toggleChannelHealthAutoProbe();
                return Unit.INSTANCE;
            case 15:
                // A null Uri is skipped without error, while the other cases throw on null.
                Uri uri = (Uri) value;
                if (uri != null) {
                    this.viewModel.importConfigFromUri(uri);
                }
                return Unit.INSTANCE;
            case 16:
                ((Boolean) value).getClass();
                this.viewModel.toggleFailoverProbeInternet();
                return Unit.INSTANCE;
            case 17:
                ((Boolean) value).getClass();
                this.viewModel.toggleTrafficBackgroundSnapshot();
                return Unit.INSTANCE;
            case 18:
                this.viewModel.setMultiVpnEnabled(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            default:
                this.viewModel.setVpnHideEnabled(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
