package unnamed;

/**
 * The MultiRouteController's delay tables, five slots each, in milliseconds. The same values stand
 * in TrafficUiKt (refreshDelaysMs, compactRefreshDelaysMs), a Compose file the root daemon does
 * not load.
 */
public final class DualSimBackoff {
    /** Subscription refresh retries, from 3 to 30 seconds. */
    public static final long[] refreshDelaysMs = {3000, 5000, 10000, 20000, 30000};

    /** Offline rearm checks, from 10 to 60 seconds. */
    public static final long[] offlineCheckDelaysMs = {10000, 15000, 25000, 40000, 60000};

    private DualSimBackoff() {
    }
}
