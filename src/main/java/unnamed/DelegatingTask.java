/*
 * RangeState whose update only forwards to the delegate callback.
 */
package unnamed;

public final class DelegatingTask extends RangeState {
    /**
     * Starts null and must be set before update runs.
     */
    public Callback delegate;

    @Override
    public final void update() {
        delegate.invoke();
    }

    public DelegatingTask(RangeHost host) {
        super(host);
    }
}
