package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Handles the outcome of loading emoji metadata for an EmojiLoadHandle. A failure is forwarded to
 * the shared core. A success stores the repository, builds an EmojiMatcher with the core's logger
 * and glyph checker plus one exclusion per code point sequence in a platform-dependent set, and
 * installs it as the handle's processor. Only then does it mark the core loaded under its write
 * lock, take over the pending callbacks and post them with the new state to the main handler.
 */
public final class FontRequestCallback extends ArrayUtils {
    public final EmojiLoadHandle owner;

    public FontRequestCallback(EmojiLoadHandle emojiLoadHandle) {
        this.owner = emojiLoadHandle;
    }

    @Override
    public final void onFailed(Throwable th) {
        this.owner.core.onMetadataLoadFailed(th);
    }

    @Override
    public final void onLoaded(MetadataRepo metadataRepo) {
        EmojiLoadHandle handle = this.owner;
        handle.repo = metadataRepo;
        MetadataRepo loadedRepo = handle.repo;
        EmojiCore core = handle.core;
        Logger logger = core.logger;
        GlyphChecker glyphChecker = core.glyphChecker;
        Set exclusions;
        // API 34 and later take the exclusion set from defaultIntArraySet; older releases use the
        // fallback set.
        if (Build.VERSION.SDK_INT >= 34) {
            exclusions = IntArraySets.defaultIntArraySet();
        } else {
            exclusions = StreamWriter.fallbackIntArraySet();
        }
        EmojiMatcher matcher = new EmojiMatcher();
        matcher.logger = logger;
        matcher.repo = loadedRepo;
        matcher.glyphChecker = glyphChecker;
        if (!exclusions.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) exclusions) {
                String sequence = new String(codePoints, 0, codePoints.length);
                matcher.addExclusion(sequence, 0, sequence.length(), 1, true, new ExclusionMatcher(sequence, 0));
            }
        }
        handle.processor = matcher;
        EmojiCore core2 = handle.core;
        // Copying and clearing under the write lock means each pending callback is taken once by
        // this batch; they are dispatched on the main thread after the lock is released.
        ArrayList callbacks = new ArrayList<>();
        ((ReadWriteLock) core2.lock).writeLock().lock();
        try {
            core2.loadState = 1;
            callbacks.addAll(core2.pendingCallbacks);
            core2.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) core2.lock).writeLock().unlock();
        }
        Handler mainHandler = core2.mainHandler;
        int loadState = core2.loadState;
        mainHandler.post(new InitCallbackDispatcher(callbacks, loadState, null));
    }
}
