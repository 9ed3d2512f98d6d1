/*
 * Registers and removes back-press callbacks through whichever dispatcher it was given, preferring
 * NavigationEventDispatcher over OnBackPressedDispatcher. Both fields are final, and addCallback
 * and close check them in the same order. A BoundaryFinder is therefore always removed through the
 * same path that added it. On the fallback path, close also releases each resource listed in the
 * ListenerHub before unregistering the hub's callbacks.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressHandler {
    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public BackPressHandler(NavigationEventDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // This check is the only guard for the Unreachable branches below. With at least one
        // dispatcher non-null, addCallback and close always return before reaching them.
        if (navigationEventDispatcher == null && onBackPressedDispatcher == null) {
            Intrinsics.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addCallback(BoundaryFinder boundaryFinder) {
        NavigationEventDispatcher navigationEventDispatcher = this.navigationDispatcher;
        if (navigationEventDispatcher != null) {
            NavigationEventDispatcher.addHandler(navigationEventDispatcher, (NavigationCallback) boundaryFinder.navigationCallback);
            return;
        }
        OnBackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
        if (onBackPressedDispatcher != null) {
            // The HubCallback is recorded in observers so that close can find and remove it later.
            ListenerHub listenerHub = (ListenerHub) boundaryFinder.listenerHub;
            listenerHub.getClass();
            HubDispatch hubDispatch = new HubDispatch(listenerHub, null);
            HubCallback hubCallback = new HubCallback(listenerHub, hubDispatch);
            listenerHub.observers.add(hubCallback);
            // Registered on the event dispatcher exposed by OnBackPressedDispatcher, not on the
            // outer dispatcher itself.
            NavigationEventDispatcher.addHandler(onBackPressedDispatcher.getEventDispatcher(), hubCallback);
            return;
        }
        throw new IllegalStateException("Unreachable");
    }

    public final void close(BoundaryFinder boundaryFinder) {
        try {
            // The navigation path only removes the callback; the hub's listeners are left
            // untouched.
            if (this.navigationDispatcher != null) {
                ((NavigationCallback) boundaryFinder.navigationCallback).remove();
                return;
            }
            if (this.onBackPressedDispatcher != null) {
                ListenerHub listenerHub = (ListenerHub) boundaryFinder.listenerHub;
                ArrayList arrayList = listenerHub.observers;
                CopyOnWriteArrayList copyOnWriteArrayList = listenerHub.listeners;
                Iterator it = copyOnWriteArrayList.iterator();
                it.getClass();
                // Each listener is released by type: an AutoCloseable is closed, an
                // ExecutorService is shut down, and a TypedArray is recycled. Any other type
                // throws IllegalArgumentException, which stops the loop and leaves later listeners
                // and all observers in place.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof AutoCloseable) {
                        ((AutoCloseable) next).close();
                    } else if (next instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) next;
                        // The common ForkJoinPool is shared across the process and is never shut
                        // down here.
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean isTerminated = executorService.isTerminated();
                            if (!isTerminated) {
                                executorService.shutdown();
                                boolean interrupted = false;
                                // Waits in one-day rounds until the executor terminates. The first
                                // interrupt escalates to shutdownNow, and later interrupts only
                                // repeat the wait.
                                while (!isTerminated) {
                                    try {
                                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                // Restores the interrupt flag that the catch swallowed, so callers
                                // still see it.
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else {
                        if (!(next instanceof TypedArray)) {
                            throw new IllegalArgumentException();
                        }
                        ((TypedArray) next).recycle();
                    }
                }
                // Listeners are cleared before the observers are removed, so a second close finds
                // nothing left to release.
                copyOnWriteArrayList.clear();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((HubCallback) arrayList.get(i)).remove();
                }
                arrayList.clear();
                return;
            }
            throw new IllegalStateException("Unreachable");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
