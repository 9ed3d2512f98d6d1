/*
 * The Network page's channel list key (ChannelsPanelContent's items(channels, key = …)): a channel
 * row is keyed by the channel's id.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import kotlin.jvm.functions.Function1;

public final class ChannelTypeLambda implements Function1 {
    public ChannelTypeLambda(byte kind) {
    }

    @Override
    public Object invoke(Object channel) {
        return ((NetworkChannel) channel).getId();
    }
}
