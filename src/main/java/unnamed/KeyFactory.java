/*
 * The key of a test-server list row (ProxyPresetContent's items(…, key = …)): the RadioOption's key.
 * Written from its calls (R8 kept one class per list, told apart by the kind).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyFactory implements Function1 {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        return ((RadioOption) option).key;
    }
}
