/*
 * The VPN slot of a channel row (ChannelListItemLambda): draws ChannelCardKt.VpnChannelExtra for
 * the captured channel. Written from the row's call; the original body is not in the tree.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.model.NetworkChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VpnChannelContent implements Function2 {
    public final NetworkChannel channel;
    public final MainUiState uiState;
    public final MutableState onVpnClick;

    public VpnChannelContent(NetworkChannel channel, MainUiState uiState, MutableState onVpnClick) {
        this.channel = channel;
        this.uiState = uiState;
        this.onVpnClick = onVpnClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (ComposeRuntime.shouldExecute(composer, ((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
            ChannelCardKt.VpnChannelExtra(channel, onVpnClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
