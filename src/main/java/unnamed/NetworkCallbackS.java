/*
 * SystemServerHook's link-change callback from Android 12 (S) on, where the platform reports a new
 * network's link properties right after onAvailable: the link is described only when they arrive.
 */
package unnamed;

import android.net.Network;

public final class NetworkCallbackS extends LegacyNetworkCallback {
   public NetworkCallbackS(SystemServerHook hook, LinkChangeFilter stopLoop, LinkDescriber describer, LinkChangeDispatch dispatch) {
      super(hook, stopLoop, describer, dispatch);
   }

   @Override
   public void onAvailable(Network network) {
   }
}
