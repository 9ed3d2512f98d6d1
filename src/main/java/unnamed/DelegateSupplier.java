package unnamed;

/**
 * Supplies a value from source: variant 0 reads its state, any other variant calls computeValue.
 */
public final class DelegateSupplier implements ActionRunnable {
    public final SignalValue source;
    public final int variant;

    public DelegateSupplier(SignalValue source, int variant) {
        super();
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object get() {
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
