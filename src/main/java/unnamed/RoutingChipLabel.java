package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvaza.R;
import com.dorvaza.model.NetworkChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The filter chips' labels (RowScope content): kind 0 "all", 1 "configured" with the configured app count, 2 the
 * channel's name, 3 "system apps".
 */
public final class RoutingChipLabel implements Function3 {
    public final MainUiState uiState;
    public final NetworkChannel channel;
    public final int kind;

    public RoutingChipLabel(MainUiState uiState, NetworkChannel channel, int kind) {
        this.uiState = uiState;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            String label;
            switch (this.kind) {
                case 0:
                    label = StringResources_androidKt.stringResource(R.string.apps_filter_all, composer, 0);
                    break;
                case 1:
                    label = StringResources_androidKt.stringResource(R.string.apps_filter_configured, new Object[]{this.uiState.routing.configuredAppsCount}, composer, 0);
                    break;
                case 2:
                    label = this.channel.getDisplayName();
                    break;
                default:
                    label = StringResources_androidKt.stringResource(R.string.apps_filter_system, composer, 0);
                    break;
            }
            RoutingControlsBridges.text(label, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
