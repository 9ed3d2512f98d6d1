/*
 * Set once the app process has registered its background watchers (MultiRouteApp), so they are
 * registered at most once per process; cleared again when the registration fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatcherLatch {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private WatcherLatch() {
    }
}
