/*
 * Relays host callbacks: configuration changes go to the host, any memory warning empties the
 * image cache and evicts the resource cache, and window focus changes are published to focusState.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final AppComponentHost host;

    public MemoryCallbacks(AppComponentHost host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.host.updateConfiguration(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.host.imageCache.entries.clear();
        CacheGuard guard = this.host.resourceCache;
        // Eviction holds the guard's monitor, so it does not interleave with other code
        // synchronizing on the same guard.
        synchronized(guard) {
            guard.store.evictAll();
        }

    }

    @Override
    public final void onTrimMemory(int level) {
        // The trim level is ignored, so every level clears both caches just as onLowMemory does.
        this.host.imageCache.entries.clear();
        CacheGuard guard = this.host.resourceCache;
        synchronized(guard) {
            guard.store.evictAll();
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.host.windowInfo.focusState.setValue(Boolean.valueOf(hasFocus));
    }
}
