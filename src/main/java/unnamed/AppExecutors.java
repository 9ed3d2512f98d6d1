/*
 * The app's shared executors. `background` runs short blocking jobs, such as writing a large
 * script to a root shell, on daemon threads so that they never keep the process alive.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MultiRoute-Background");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }
}
