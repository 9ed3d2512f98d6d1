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

    public VpnHooker(MultiVpnHook multiVpnHook, VpnReflector vpnReflector, byte b) {
        this.hookId = b;
        this.state = multiVpnHook;
        this.reflection = vpnReflector;
    }

    // Appends the secondary VPNs to the service's dump output (arg 1 is the PrintWriter).
    private final Object dumpVpnState(XposedInterface.Chain chain) {
        MultiVpnHook multiVpnHook = this.state;
        VpnReflector vpnReflector = this.reflection;
        // The original dump runs first so the extra section is printed after the service's own
        // output, and its return value is passed back unchanged on every path.
        Object objArgProceed = chain.proceed();
        Object thisObject = chain.getThisObject();
        if (thisObject == null) {
            return objArgProceed;
        }
        // Anything other than a PrintWriter in this position ends the hook with nothing appended.
        Object objArg = chain.getArg(1);
        PrintWriter printWriter = objArg instanceof PrintWriter ? (PrintWriter) objArg : null;
        if (printWriter == null) {
            return objArgProceed;
        }
        try {
            Object obj = vpnReflector.vpnsField.get(thisObject);
            if (obj != null) {
                // The service's vpns-field value serves as the lock, so the other hooks cannot
                // change the slot map while it is read; a null value skips the section.
                synchronized (obj) {
                    // With no secondary slots the header is not printed at all.
                    if (!multiVpnHook.vpnSlots.isEmpty()) {
                        printWriter.println();
                        printWriter.println("MultiRoute Secondary VPNs:");
                        // One dumper wrapping the writer with a two-space prefix is built for all
                        // entries. If the constructor is missing or throws, entries are still
                        // listed in summary form but their own dump method is skipped.
                        Constructor<?> constructor = vpnReflector.dumperConstructor;
                        Object objNewInstance;
                        if (constructor != null) {
                            try {
                                objNewInstance = constructor.newInstance(printWriter, "  ");
                            } catch (Throwable th) {
                                objNewInstance = ResultKt.createFailure(th);
                            }
                        } else {
                            objNewInstance = null;
                        }
                        if (objNewInstance instanceof Result.Failure) {
                            objNewInstance = null;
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
                            Object obj2 = vpnReflector.interfaceField.get(value);
                            String str = obj2 instanceof String ? (String) obj2 : null;
                            int i = vpnReflector.ownerUidField.getInt(value);
                            int i2 = userPackageKey.userId;
                            String str2 = userPackageKey.packageName;
                            if (str == null) {
                                str = "none";
                            }
                            printWriter.println("  " + i2 + ": " + str2 + " (iface=" + str + ", uid=" + i + ")");
                            if (objNewInstance != null) {
                                Method method = vpnReflector.dumpServiceMethod;
                                if (method != null) {
                                    try {
                                        // Errors from one VPN's own dump are swallowed so the
                                        // remaining entries still print.
                                        method.invoke(value, objNewInstance);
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
        return objArgProceed;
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
                Integer num = arg instanceof Integer ? (Integer) arg : null;
                if (num == null) {
                    return chain.proceed();
                }
                int iIntValue = num.intValue();
                Object objFindExistingVpn = multiVpnHook2.findExistingVpn(vpnReflector2, thisObject, iIntValue);
                if (objFindExistingVpn == null) {
                    objFindExistingVpn = chain.proceed();
                }
                return objFindExistingVpn;
            // Hook 1: after the original call, every slot whose key has the given user id is told
            // onUserStopped and then removed from the map.
            case 1:
                Object objArgProceed = chain.proceed();
                Object thisObject2 = chain.getThisObject();
                Object objArg = chain.getArg(0);
                Integer num2 = objArg instanceof Integer ? (Integer) objArg : null;
                if (thisObject2 == null || num2 == null) {
                    return objArgProceed;
                }
                int iIntValue2 = num2.intValue();
                boolean removedAny = false;
                Object objTry;
                try {
                    Object lock = vpnReflector2.vpnsField.get(thisObject2);
                    if (lock != null) {
                        synchronized (lock) {
                            // Removal goes through the iterator so the walk can continue over the
                            // same entry set.
                            Iterator<?> it = multiVpnHook2.vpnSlots.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
                                if (((UserPackageKey) entry.getKey()).userId == iIntValue2) {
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
                    objTry = Unit.INSTANCE;
                } catch (Throwable th) {
                    objTry = ResultKt.createFailure(th);
                }
                // The try result is either UnitValue.INSTANCE or a FailureBox; only the latter
                // yields a Throwable to log under the hook's name.
                Throwable thExceptionOrNull = Outcome.exceptionOrNull(objTry);
                if (thExceptionOrNull != null) {
                    multiVpnHook2.logFailure("onUserStopped", thExceptionOrNull);
                }
                // The logger is notified once per call, and only if a slot was dropped. For
                // example, two slots for user 10 yield one notification when user 10 stops.
                if (removedAny) {
                    multiVpnHook2.logger.onStateChanged();
                }
                return objArgProceed;
            // Hooks 2 and 3 forward the added or removed user id to every secondary VPN through
            // onUserAdded or onUserRemoved. Slots stay in the map, and a failing call on one VPN
            // does not stop the others.
            case 2:
                Object objArgProceed2 = chain.proceed();
                Object thisObject3 = chain.getThisObject();
                Object objArg2 = chain.getArg(0);
                Integer num3 = objArg2 instanceof Integer ? (Integer) objArg2 : null;
                if (thisObject3 == null || num3 == null) {
                    return objArgProceed2;
                }
                int iIntValue3 = num3.intValue();
                Object objTry2;
                try {
                    Object lock = vpnReflector2.vpnsField.get(thisObject3);
                    if (lock != null) {
                        synchronized (lock) {
                            for (Object vpn : multiVpnHook2.vpnSlots.values()) {
                                try {
                                    Method method = vpnReflector2.onUserAddedMethod;
                                    if (method != null) {
                                        method.invoke(vpn, iIntValue3);
                                    }
                                } catch (Throwable th) {
                                }
                            }
                        }
                    }
                    objTry2 = Unit.INSTANCE;
                } catch (Throwable th) {
                    objTry2 = ResultKt.createFailure(th);
                }
                Throwable thExceptionOrNull2 = Outcome.exceptionOrNull(objTry2);
                if (thExceptionOrNull2 != null) {
                    multiVpnHook2.logFailure("onUserAdded", thExceptionOrNull2);
                }
                return objArgProceed2;
            case 3:
                Object objArgProceed3 = chain.proceed();
                Object thisObject4 = chain.getThisObject();
                Object objArg3 = chain.getArg(0);
                Integer num4 = objArg3 instanceof Integer ? (Integer) objArg3 : null;
                if (thisObject4 == null || num4 == null) {
                    return objArgProceed3;
                }
                int iIntValue4 = num4.intValue();
                Object objTry3;
                try {
                    Object lock = vpnReflector2.vpnsField.get(thisObject4);
                    if (lock != null) {
                        synchronized (lock) {
                            for (Object vpn : multiVpnHook2.vpnSlots.values()) {
                                try {
                                    Method method = vpnReflector2.onUserRemovedMethod;
                                    if (method != null) {
                                        method.invoke(vpn, iIntValue4);
                                    }
                                } catch (Throwable th) {
                                }
                            }
                        }
                    }
                    objTry3 = Unit.INSTANCE;
                } catch (Throwable th) {
                    objTry3 = ResultKt.createFailure(th);
                }
                Throwable thExceptionOrNull3 = Outcome.exceptionOrNull(objTry3);
                if (thExceptionOrNull3 != null) {
                    multiVpnHook2.logFailure("onUserRemoved", thExceptionOrNull3);
                }
                return objArgProceed3;
            // Hook 4: after the original call, drops the slot for a removed package. Arg 0 is the
            // package name, arg 1 a uid, and arg 2 an optional Boolean that defaults to false.
            case 4:
                Object objArgProceed4 = chain.proceed();
                Object thisObject5 = chain.getThisObject();
                Object objArg4 = chain.getArg(0);
                String str = objArg4 instanceof String ? (String) objArg4 : null;
                Object objArg5 = chain.getArg(1);
                Integer num5 = objArg5 instanceof Integer ? (Integer) objArg5 : null;
                Object objArg6 = chain.getArg(2);
                Boolean bool = objArg6 instanceof Boolean ? (Boolean) objArg6 : null;
                boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
                // A null or empty package name, or a missing uid, leaves the map untouched.
                if (thisObject5 == null || str == null || str.length() == 0 || num5 == null) {
                    return objArgProceed4;
                }
                int iIntValue5 = num5.intValue();
                // A negative uid or a true third argument also returns early, so the slot is kept.
                if (iIntValue5 < 0 || zBooleanValue) {
                    return objArgProceed4;
                }
                boolean changed = false;
                Object objTry4;
                try {
                    // the uid divided by 100000 gives the Android user id
                    int userId = iIntValue5 / 100000;
                    Object lock = vpnReflector2.vpnsField.get(thisObject5);
                    if (lock != null) {
                        synchronized (lock) {
                            // The key pairs the package name with the derived user. For example,
                            // uid 1010123 gives user 10, so only user 10's slot for that package
                            // is removed and other users' slots for it remain.
                            Object removed = multiVpnHook2.vpnSlots.remove(new UserPackageKey(str, userId));
                            if (removed != null) {
                                // The removed VPN object is handed to releaseVpn only after it has
                                // left the map, and only when a slot existed.
                                multiVpnHook2.releaseVpn(vpnReflector2, removed, str);
                            }
                            changed = removed != null;
                        }
                    }
                    objTry4 = Unit.INSTANCE;
                } catch (Throwable th) {
                    objTry4 = ResultKt.createFailure(th);
                }
                Throwable thExceptionOrNull4 = Outcome.exceptionOrNull(objTry4);
                if (thExceptionOrNull4 != null) {
                    multiVpnHook2.logFailure("onPackageRemoved", thExceptionOrNull4);
                }
                // As in hook 1, the logger hears of the change only when a slot was actually
                // removed.
                if (changed) {
                    multiVpnHook2.logger.onStateChanged();
                }
                return objArgProceed4;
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
                Object thisObject6 = chain.getThisObject();
                if (thisObject6 == null) {
                    return chain.proceed();
                }
                multiVpnHook2.cachedVpnState = thisObject6;
                Object outcome = null;
                switch (this.hookId) {
                    // Hook 6 passes args 0 and 1 (Strings, possibly null) and the Integer arg 2 to
                    // handlePrepareVpn; a non-Integer arg 2 falls back to the original method.
                    case 6:
                        Object arg2 = chain.getArg(0);
                        String str3 = arg2 instanceof String ? (String) arg2 : null;
                        Object arg3 = chain.getArg(1);
                        String str4 = arg3 instanceof String ? (String) arg3 : null;
                        Object arg4 = chain.getArg(2);
                        Integer num7 = arg4 instanceof Integer ? (Integer) arg4 : null;
                        if (num7 == null) {
                            return chain.proceed();
                        }
                        int iIntValue7 = num7.intValue();
                        Object objTry5;
                        try {
                            objTry5 = multiVpnHook2.handlePrepareVpn(vpnReflector2, thisObject6, str3, str4, iIntValue7);
                        } catch (Throwable th) {
                            objTry5 = ResultKt.createFailure(th);
                        }
                        Throwable thExceptionOrNull5 = Outcome.exceptionOrNull(objTry5);
                        if (thExceptionOrNull5 == null) {
                            outcome = objTry5;
                        } else {
                            // SecurityException and IllegalStateException are rethrown so the
                            // caller sees them as if the original method had thrown. Any other
                            // failure is logged, and the original method runs instead.
                            if (thExceptionOrNull5 instanceof SecurityException || thExceptionOrNull5 instanceof IllegalStateException) {
                                throw (RuntimeException) thExceptionOrNull5;
                            }
                            multiVpnHook2.logFailure("prepareVpn", thExceptionOrNull5);
                        }
                        // The handler's result is taken as a Boolean: null means not handled and
                        // leaves the decision to the original method.
                        Boolean bool2 = (Boolean) outcome;
                        if (bool2 != null) {
                            Boolean bool3 = bool2;
                            // A state-change notice is sent only when arg 1 matches the "[Legacy
                            // VPN]" marker as tested by Intrinsics.areEqual; other handled
                            // prepares return without one.
                            if (Intrinsics.areEqual(str4, "[Legacy VPN]")) {
                                multiVpnHook2.logger.onStateChanged();
                            }
                            return bool3;
                        }
                        return chain.proceed();
                    // Hook 7 wraps arg 0 in a VpnTask and runs it through handleVpnCall with the
                    // flag set to true; a null arg 0 skips the handler.
                    case 7:
                        Object arg5 = chain.getArg(0);
                        if (arg5 == null) {
                            return chain.proceed();
                        }
                        Object objTry6;
                        try {
                            objTry6 = multiVpnHook2.handleVpnCall(vpnReflector2, thisObject6, true, new VpnTask(vpnReflector2, arg5, multiVpnHook2, (byte) 6));
                        } catch (Throwable th) {
                            objTry6 = ResultKt.createFailure(th);
                        }
                        Throwable thExceptionOrNull6 = Outcome.exceptionOrNull(objTry6);
                        if (thExceptionOrNull6 == null) {
                            outcome = objTry6;
                        } else {
                            if (thExceptionOrNull6 instanceof SecurityException || thExceptionOrNull6 instanceof IllegalStateException) {
                                throw (RuntimeException) thExceptionOrNull6;
                            }
                            multiVpnHook2.logFailure("establishVpn", thExceptionOrNull6);
                        }
                        // The handler result is an Pair. Its first item is returned in place
                        // of the original result, and its Boolean second item says whether to
                        // notify the logger. A null pair, including after a logged failure, runs
                        // the original method.
                        Pair objectPair = (Pair) outcome;
                        if (objectPair == null) {
                            return chain.proceed();
                        }
                        Pair objectPair2 = objectPair;
                        if (((Boolean) objectPair2.getSecond()).booleanValue()) {
                            multiVpnHook2.logger.onStateChanged();
                        }
                        return objectPair2.getFirst();
                    // Hook 8 passes the flag as false and, unlike the others in this group, logs
                    // every failure and never rethrows. A null pair or a null first item falls
                    // back to the original method.
                    case 8:
                        Object arg6 = chain.getArg(0);
                        Object objTry7;
                        try {
                            objTry7 = multiVpnHook2.handleVpnCall(vpnReflector2, thisObject6, false, new VpnTask(vpnReflector2, arg6, multiVpnHook2, (byte) 12));
                        } catch (Throwable th) {
                            objTry7 = ResultKt.createFailure(th);
                        }
                        Throwable thExceptionOrNull7 = Outcome.exceptionOrNull(objTry7);
                        if (thExceptionOrNull7 != null) {
                            multiVpnHook2.logFailure("setUnderlyingNetworksForVpn", thExceptionOrNull7);
                            objTry7 = null;
                        }
                        Pair objectPair3 = (Pair) objTry7;
                        if (objectPair3 != null) {
                            Object obj = objectPair3.getFirst();
                            if (obj != null) {
                                return obj;
                            }
                        }
                        return chain.proceed();
                    // Hooks 9 and 10 run the same AddressTask path on args 0 and 1, differing only
                    // in the byte given to AddressTask and the log label. A non-null first item of
                    // the pair replaces the original result.
                    case 9:
                        Object arg7 = chain.getArg(0);
                        Object arg8 = chain.getArg(1);
                        Object objTry8;
                        try {
                            objTry8 = multiVpnHook2.handleVpnCall(vpnReflector2, thisObject6, true, new AddressTask(vpnReflector2, arg7, arg8, (byte) 1));
                        } catch (Throwable th) {
                            objTry8 = ResultKt.createFailure(th);
                        }
                        Throwable thExceptionOrNull8 = Outcome.exceptionOrNull(objTry8);
                        if (thExceptionOrNull8 == null) {
                            outcome = objTry8;
                        } else {
                            if (thExceptionOrNull8 instanceof SecurityException || thExceptionOrNull8 instanceof IllegalStateException) {
                                throw (RuntimeException) thExceptionOrNull8;
                            }
                            multiVpnHook2.logFailure("addVpnAddress", thExceptionOrNull8);
                        }
                        Pair objectPair4 = (Pair) outcome;
                        if (objectPair4 != null) {
                            Object obj2 = objectPair4.getFirst();
                            if (obj2 != null) {
                                return obj2;
                            }
                        }
                        return chain.proceed();
                    // Reached only for hook 10, since the outer case limits this switch to 6
                    // through 10.
                    default:
                        Object arg9 = chain.getArg(0);
                        Object arg10 = chain.getArg(1);
                        Object objTry9;
                        try {
                            objTry9 = multiVpnHook2.handleVpnCall(vpnReflector2, thisObject6, true, new AddressTask(vpnReflector2, arg9, arg10, (byte) 0));
                        } catch (Throwable th) {
                            objTry9 = ResultKt.createFailure(th);
                        }
                        Throwable thExceptionOrNull9 = Outcome.exceptionOrNull(objTry9);
                        if (thExceptionOrNull9 == null) {
                            outcome = objTry9;
                        } else {
                            if (thExceptionOrNull9 instanceof SecurityException || thExceptionOrNull9 instanceof IllegalStateException) {
                                throw (RuntimeException) thExceptionOrNull9;
                            }
                            multiVpnHook2.logFailure("removeVpnAddress", thExceptionOrNull9);
                        }
                        Pair objectPair5 = (Pair) outcome;
                        if (objectPair5 != null) {
                            Object obj3 = objectPair5.getFirst();
                            if (obj3 != null) {
                                return obj3;
                            }
                        }
                        return chain.proceed();
                }
            // Any hookId outside 0 to 10 gets the user id by calling getUserIdMethod on the object
            // in the service's context field, then resolves it like hook 0.
            default:
                Object thisObject7 = chain.getThisObject();
                if (thisObject7 == null) {
                    return chain.proceed();
                }
                Object objTry10;
                try {
                    objTry10 = (Integer) vpnReflector2.getUserIdMethod.invoke(vpnReflector2.contextField.get(thisObject7), (Object[]) null);
                } catch (Throwable th) {
                    objTry10 = ResultKt.createFailure(th);
                }
                Integer num6 = null;
                // A failed lookup leaves the id null, and the original method then runs untouched.
                if (!(objTry10 instanceof Result.Failure)) {
                    num6 = (Integer) objTry10;
                }
                if (num6 != null) {
                    int iIntValue8 = num6.intValue();
                    Object objFindExistingVpn2 = multiVpnHook2.findExistingVpn(vpnReflector2, thisObject7, iIntValue8);
                    return objFindExistingVpn2 == null ? chain.proceed() : objFindExistingVpn2;
                }
                return chain.proceed();
        }
    }
}
