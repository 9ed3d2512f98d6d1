/*
 * SystemServerHook's link-change callback on every network: a network that appears, changes its
 * link or is lost is described, and a real change is dispatched to SystemServerHook.onLinkChanged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public class LegacyNetworkCallback extends ConnectivityManager.NetworkCallback {
   public final SystemServerHook hook;
   public final LinkChangeFilter stopLoop;
   public final LinkDescriber describer;
   public final LinkChangeDispatch dispatch;

   public LegacyNetworkCallback(SystemServerHook hook, LinkChangeFilter stopLoop, LinkDescriber describer, LinkChangeDispatch dispatch) {
      this.hook = hook;
      this.stopLoop = stopLoop;
      this.describer = describer;
      this.dispatch = dispatch;
   }

   public final void onLink(Network network, String description) {
      if (this.stopLoop.invoke(network, description)) {
         this.dispatch.invoke();
      }
   }

   @Override
   public void onAvailable(Network network) {
      this.onLink(network, this.describer.invoke(network, null));
   }

   @Override
   public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
      this.onLink(network, this.describer.invoke(network, linkProperties));
   }

   @Override
   public void onLost(Network network) {
      this.onLink(network, null);
   }
}
