/*
 * Java entry to the channel card (ChannelCardKt.ChannelCard): the row calls it with one change
 * word, while the Kotlin composable's eleven parameters take two.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.dorvaza.model.NetworkChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelCardBridge {
    private ChannelCardBridge() {
    }

    public static void drawChannelItem(NetworkChannel channel, String probeResult, StateFlow traffic, StateFlow health, String backup, String failover,
            boolean selected, boolean selectionMode, Function2 content, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        ChannelCardKt.ChannelCard(channel, probeResult, traffic, health, backup, failover, selected, selectionMode, content, modifier, onClick, composer, changed, 0);
    }
}
