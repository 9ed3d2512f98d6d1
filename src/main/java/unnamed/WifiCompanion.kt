/*
 * DualWifiService's companion instance (DualWifiService.Companion). Its callers only touch it;
 * the service's shared members are the static ones on DualWifiService.
 */
package unnamed

class WifiCompanion
