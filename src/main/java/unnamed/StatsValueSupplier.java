/*
 * Supplies one statistic from the source's tracker, chosen by mode: 0 gives the count, 1 the
 * average, and any other value the max minus min range as a float.
 */
package unnamed;

public final class StatsValueSupplier implements ValueSupplier {
    public final byte mode;
    public final StatsSource stats;

    public StatsValueSupplier(StatsSource source, byte mode) {
        this.mode = mode;
        this.stats = source;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        StatsSource stats = this.stats;
        switch (mode) {
            case 0:
                return stats.tracker.count();
            case 1:
                return stats.tracker.average();
            default:
                return (float) (stats.tracker.max() - stats.tracker.min());
        }
    }
}
