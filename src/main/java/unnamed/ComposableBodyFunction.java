/*
 * Composable bodies that read one MainUiState. Kind 0 shows the save button label, switching to
 * the syncing text while routing.isSyncing is set. Any other kind shows the refresh icon, whose
 * description says whether navigation.availableUpdate is present.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableBodyFunction implements Function2 {
    public final int kind;
    public final MainUiState owner;

    public ComposableBodyFunction(MainUiState mainUiState, int kind) {
        this.kind = kind;
        this.owner = mainUiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the low two bits of the changed mask are passed to ComposeRuntime.shouldExecute.
        // When it returns false, the group is skipped and the previous output is kept.
        int flags = ((Integer) changedArg).intValue() & 3;
        MainUiState mainUiState = this.owner;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if (ComposeRuntime.shouldExecute(composer, flags & 1, flags != 2)) {
                    SharedUi.text(StringResources_androidKt.stringResource(mainUiState.routing.isSyncing ? R.string.app_routing_syncing : R.string.save, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if (ComposeRuntime.shouldExecute(composer2, flags & 1, flags != 2)) {
                    SettingsUi.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(mainUiState.navigation.availableUpdate != null ? R.string.update_available : R.string.check_for_updates, composer2, 0), null, 0L, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
