/*
 * The action MultiRouteModule hands SystemServerHook for ACTION_CONNECT_SLAVE_WIFI: connect the
 * secondary Wi-Fi to the saved network netId, optionally pinned to bssid.
 */
package unnamed;

public interface SlaveWifiConnectAction {
   void invoke(int netId, String bssid);
}
