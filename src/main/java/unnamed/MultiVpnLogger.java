/*
 * Logs the secondary VPNs (MultiVpnHook.vpnSlots) each time the set changes: one established,
 * revoked, stopped with its user or dropped with its package.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiVpnLogger {
    public final MultiVpnHook hook;

    public MultiVpnLogger(MultiVpnHook hook) {
        this.hook = hook;
    }

    public void onStateChanged() {
        List<String> slots = new ArrayList<>();
        for (Map.Entry<UserPackageKey, Object> slot : hook.vpnSlots.entrySet()) {
            slots.add(slot.getKey().userId + ":" + slot.getKey().packageName);
        }
        hook.xposed.log(4, "MultiRoute-SystemServer", "[MultiVpn] Secondary VPNs: " + slots);
    }
}
