/*
 * SystemServerHook's Wi-Fi callback from Android 12 on: registered with FLAG_INCLUDE_LOCATION_INFO,
 * without which the WifiInfo in the capabilities carries no SSID. Capability changes go to
 * SystemServerHook.onWifiCapabilitiesChanged; a lost network leaves the SSID cache.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;

public final class WifiSsidCallbackApi31 extends ConnectivityManager.NetworkCallback {
   public final SystemServerHook hook;
   public final Context context;

   public WifiSsidCallbackApi31(SystemServerHook hook, Context context) {
      super(FLAG_INCLUDE_LOCATION_INFO);
      this.hook = hook;
      this.context = context;
   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      SystemServerHook.onWifiCapabilitiesChanged(this.hook, this.context, network, capabilities);
   }

   @Override
   public void onLost(Network network) {
      SsidCache cache = this.hook.ssidCache;
      synchronized (cache) {
         ((LinkedHashMap)cache.ssidByNetwork).remove(network);
      }
   }
}
