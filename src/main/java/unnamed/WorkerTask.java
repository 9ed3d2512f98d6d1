package unnamed;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.util.Log;

import java.io.BufferedWriter;
import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable whose kind picks one of five jobs over three untyped arguments: starting a floating
 * text action mode, turning on a dual-data status value through reflected getter and setter
 * methods, serving a root-only local control socket, loading emoji metadata through a font
 * provider on a given executor, and writing text to a writer. Each branch casts its arguments to
 * the types it needs, so the constructor's argument order must match the kind.
 */
public final class WorkerTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkerTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidTextContextMenuToolbarProvider actionModeHost = (AndroidTextContextMenuToolbarProvider) this.first;
                TextActionModeCallback actionModeCallbackHolder = (TextActionModeCallback) this.second;
                ClosableResource closableResource = (ClosableResource) this.third;
                // Type 1 asks for a floating toolbar; a null result means none was started, so the
                // resource is closed right away.
                if ((actionModeHost.actionMode = actionModeHost.anchorView.startActionMode(new ActionModeCallback(actionModeCallbackHolder), 1)) == null) {
                    closableResource.close();
                    return;
                }
                return;
            case 1:
                String[] flags = (String[]) this.first;
                Method getter = (Method) this.second;
                Method setter = (Method) this.third;
                // Nothing happens unless the first flag is "1"; the value is then written only if
                // it does not already read "1", and any reflection failure is rethrown as
                // IllegalStateException.
                if (flags[0].equals("1")) {
                    try {
                        if (!"1".equals(getter.invoke(null, new Object[]{"ril.multisim.dualdata_status", ""}))) {
                            setter.invoke(null, new Object[]{"ril.multisim.dualdata_status", "1"});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot enable dual data", e);
                    }
                }
                return;
            case 2:
                MultiRouteDualSimManager multiRouteDualSimManager = (MultiRouteDualSimManager) this.first;
                LocalServerSocket localServerSocket = (LocalServerSocket) this.second;
                ControlHandler controlHandler = (ControlHandler) this.third;
                // The loop ends when the manager shuts down; try-with-resources closes each
                // connection, including rejected ones and ones that fail.
                while (!multiRouteDualSimManager.isShutdown) {
                    try (LocalSocket accept = localServerSocket.accept()) {
                        // Only requests from root carrying the expected command byte are handled.
                        if (accept.getPeerCredentials().getUid() != 0) {
                            continue;
                        }
                        // A 2-second read timeout keeps a silent peer from blocking the loop on
                        // the single request byte.
                        accept.setSoTimeout(2000);
                        if (accept.getInputStream().read() != 1) {
                            continue;
                        }
                        // The request is handled on the main thread while this thread waits up to
                        // 5 seconds on the latch passed to the task, keeping the socket open
                        // meanwhile; after that the method returns.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        multiRouteDualSimManager.mainHandler.post(new DeferredTask(controlHandler, accept, countDownLatch, multiRouteDualSimManager, 1));
                        countDownLatch.await(5L, TimeUnit.SECONDS);
                        return;
                    } catch (Exception e2) {
                        // Errors are logged only while the manager is still running.
                        if (!multiRouteDualSimManager.isShutdown) {
                            Log.w("MultiRouteDualSim", "Control request failed", e2);
                        }
                    }
                }
                return;
            case 3:
                ContextHolder contextHolder = (ContextHolder) this.first;
                EmojiCompat.MetadataRepoLoaderCallback arrayUtils = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config means no font provider is available; the RuntimeException is
                    // caught below and reported like any other failure.
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) contextHolder.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderLoader loader = (FontProviderLoader) config.loader;
                    // The executor is assigned while holding the loader's lock, before load is
                    // called.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    // On success the callback and executor go to ExecutorClosingContinuation; any
                    // failure in this block instead reaches the callback directly and the pool is
                    // shut down here.
                    config.loader.load(new ExecutorClosingContinuation(arrayUtils, threadPoolExecutor));
                    return;
                } catch (Throwable th3) {
                    arrayUtils.onFailed(th3);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                BufferedWriter bufferedWriter = ((WriterHolder) this.first).writer;
                String text = (String) this.second;
                CompletableHolder completableHolder = (CompletableHolder) this.third;
                try {
                    // flush pushes the text out at once; a write or flush error completes the
                    // holder's future exceptionally instead of propagating.
                    bufferedWriter.write(text);
                    bufferedWriter.flush();
                    return;
                } catch (Throwable th4) {
                    ((CompletableFuture) completableHolder.future).completeExceptionally(th4);
                    return;
                }
        }
    }
}
