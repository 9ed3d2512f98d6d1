/*
 * A call MultiVpnHook.handleVpnCall runs on a secondary VPN, as (packageName, userId, vpn) ->
 * Pair(result, whether the secondary VPNs changed). Kind 6 is establishVpn(config): the
 * VPN's tun descriptor, a change when one was made. Kind 12 is setUnderlyingNetworksForVpn(networks).
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class VpnTask implements Function3 {
    public final byte kind;
    public final VpnReflector reflector;
    public final Object arg;
    public final MultiVpnHook hook;

    public VpnTask(VpnReflector reflector, Object arg, MultiVpnHook hook, byte kind) {
        this.kind = kind;
        this.reflector = reflector;
        this.arg = arg;
        this.hook = hook;
    }

    @Override
    public Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        if (kind == 6) {
            Object descriptor = VpnReflector.invoke(reflector.establishMethod, thirdArg, arg);
            return new Pair(descriptor, descriptor != null);
        }
        // Kind 12 (the decompiler's copy is ComposeBlock kind 12): the key and the integer are only checked.
        VpnReflector reflector = this.reflector;
        String key = (String) firstArg;
        ((Integer) secondArg).getClass();
        key.getClass();
        thirdArg.getClass();
        Object mapped = reflector.mapper.invoke(thirdArg, arg);
        Boolean flag = Boolean.FALSE;
        return new Pair(mapped, flag);
    }
}
