/*
 * An action MultiRouteModule hands SystemServerHook (keep-alive changed, routes reload and refresh,
 * slave Wi-Fi disconnect, multi-VPN and VPN-hide changes, ADB trigger sync), run when the matching
 * broadcast or link change arrives.
 */
package unnamed;

public interface MultiRouteGetter {
   void invoke();
}
