/*
 * The members of system_server's VpnManagerService and of its per-user Vpn objects that the
 * multi-VPN hooks (VpnHooker, MultiVpnHook, VpnTask, AddressTask) reach by reflection, resolved
 * once from the two classes. Members some releases lack are null, and their callers skip them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.io.Writer;
import kotlin.jvm.functions.Function2;

public final class VpnReflector {
    /** VpnManagerService.mVpns: the platform's Vpn per user; also the lock of every VPN call. */
    public final Field vpnsField;
    public final Field contextField;
    public final Field handlerField;
    public final Field depsField;
    public final Field nmsField;
    public final Field netdField;
    /** Context.getUserId(). */
    public final Method getUserIdMethod;
    /** Dependencies.createVpn(Looper, Context, INetworkManagementService, INetd, int): how the service builds a user's Vpn. */
    public final Method createVpnMethod;
    public final Method throwIfLockdownMethod;
    public final Field packageField;
    public final Field interfaceField;
    public final Field ownerUidField;
    public final Method prepareMethod;
    public final Method establishMethod;
    public final Method addAddressMethod;
    public final Method removeAddressMethod;
    public final Method getVpnConfigMethod;
    public final Method onUserStoppedMethod;
    public final Method onUserAddedMethod;
    public final Method onUserRemovedMethod;
    /** Vpn.dump(IndentingPrintWriter) and the writer's (Writer, prefix) constructor. */
    public final Method dumpServiceMethod;
    public final Constructor<?> dumperConstructor;
    /** (vpn, Network[]) -> Vpn.setUnderlyingNetworks(networks). */
    public final Function2 mapper;

    public VpnReflector(Class<?> service, Class<?> vpn) throws ReflectiveOperationException {
        vpnsField = field(service, "mVpns");
        contextField = field(service, "mContext");
        handlerField = field(service, "mHandler");
        depsField = field(service, "mDeps");
        nmsField = field(service, "mNMS");
        netdField = field(service, "mNetd");
        getUserIdMethod = android.content.Context.class.getMethod("getUserId");
        createVpnMethod = method(depsField.getType(), "createVpn", 5);
        throwIfLockdownMethod = method(service, "throwIfLockdownEnabled", 0);
        packageField = field(vpn, "mPackage");
        interfaceField = field(vpn, "mInterface");
        ownerUidField = field(vpn, "mOwnerUID");
        prepareMethod = method(vpn, "prepare", 3);
        establishMethod = method(vpn, "establish", 1);
        addAddressMethod = method(vpn, "addAddress", 2);
        removeAddressMethod = method(vpn, "removeAddress", 2);
        getVpnConfigMethod = method(vpn, "getVpnConfig", 0);
        onUserStoppedMethod = method(vpn, "onUserStopped", 0);
        onUserAddedMethod = method(vpn, "onUserAdded", 1);
        onUserRemovedMethod = method(vpn, "onUserRemoved", 1);
        dumpServiceMethod = method(vpn, "dump", 1);
        dumperConstructor = dumpServiceMethod != null ? dumpServiceMethod.getParameterTypes()[0].getConstructor(Writer.class, String.class) : null;
        Method setUnderlyingNetworks = method(vpn, "setUnderlyingNetworks", 1);
        mapper = (target, networks) -> invoke(setUnderlyingNetworks, target, networks);
    }

    /** Calls method, throwing what the method threw (a SecurityException stays one). */
    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Method method(Class<?> type, String name, int arity) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }
}
