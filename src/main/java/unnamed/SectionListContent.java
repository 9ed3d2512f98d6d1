/*
 * The body of one open section of the Tools and Settings pages (ToolsScreensKt.drawInterfaceCard,
 * every section but DUAL_WIFI, which has its own panel): kind 24 is the LazyColumn content and adds
 * one item per body of the section; the other kinds are those items. The bodies are the section
 * composables the inline settings list (RouteTypeItem) draws under each title, called the same way,
 * and the cellular card (CellularStatusItemKt.CellularStatusItem, whose restart block is MainScreenLambda3
 * kind 1). Sections whose body is not in the tree add no item (see tools2 notes; WIRELESS draws WirelessAdbSection.kt; the first commit's panel ServiceStatusContent is not joined).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionListContent implements Function1, Function3 {
    public final ToolSection section;
    public final MainUiState state;
    public final MainScreenViewModel viewModel;
    public final byte kind;

    public SectionListContent(ToolSection section, MainUiState state, MainScreenViewModel viewModel, byte kind) {
        this.section = section;
        this.state = state;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private void item(LazyListScope scope, int body) {
        scope.item(null, null, (Function3) new ComposableLambdaImpl(1005004851 + body, true, (Function3) new SectionListContent(this.section, this.state, this.viewModel, (byte) body)::invoke));
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        switch (this.section) {
            case NETWORK:
                item(listScope, 0);
                item(listScope, 1);
                break;
            case APPEARANCE:
                item(listScope, 2);
                break;
            case BACKUP:
                item(listScope, 3);
                break;
            case ABOUT:
                item(listScope, 4);
                break;
            case CELLULAR:
                item(listScope, 5);
                break;
            case HOTSPOT:
                item(listScope, 6);
                break;
            case VPN_MANAGEMENT:
                item(listScope, 8);
                item(listScope, 9);
                break;
            case PROXY_UPSTREAM:
                item(listScope, 10);
                break;
            case TRAFFIC_STATS:
                item(listScope, 11);
                break;
            case WIRELESS:
                item(listScope, 12);
                break;
            case LOGS:
                item(listScope, 7);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 0:
                    TrafficUiUtils.IconSection(this.state, this.viewModel, composer, 0);
                    break;
                case 1:
                    TrafficUiUtils.TestServerSection(this.state, this.viewModel, composer, 0);
                    break;
                case 2:
                    TrafficUiUtils.RouteConfigBanner(this.state, this.viewModel, composer, 0);
                    break;
                case 3:
                    TrafficUiUtils.MainScreenWrapper(this.state, this.viewModel, false, composer, 384, 0);
                    break;
                case 4:
                    TrafficUiUtils.MainScreenSection(this.state, this.viewModel, false, composer, 384, 0);
                    break;
                case 6:
                    HotspotSection.hotspotSection(this.state, this.viewModel, composer, 0);
                    break;
                case 7:
                    LogsSection.logsSection(this.state, this.viewModel, composer, 0);
                    break;
                case 8:
                    VpnManagementSection.vpnManagementSection(this.state, this.viewModel, composer, 0);
                    break;
                case 9:
                    VpnUpstreamSection.vpnUpstreamSection(this.state, this.viewModel, composer, 0);
                    break;
                case 10:
                    ProxyUpstreamTool.proxyUpstreamSection(this.state, this.viewModel, composer, 0);
                    break;
                case 11:
                    TrafficStatsSection.trafficStatsSection(this.state, this.viewModel, composer, 0);
                    break;
                case 12:
                    WirelessAdbSection.wirelessAdbSection(this.state, this.viewModel, composer, 0);
                    break;
                default:
                    CellularStatusItemKt.CellularStatusItem(this.state, this.viewModel, true, composer, 384);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
