/*
 * SystemServerHook's memory of the SSID each Wi-Fi network last connected with (a LinkedHashMap
 * from Network to SSID) and of when the app was last woken for a Wi-Fi connect. Callers hold its
 * lock while they read or change it.
 */
package unnamed;

public final class SsidCache {
   public Object ssidByNetwork;
   public long lastTriggerMillis;
}
