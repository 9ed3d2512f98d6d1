/*
 * Intercepts a set of VPN-service methods through Xposed hooks and routes each call, by a fixed
 * hookId, to handling that keeps the shared map MultiVpnHook.vpnSlots in step with the service.
 * That map holds additional VPN objects keyed by user and package. Most lifecycle hooks (user
 * stopped, added, removed, package removed, dump) let the original method run first. They then act
 * on the map while holding the service's own vpns-field object as a lock, so map changes are
 * serialized against one another. Hooks 6 to 10 record the service instance in cachedVpnState, try
 * a MultiVpnHook handler, and fall back to the original method when the handler yields null.
 * Failures are captured as FailureBox values and logged, and only SecurityException and
 * IllegalStateException from those handlers reach the caller.
 */
package unnamed;

import kotlin.Pair;
import io.github.libxposed.api.XposedInterface;

import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one hooked method; all instances share the same state and reflection objects
 * and differ only in hookId.
 */
public final class VpnHooker implements XposedInterface.Hooker {
    /**
     * Selects the branch in intercept: 0 to 10 have dedicated handling, and any other value takes
     * the default branch that looks up an existing VPN for the service context's user.
     */
    public final byte hookId;
    /**
     * Reflective fields and methods of the hooked service and its VPN objects; the optional
     * Methods are null-checked before each invoke.
     */
    public final VpnReflector reflection;
    /**
     * Shared by every hooker: holds vpnSlots, cachedVpnState, the logger and the handler methods
     * called below.
     */
    public final MultiVpnHook state;

    public VpnHooker(MultiVpnHook state, VpnReflector reflection, byte hookId) {
        this.hookId = hookId;
        this.state = state;
        this.reflection = reflection;
    }

