/*
 * Supplies a value from a SignalValue, choosing how by variant: 0 reads the held state's current
 * value, and any other variant asks the source to compute it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegateSupplier implements Function0 {
    public final SignalValue source;
    public final int variant;

    public DelegateSupplier(SignalValue source, int variant) {
        super();
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                return this.source.state.getValue();
            }
            default: {
                return this.source.computeValue();
            }
        }
    }
}
