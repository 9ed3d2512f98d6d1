/*
 * Supplier that reads an int from its ProviderHost on every call and returns it boxed. Every type
 * value reads it the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NumberProducer implements Function0 {
    public final int type;
    public final ProviderHost source;

    public NumberProducer(ProviderHost providerHost, int i) {
        this.type = i;
        this.source = providerHost;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.type) {
            case 0:
                n = this.source.readValue();
                return n;
            default:
                n = this.source.readValue();
                return n;
        }
    }
}
