/*
 * addVpnAddress (kind 1) or removeVpnAddress (kind 0) of (address, prefixLength) run on a
 * secondary VPN by MultiVpnHook.handleVpnCall: Pair(the VPN's answer, no change).
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class AddressTask implements Function3 {
    public final byte kind;
    public final VpnReflector reflector;
    public final Object address;
    public final Object prefixLength;

    public AddressTask(VpnReflector reflector, Object address, Object prefixLength, byte kind) {
        this.kind = kind;
        this.reflector = reflector;
        this.address = address;
        this.prefixLength = prefixLength;
    }

    @Override
    public Object invoke(Object packageName, Object userId, Object vpn) {
        Object result = VpnReflector.invoke(kind == 1 ? reflector.addAddressMethod : reflector.removeAddressMethod, vpn, address, prefixLength);
        return new Pair(result, Boolean.FALSE);
    }
}
