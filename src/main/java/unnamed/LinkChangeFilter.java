/*
 * For SystemServerHook's link-change callback: remembers each network's last link description and
 * lets through only real changes, so callbacks that repeat the same link do not wake the app in a loop.
 */
package unnamed;

import android.net.Network;

import java.util.HashMap;

public final class LinkChangeFilter {
   public final SystemServerHook hook;
   private final HashMap<Network, String> lastByNetwork = new HashMap<>();

   public LinkChangeFilter(SystemServerHook hook) {
      this.hook = hook;
   }

   /** True when description (null: the network is gone) differs from the one last seen. */
   public synchronized boolean invoke(Network network, String description) {
      String previous = description == null ? this.lastByNetwork.remove(network) : this.lastByNetwork.put(network, description);
      return description == null ? previous != null : !description.equals(previous);
   }
}
