/*
 * The hotspot slot of a channel row (ChannelListItemLambda): draws ChannelCardKt.HotspotChannelExtra
 * with the row's hotspot states. Written from the row's call; the original body is not in the tree.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HotspotChannelContent implements Function2 {
    public final MainUiState uiState;
    public final MutableState onSettingsClick;
    public final MutableState onToggle;
    public final State dialogState;

    public HotspotChannelContent(MainUiState uiState, MutableState onSettingsClick, MutableState onToggle, State dialogState) {
        this.uiState = uiState;
        this.onSettingsClick = onSettingsClick;
        this.onToggle = onToggle;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (ComposeRuntime.shouldExecute(composer, ((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
            ChannelCardKt.HotspotChannelExtra(onSettingsClick, onToggle, dialogState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
