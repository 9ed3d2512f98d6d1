/*
 * Starts emoji font loading, when EmojiSupport reports ready, inside a named trace section.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitializerRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiSupport.isReady()) {
                EmojiSupport.getInstance().startLoading();
            }
        } finally {
            // Ending the section in finally keeps the trace begin and end balanced even if loading
            // throws.
            Trace.endSection();
        }
    }
}
