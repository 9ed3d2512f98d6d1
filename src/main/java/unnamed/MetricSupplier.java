/*
 * Returns one reading from host.metrics chosen by mode: 0 gives the current value, 1 the target
 * value, and any other mode the span maxValue minus minValue as a float.
 */
package unnamed;

public final class MetricSupplier implements ActionCallback {
    public final int mode;
    public final MetricHost host;

    public MetricSupplier(MetricHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        MetricHost host = this.host;
        switch (mode) {
            case 0:
                return host.metrics.currentValue();
            case 1:
                return host.metrics.targetValue();
            default:
                // For example, a max of 300 and a min of 100 give 200.0f.
                return (float) (host.metrics.maxValue() - host.metrics.minValue());
        }
    }
}
