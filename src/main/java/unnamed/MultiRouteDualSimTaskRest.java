/*
 * Modes 0 and 5 of the decompiled MultiRouteDualSimTask, which bundled them with the dual-SIM
 * daemon's jobs: starting a floating action mode and loading emoji fonts. Nothing in the tree
 * constructs them, and their types are missing.
 */
package unnamed;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import android.content.Context;
import android.view.ActionMode;

import java.util.concurrent.ThreadPoolExecutor;

public final class MultiRouteDualSimTaskRest implements Runnable {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiRouteDualSimTaskRest(Object first, Object second, Object third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                AndroidTextContextMenuToolbarProvider actionMode = (AndroidTextContextMenuToolbarProvider) first;
                TextActionModeCallback callback = (TextActionModeCallback) second;
                ActionModeTicket ticket = (ActionModeTicket) third;
                // Type 1 is the floating action mode in the Android API. A null result means no
                // mode started, so the ticket is closed.
                ActionMode started = actionMode.view.startActionMode(new ActionModeCallbackAdapter(callback), 1);
                actionMode.currentMode = started;
                if (started == null) {
                    ticket.close();
                }
                break;
            } case 5: {
                ValueHolder context = (ValueHolder) first;
                FileIO resultFuture = (FileIO) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;

                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) context.value);
                    // A missing font provider is reported to resultFuture like any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader effectiveConfig = (FontMetadataLoader) config.metadataLoader;

                    Object lock = effectiveConfig.lock;
                    // The executor is set under the loader's own lock before load starts.
                    synchronized (lock) {
                        effectiveConfig.executor = executor;
                    }

                    config.metadataLoader.load(new LoaderCallback(resultFuture, executor));
                } catch (Throwable error) {
                    // Any failure, including one from load, fails resultFuture and shuts the
                    // executor down.
                    resultFuture.onFailed(error);
                    executor.shutdown();
                }
                break;
            }
        }
    }
}
