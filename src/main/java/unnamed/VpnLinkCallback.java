/*
 * SystemServerHook's callback on VPN networks (on its handler): keeps each VPN's interface and link
 * description, counts the VPN links up (SystemServerHook.vpnLinkCount) and, when a VPN appears,
 * changes its link or goes, notes it and schedules the route reconcile 400 ms later, so a burst of
 * changes gives one sync.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Ref;

public final class VpnLinkCallback extends ConnectivityManager.NetworkCallback {
   public final LinkedHashMap snapshots;
   public final LinkedHashMap active;
   public final SystemServerHook hook;
   public final ConnectivityManager cm;
   public final LinkedHashSet pending;
   public final Handler handler;
   public final Ref.ObjectRef reconcile;

   public VpnLinkCallback(LinkedHashMap snapshots, LinkedHashMap active, SystemServerHook hook, ConnectivityManager cm, LinkedHashSet pending, Handler handler, Ref.ObjectRef reconcile) {
      this.snapshots = snapshots;
      this.active = active;
      this.hook = hook;
      this.cm = cm;
      this.pending = pending;
      this.handler = handler;
      this.reconcile = reconcile;
   }

   private void changed(Network network) {
      this.hook.vpnLinkCount = this.active.size();
      this.pending.add(network);
      this.handler.removeCallbacks((Runnable)this.reconcile.element);
      this.handler.postDelayed((Runnable)this.reconcile.element, 400L);
   }

   private void link(Network network, LinkProperties lp) {
      if (lp == null) {
         return;
      }
      String description = SystemServerHook.describeLink(lp);
      this.active.put(network, lp.getInterfaceName());
      if (!description.equals(this.snapshots.put(network, description))) {
         this.changed(network);
      }
   }

   @Override
   public void onAvailable(Network network) {
      this.link(network, this.cm.getLinkProperties(network));
   }

   @Override
   public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
      this.link(network, linkProperties);
   }

   @Override
   public void onLost(Network network) {
      this.snapshots.remove(network);
      this.active.remove(network);
      this.changed(network);
   }
}