    // Appends the secondary VPNs to the service's dump output (arg 1 is the PrintWriter).
    private final Object dumpVpnState(XposedInterface.Chain chain) {
        MultiVpnHook multiVpnHook = this.state;
        VpnReflector vpnReflector = this.reflection;
        // The original dump runs first so the extra section is printed after the service's own
        // output, and its return value is passed back unchanged on every path.
        Object result = chain.proceed();
        Object thisObject = chain.getThisObject();
        if (thisObject == null) {
            return result;
        }
        // Anything other than a PrintWriter in this position ends the hook with nothing appended.
        Object writerArg = chain.getArg(1);
        PrintWriter printWriter = writerArg instanceof PrintWriter ? (PrintWriter) writerArg : null;
        if (printWriter == null) {
            return result;
        }
        try {
            Object lock = vpnReflector.vpnsField.get(thisObject);
            if (lock != null) {
                // The service's vpns-field value serves as the lock, so the other hooks cannot
                // change the slot map while it is read; a null value skips the section.
                synchronized (lock) {
                    // With no secondary slots the header is not printed at all.
                    if (!multiVpnHook.vpnSlots.isEmpty()) {
                        printWriter.println();
                        printWriter.println("MultiRoute Secondary VPNs:");
                        // One dumper wrapping the writer with a two-space prefix is built for all
                        // entries. If the constructor is missing or throws, entries are still
                        // listed in summary form but their own dump method is skipped.
                        Constructor<?> constructor = vpnReflector.dumperConstructor;
                        Object dumper;
                        if (constructor != null) {
                            try {
                                dumper = constructor.newInstance(printWriter, "  ");
                            } catch (Throwable th) {
                                dumper = ResultKt.createFailure(th);
                            }
                        } else {
                            dumper = null;
                        }
                        if (dumper instanceof Result.Failure) {
                            dumper = null;
                        }
                        Iterator<Map.Entry<UserPackageKey, Object>> it = multiVpnHook.vpnSlots.entrySet().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Map.Entry entry = (Map.Entry) next;
                            UserPackageKey userPackageKey = (UserPackageKey) entry.getKey();
                            Object value = entry.getValue();
                            // Interface name and owner uid are read reflectively from each VPN
                            // object, and a non-String interface prints as "none". For example,
                            // user 10, package p, no interface and uid 1010123 print "  10: p
                            // (iface=none, uid=1010123)".
                            Object ifaceValue = vpnReflector.interfaceField.get(value);
                            String iface = ifaceValue instanceof String ? (String) ifaceValue : null;
                            int ownerUid = vpnReflector.ownerUidField.getInt(value);
                            int userId = userPackageKey.userId;
                            String packageName = userPackageKey.packageName;
                            if (iface == null) {
                                iface = "none";
                            }
                            printWriter.println("  " + userId + ": " + packageName + " (iface=" + iface + ", uid=" + ownerUid + ")");
                            if (dumper != null) {
                                Method method = vpnReflector.dumpServiceMethod;
                                if (method != null) {
                                    try {
                                        // Errors from one VPN's own dump are swallowed so the
                                        // remaining entries still print.
                                        method.invoke(value, dumper);
                                    } catch (Throwable th) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th2) {
        }
        // Any reflection failure in the block above ends the appended section silently, and the
        // original result is still returned.
        return result;
    }

    /**
     * Dispatches on hookId. The original method is reached through chain.proceed, and each branch
     * decides whether to call it before, after, or instead of the extra handling.
     */
    @Override // io.github.libxposed.api.XposedInterface.Hooker
    public final Object intercept(XposedInterface.Chain chain) {
        MultiVpnHook multiVpnHook = this.state;
        MultiVpnHook multiVpnHook2 = multiVpnHook;
        VpnReflector vpnReflector = this.reflection;
        VpnReflector vpnReflector2 = vpnReflector;
        switch (this.hookId) {
            // Hook 0: when arg 0 is an Integer user id and findExistingVpn returns a non-null
            // object for that user, that object replaces the original result and the original
            // method never runs; otherwise the call proceeds normally.
            case 0:
                Object thisObject = chain.getThisObject();
                if (thisObject == null) {
                    return chain.proceed();
                }
                Object arg = chain.getArg(0);
                Integer configUserArg = arg instanceof Integer ? (Integer) arg : null;
                if (configUserArg == null) {
                    return chain.proceed();
                }
                int configUserId = configUserArg.intValue();
                Object existingVpn = multiVpnHook2.findExistingVpn(vpnReflector2, thisObject, configUserId);
                if (existingVpn == null) {
                    existingVpn = chain.proceed();
                }
                return existingVpn;
            // Hook 1: after the original call, every slot whose key has the given user id is told
            // onUserStopped and then removed from the map.
            case 1:
                Object stoppedResult = chain.proceed();
                Object stoppedService = chain.getThisObject();
                Object stoppedArg = chain.getArg(0);
                Integer stoppedUserArg = stoppedArg instanceof Integer ? (Integer) stoppedArg : null;
                if (stoppedService == null || stoppedUserArg == null) {
                    return stoppedResult;
                }
                int stoppedUserId = stoppedUserArg.intValue();
                boolean removedAny = false;
                Object stopOutcome;
                try {
                    Object lock = vpnReflector2.vpnsField.get(stoppedService);
                    if (lock != null) {
                        synchronized (lock) {
                            // Removal goes through the iterator so the walk can continue over the
                            // same entry set.
                            Iterator<?> it = multiVpnHook2.vpnSlots.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
                                if (((UserPackageKey) entry.getKey()).userId == stoppedUserId) {
                                    try {
                                        Method method = vpnReflector2.onUserStoppedMethod;
                                        if (method != null) {
                                            // A failing onUserStopped call is ignored, so the slot
                                            // is dropped from the map regardless.
                                            method.invoke(entry.getValue(), (Object[]) null);
                                        }
                                    } catch (Throwable th) {
                                    }
                                    it.remove();
                                    removedAny = true;
                                }
                            }
                        }
                    }
                    stopOutcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    stopOutcome = ResultKt.createFailure(th);
                }
                // The try result is either UnitValue.INSTANCE or a FailureBox; only the latter
                // yields a Throwable to log under the hook's name.
                Throwable stopFailure = Outcome.exceptionOrNull(stopOutcome);
                if (stopFailure != null) {
                    multiVpnHook2.logFailure("onUserStopped", stopFailure);
                }
                // The logger is notified once per call, and only if a slot was dropped. For
                // example, two slots for user 10 yield one notification when user 10 stops.
                if (removedAny) {
                    multiVpnHook2.logger.onStateChanged();
                }
                return stoppedResult;
            // Hooks 2 and 3 forward the added or removed user id to every secondary VPN through
            // onUserAdded or onUserRemoved. Slots stay in the map, and a failing call on one VPN
            // does not stop the others.
            case 2:
                Object addedResult = chain.proceed();
                Object addedService = chain.getThisObject();
                Object addedArg = chain.getArg(0);
                Integer addedUserArg = addedArg instanceof Integer ? (Integer) addedArg : null;
                if (addedService == null || addedUserArg == null) {
                    return addedResult;
                }
                int addedUserId = addedUserArg.intValue();
                Object addOutcome;
                try {
                    Object lock = vpnReflector2.vpnsField.get(addedService);
                    if (lock != null) {
                        synchronized (lock) {
                            for (Object vpn : multiVpnHook2.vpnSlots.values()) {
                                try {
                                    Method method = vpnReflector2.onUserAddedMethod;
                                    if (method != null) {
                                        method.invoke(vpn, addedUserId);
                                    }
                                } catch (Throwable th) {
                                }
                            }
                        }
                    }
                    addOutcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    addOutcome = ResultKt.createFailure(th);
                }
                Throwable addFailure = Outcome.exceptionOrNull(addOutcome);
                if (addFailure != null) {
                    multiVpnHook2.logFailure("onUserAdded", addFailure);
                }
                return addedResult;
            case 3:
                Object removedResult = chain.proceed();
                Object removedService = chain.getThisObject();
                Object removedArg = chain.getArg(0);
                Integer removedUserArg = removedArg instanceof Integer ? (Integer) removedArg : null;
                if (removedService == null || removedUserArg == null) {
                    return removedResult;
                }
                int removedUserId = removedUserArg.intValue();
                Object removeOutcome;
                try {
                    Object lock = vpnReflector2.vpnsField.get(removedService);
                    if (lock != null) {
                        synchronized (lock) {
                            for (Object vpn : multiVpnHook2.vpnSlots.values()) {
                                try {
                                    Method method = vpnReflector2.onUserRemovedMethod;
                                    if (method != null) {
                                        method.invoke(vpn, removedUserId);
                                    }
                                } catch (Throwable th) {
                                }
                            }
                        }
                    }
                    removeOutcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    removeOutcome = ResultKt.createFailure(th);
                }
                Throwable removeFailure = Outcome.exceptionOrNull(removeOutcome);
                if (removeFailure != null) {
                    multiVpnHook2.logFailure("onUserRemoved", removeFailure);
                }
                return removedResult;
            // Hook 4: after the original call, drops the slot for a removed package. Arg 0 is the
            // package name, arg 1 a uid, and arg 2 an optional Boolean that defaults to false.
            case 4:
                Object packageResult = chain.proceed();
                Object packageService = chain.getThisObject();
                Object packageArg = chain.getArg(0);
                String packageName = packageArg instanceof String ? (String) packageArg : null;
                Object uidArg = chain.getArg(1);
                Integer uidBox = uidArg instanceof Integer ? (Integer) uidArg : null;
                Object replacingArg = chain.getArg(2);
                Boolean replacingBox = replacingArg instanceof Boolean ? (Boolean) replacingArg : null;
                boolean isReplacing = replacingBox != null ? replacingBox.booleanValue() : false;
                // A null or empty package name, or a missing uid, leaves the map untouched.
                if (packageService == null || packageName == null || packageName.length() == 0 || uidBox == null) {
                    return packageResult;
                }
                int uid = uidBox.intValue();
                // A negative uid or a true third argument also returns early, so the slot is kept.
                if (uid < 0 || isReplacing) {
                    return packageResult;
                }
                boolean changed = false;
                Object packageOutcome;
                try {
                    // the uid divided by 100000 gives the Android user id
                    int userId = uid / 100000;
                    Object lock = vpnReflector2.vpnsField.get(packageService);
                    if (lock != null) {
                        synchronized (lock) {
                            // The key pairs the package name with the derived user. For example,
                            // uid 1010123 gives user 10, so only user 10's slot for that package
                            // is removed and other users' slots for it remain.
                            Object removed = multiVpnHook2.vpnSlots.remove(new UserPackageKey(packageName, userId));
                            if (removed != null) {
                                // The removed VPN object is handed to releaseVpn only after it has
                                // left the map, and only when a slot existed.
                                multiVpnHook2.releaseVpn(vpnReflector2, removed, packageName);
                            }
                            changed = removed != null;
                        }
                    }
                    packageOutcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    packageOutcome = ResultKt.createFailure(th);
                }
                Throwable packageFailure = Outcome.exceptionOrNull(packageOutcome);
                if (packageFailure != null) {
                    multiVpnHook2.logFailure("onPackageRemoved", packageFailure);
                }
                // As in hook 1, the logger hears of the change only when a slot was actually
                // removed.
                if (changed) {
                    multiVpnHook2.logger.onStateChanged();
                }
                return packageResult;
            case 5:
                return dumpVpnState(chain);
            // Hooks 6 to 10 share one preamble: a null receiver goes straight to the original
            // method, and otherwise the receiver is stored as cachedVpnState before the per-hook
            // handler runs.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                Object service = chain.getThisObject();
                if (service == null) {
                    return chain.proceed();
                }
                multiVpnHook2.cachedVpnState = service;
                Object outcome = null;
                switch (this.hookId) {
                    // Hook 6 passes args 0 and 1 (Strings, possibly null) and the Integer arg 2 to
                    // handlePrepareVpn; a non-Integer arg 2 falls back to the original method.
                    case 6:
                        Object oldPackageArg = chain.getArg(0);
                        String oldPackage = oldPackageArg instanceof String ? (String) oldPackageArg : null;
                        Object newPackageArg = chain.getArg(1);
                        String newPackage = newPackageArg instanceof String ? (String) newPackageArg : null;
                        Object prepareUserArg = chain.getArg(2);
                        Integer prepareUserBox = prepareUserArg instanceof Integer ? (Integer) prepareUserArg : null;
                        if (prepareUserBox == null) {
                            return chain.proceed();
                        }
                        int prepareUserId = prepareUserBox.intValue();
                        Object prepareOutcome;
                        try {
                            prepareOutcome = multiVpnHook2.handlePrepareVpn(vpnReflector2, service, oldPackage, newPackage, prepareUserId);
                        } catch (Throwable th) {
                            prepareOutcome = ResultKt.createFailure(th);
                        }
                        Throwable prepareFailure = Outcome.exceptionOrNull(prepareOutcome);
                        if (prepareFailure == null) {
                            outcome = prepareOutcome;
                        } else {
                            // SecurityException and IllegalStateException are rethrown so the
                            // caller sees them as if the original method had thrown. Any other
                            // failure is logged, and the original method runs instead.
                            if (prepareFailure instanceof SecurityException || prepareFailure instanceof IllegalStateException) {
                                throw (RuntimeException) prepareFailure;
                            }
                            multiVpnHook2.logFailure("prepareVpn", prepareFailure);
                        }
                        // The handler's result is taken as a Boolean: null means not handled and
                        // leaves the decision to the original method.
                        Boolean handledResult = (Boolean) outcome;
                        if (handledResult != null) {
                            Boolean handled = handledResult;
                            // A state-change notice is sent only when arg 1 matches the "[Legacy
                            // VPN]" marker as tested by Intrinsics.areEqual; other handled
                            // prepares return without one.
                            if (Intrinsics.areEqual(newPackage, "[Legacy VPN]")) {
                                multiVpnHook2.logger.onStateChanged();
                            }
                            return handled;
                        }
                        return chain.proceed();
                    // Hook 7 wraps arg 0 in a VpnTask and runs it through handleVpnCall with the
                    // flag set to true; a null arg 0 skips the handler.
                    case 7:
                        Object vpnConfig = chain.getArg(0);
                        if (vpnConfig == null) {
                            return chain.proceed();
                        }
                        Object establishOutcome;
                        try {
                            establishOutcome = multiVpnHook2.handleVpnCall(vpnReflector2, service, true, new VpnTask(vpnReflector2, vpnConfig, multiVpnHook2, (byte) 6));
                        } catch (Throwable th) {
                            establishOutcome = ResultKt.createFailure(th);
                        }
                        Throwable establishFailure = Outcome.exceptionOrNull(establishOutcome);
                        if (establishFailure == null) {
                            outcome = establishOutcome;
                        } else {
                            if (establishFailure instanceof SecurityException || establishFailure instanceof IllegalStateException) {
                                throw (RuntimeException) establishFailure;
                            }
                            multiVpnHook2.logFailure("establishVpn", establishFailure);
                        }
                        // The handler result is an Pair. Its first item is returned in place
                        // of the original result, and its Boolean second item says whether to
                        // notify the logger. A null pair, including after a logged failure, runs
                        // the original method.
                        Pair establishPair = (Pair) outcome;
                        if (establishPair == null) {
                            return chain.proceed();
                        }
                        Pair establishResult = establishPair;
                        if (((Boolean) establishResult.getSecond()).booleanValue()) {
                            multiVpnHook2.logger.onStateChanged();
                        }
                        return establishResult.getFirst();
                    // Hook 8 passes the flag as false and, unlike the others in this group, logs
                    // every failure and never rethrows. A null pair or a null first item falls
                    // back to the original method.
                    case 8:
                        Object underlyingNetworks = chain.getArg(0);
                        Object underlyingOutcome;
                        try {
                            underlyingOutcome = multiVpnHook2.handleVpnCall(vpnReflector2, service, false, new VpnTask(vpnReflector2, underlyingNetworks, multiVpnHook2, (byte) 12));
                        } catch (Throwable th) {
                            underlyingOutcome = ResultKt.createFailure(th);
                        }
                        Throwable underlyingFailure = Outcome.exceptionOrNull(underlyingOutcome);
                        if (underlyingFailure != null) {
                            multiVpnHook2.logFailure("setUnderlyingNetworksForVpn", underlyingFailure);
                            underlyingOutcome = null;
                        }
                        Pair underlyingPair = (Pair) underlyingOutcome;
                        if (underlyingPair != null) {
                            Object underlyingResult = underlyingPair.getFirst();
                            if (underlyingResult != null) {
                                return underlyingResult;
                            }
                        }
                        return chain.proceed();
                    // Hooks 9 and 10 run the same AddressTask path on args 0 and 1, differing only
                    // in the byte given to AddressTask and the log label. A non-null first item of
                    // the pair replaces the original result.
                    case 9:
                        Object addAddress = chain.getArg(0);
                        Object addPrefixLength = chain.getArg(1);
                        Object addAddressOutcome;
                        try {
                            addAddressOutcome = multiVpnHook2.handleVpnCall(vpnReflector2, service, true, new AddressTask(vpnReflector2, addAddress, addPrefixLength, (byte) 1));
                        } catch (Throwable th) {
                            addAddressOutcome = ResultKt.createFailure(th);
                        }
                        Throwable addAddressFailure = Outcome.exceptionOrNull(addAddressOutcome);
                        if (addAddressFailure == null) {
                            outcome = addAddressOutcome;
                        } else {
                            if (addAddressFailure instanceof SecurityException || addAddressFailure instanceof IllegalStateException) {
                                throw (RuntimeException) addAddressFailure;
                            }
                            multiVpnHook2.logFailure("addVpnAddress", addAddressFailure);
                        }
                        Pair addAddressPair = (Pair) outcome;
                        if (addAddressPair != null) {
                            Object addAddressResult = addAddressPair.getFirst();
                            if (addAddressResult != null) {
                                return addAddressResult;
                            }
                        }
                        return chain.proceed();
                    // Reached only for hook 10, since the outer case limits this switch to 6
                    // through 10.
                    default:
                        Object removeAddress = chain.getArg(0);
                        Object removePrefixLength = chain.getArg(1);
                        Object removeAddressOutcome;
                        try {
                            removeAddressOutcome = multiVpnHook2.handleVpnCall(vpnReflector2, service, true, new AddressTask(vpnReflector2, removeAddress, removePrefixLength, (byte) 0));
                        } catch (Throwable th) {
                            removeAddressOutcome = ResultKt.createFailure(th);
                        }
                        Throwable removeAddressFailure = Outcome.exceptionOrNull(removeAddressOutcome);
                        if (removeAddressFailure == null) {
                            outcome = removeAddressOutcome;
                        } else {
                            if (removeAddressFailure instanceof SecurityException || removeAddressFailure instanceof IllegalStateException) {
                                throw (RuntimeException) removeAddressFailure;
                            }
                            multiVpnHook2.logFailure("removeVpnAddress", removeAddressFailure);
                        }
                        Pair removeAddressPair = (Pair) outcome;
                        if (removeAddressPair != null) {
                            Object removeAddressResult = removeAddressPair.getFirst();
                            if (removeAddressResult != null) {
                                return removeAddressResult;
                            }
                        }
                        return chain.proceed();
                }
            // Any hookId outside 0 to 10 gets the user id by calling getUserIdMethod on the object
            // in the service's context field, then resolves it like hook 0.
            default:
                Object contextService = chain.getThisObject();
                if (contextService == null) {
                    return chain.proceed();
                }
                Object contextUserOutcome;
                try {
                    contextUserOutcome = (Integer) vpnReflector2.getUserIdMethod.invoke(vpnReflector2.contextField.get(contextService), (Object[]) null);
                } catch (Throwable th) {
                    contextUserOutcome = ResultKt.createFailure(th);
                }
                Integer contextUserBox = null;
                // A failed lookup leaves the id null, and the original method then runs untouched.
                if (!(contextUserOutcome instanceof Result.Failure)) {
                    contextUserBox = (Integer) contextUserOutcome;
                }
                if (contextUserBox != null) {
                    int contextUserId = contextUserBox.intValue();
                    Object contextVpn = multiVpnHook2.findExistingVpn(vpnReflector2, contextService, contextUserId);
                    return contextVpn == null ? chain.proceed() : contextVpn;
                }
                return chain.proceed();
        }
    }
}
