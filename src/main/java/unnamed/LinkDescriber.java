/*
 * For SystemServerHook's link-change callback: describes a network's link (routes and DNS
 * servers, SystemServerHook.describeLink) as ConnectivityManager reports it, or null when it has none.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class LinkDescriber {
   public final SystemServerHook hook;
   public final Context context;

   public LinkDescriber(SystemServerHook hook, Context context) {
      this.hook = hook;
      this.context = context;
   }

   public String invoke(Network network, LinkProperties known) {
      LinkProperties lp = known;
      if (lp == null) {
         ConnectivityManager cm = this.context.getSystemService(ConnectivityManager.class);
         lp = cm != null ? cm.getLinkProperties(network) : null;
      }
      return lp != null ? SystemServerHook.describeLink(lp) : null;
   }
}
