/*
 * The stable key of a physical channel that outlives its interface name (the form the proxy's
 * per-channel settings and targets use): a SIM's subscription key ("sim_" + 64 hex digits), else
 * "ssid:" + the Wi-Fi network name (as ScenarioManager.channelKey forms it); null for a channel
 * with neither.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import kotlin.text.StringsKt;

public final class ChannelKeys {
    private ChannelKeys() {
    }

    public static String channelKeyOf(NetworkChannel channel) {
        String subscriptionKey = channel.getSubscriptionKey();
        if (subscriptionKey != null && !StringsKt.isBlank(subscriptionKey)) {
            return subscriptionKey;
        }
        String ssid = channel.getSsid();
        if (ssid != null && !StringsKt.isBlank(ssid)) {
            return "ssid:".concat(ssid);
        }
        return null;
    }
}
