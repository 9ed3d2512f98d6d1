/*
 * Secondary VPNs in system_server: the platform runs one VPN per user (VpnManagerService.mVpns);
 * with the app's multi-VPN switch on, a package it lists may run a VPN beside another package's,
 * on a Vpn object of its own that the service builds the way it builds a user's VPN. Those objects
 * are kept in vpnSlots by user and package; VpnHooker sends the listed packages' prepare calls
 * here (the choice is VpnPolicyParser.resolveSecondary's) and a secondary VPN owner's own calls
 * (establish, addresses, underlying networks) to its object. The setting is read from the
 * "multiroute_rules" remote preferences (multi_vpn_enabled, multi_vpn_secondary_packages).
 */
package unnamed;

import kotlin.Pair;
import android.os.Binder;
import android.os.Handler;
import android.os.UserHandle;
import android.util.SparseArray;

import io.github.libxposed.api.XposedInterface;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function3;

public final class MultiVpnHook {
    // VpnManager.TYPE_VPN_SERVICE
    static final int TYPE_VPN_SERVICE = 1;
    static final String LEGACY_VPN = "[Legacy VPN]";

    public final XposedInterface xposed;
    public final Map<UserPackageKey, Object> vpnSlots = new ConcurrentHashMap<>();
    /** The VpnManagerService of the last hooked call. */
    public volatile Object cachedVpnState;
    public final MultiVpnLogger logger;

    public MultiVpnHook(XposedInterface xposed) {
        this.xposed = xposed;
        this.logger = new MultiVpnLogger(this);
    }

    public MultiVpnConfig readConfig() {
        SharedPreferences prefs = xposed.getRemotePreferences("multiroute_rules");
        TreeSet<String> packages = new TreeSet<>();
        for (String name : prefs.getStringSet("multi_vpn_secondary_packages", Collections.emptySet())) {
            if (VpnPolicyParser.isValidPackageName(name)) {
                packages.add(name.trim());
            }
        }
        return new MultiVpnConfig(packages, prefs.getBoolean("multi_vpn_enabled", false));
    }

    /**
     * prepareVpn(oldPackage, newPackage, userId) for a listed package while another package holds
     * the user's VPN: the package's own Vpn (built on first consent) prepares instead, and a
     * secondary VPN revoked ("[Legacy VPN]") leaves the slots. Null leaves the call to the platform.
     */
    public Boolean handlePrepareVpn(VpnReflector reflector, Object service, String oldPackage, String newPackage, int userId) throws ReflectiveOperationException {
        SparseArray vpns = (SparseArray) reflector.vpnsField.get(service);
        synchronized (vpns) {
            if (LEGACY_VPN.equals(newPackage) && oldPackage != null) {
                Object revoked = vpnSlots.remove(new UserPackageKey(oldPackage, userId));
                return revoked == null ? null : (Boolean) VpnReflector.invoke(reflector.prepareMethod, revoked, oldPackage, newPackage, TYPE_VPN_SERVICE);
            }
            Object primary = vpns.get(userId);
            // A user's VPN that carries no interface is free: the package takes it the platform's way.
            boolean primaryFree = primary == null || reflector.interfaceField.get(primary) == null;
            Set<String> existing = new LinkedHashSet<>();
            for (UserPackageKey key : vpnSlots.keySet()) {
                if (key.userId == userId) {
                    existing.add(key.packageName);
                }
            }
            RouteDecision decision = VpnPolicyParser.resolveSecondary(readConfig(), newPackage, oldPackage, primaryFree,
                    primary != null ? (String) reflector.packageField.get(primary) : null, existing);
            if (decision.kind == RouteKind.PRIMARY) {
                return null;
            }
            UserPackageKey key = new UserPackageKey(decision.packageName, userId);
            Object vpn = vpnSlots.get(key);
            if (vpn == null) {
                if (decision.kind != RouteKind.SECONDARY_CREATE) {
                    return null;
                }
                vpn = VpnReflector.invoke(reflector.createVpnMethod, reflector.depsField.get(service),
                        ((Handler) reflector.handlerField.get(service)).getLooper(), reflector.contextField.get(service),
                        reflector.nmsField.get(service), reflector.netdField.get(service), userId);
                vpnSlots.put(key, vpn);
                xposed.log(4, "MultiRoute-SystemServer", "[MultiVpn] Secondary VPN for " + decision.packageName + " (user " + userId + ")");
            }
            return (Boolean) VpnReflector.invoke(reflector.prepareMethod, vpn, oldPackage, newPackage, TYPE_VPN_SERVICE);
        }
    }

    /**
     * A VPN call from the owner of a secondary VPN runs task(package, userId, vpn) on that VPN, under
     * the service's lock and, where the platform checks it (lockdownChecked), only outside lockdown.
     * Null leaves the call to the platform's VPN.
     */
    public Pair handleVpnCall(VpnReflector reflector, Object service, boolean lockdownChecked, Function3 task) throws ReflectiveOperationException {
        int uid = Binder.getCallingUid();
        int userId = UserHandle.getUserId(uid);
        Object lock = reflector.vpnsField.get(service);
        synchronized (lock) {
            for (Map.Entry<UserPackageKey, Object> slot : vpnSlots.entrySet()) {
                if (slot.getKey().userId == userId && reflector.ownerUidField.getInt(slot.getValue()) == uid) {
                    if (lockdownChecked && reflector.throwIfLockdownMethod != null) {
                        VpnReflector.invoke(reflector.throwIfLockdownMethod, service);
                    }
                    return (Pair) task.invoke(slot.getKey().packageName, userId, slot.getValue());
                }
            }
        }
        return null;
    }

    /** getVpnConfig(userId) asked by the owner of a secondary VPN of that user: its own VPN's config. */
    public Object findExistingVpn(VpnReflector reflector, Object service, int userId) {
        try {
            int uid = Binder.getCallingUid();
            Object lock = reflector.vpnsField.get(service);
            synchronized (lock) {
                for (Map.Entry<UserPackageKey, Object> slot : vpnSlots.entrySet()) {
                    if (slot.getKey().userId == userId && reflector.ownerUidField.getInt(slot.getValue()) == uid) {
                        return reflector.getVpnConfigMethod != null ? VpnReflector.invoke(reflector.getVpnConfigMethod, slot.getValue()) : null;
                    }
                }
            }
        } catch (Throwable t) {
            logFailure("getVpnConfig", t);
        }
        return null;
    }

    /** A removed package's secondary VPN is torn down as the platform revokes a VPN. */
    public void releaseVpn(VpnReflector reflector, Object vpn, String packageName) {
        VpnReflector.invoke(reflector.prepareMethod, vpn, packageName, LEGACY_VPN, TYPE_VPN_SERVICE);
    }

    public void logFailure(String call, Throwable error) {
        xposed.log(6, "MultiRoute-SystemServer", "[MultiVpn] " + call + " failed", error);
    }
}
