/*
 * The label formatter of the active-failovers banner (ActiveFailoversBanner, kind 14 as that
 * banner builds it): a channel id or interface name becomes the channel's display name from the
 * captured MainUiState, "action:block" the localized "blocked", anything else stays as it is.
 * Written from its call; the body is not in the tree.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.R;
import com.dorvaza.model.NetworkChannel;

import kotlin.jvm.functions.Function1;

public final class ContextAction implements Function1 {
    public final Context context;
    public final MainUiState uiState;
    public final byte kind;

    public ContextAction(Context context, MainUiState uiState, byte kind) {
        this.context = context;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String key = (String) value;
        if ("action:block".equals(key)) {
            return context.getString(R.string.network_failover_blocked);
        }
        for (Object item : uiState.channelProbe.channels) {
            NetworkChannel channel = (NetworkChannel) item;
            if (channel.getId().equals(key) || channel.getInterfaceName().equals(key)) {
                return channel.getDisplayName();
            }
        }
        return key;
    }
}
