/*
 * Bundles five unrelated jobs into one Runnable chosen by mode, casting the three Object fields
 * to different types in each mode. The jobs are: rescheduling a runnable, enabling a dual-data
 * system property, serving a root-only local control socket, answering a rearm request and
 * writing to a root shell (modes 0 and 5 are in MultiRouteDualSimTaskRest). Modes 3 and 4 work
 * together: the socket loop posts a mode-4 task to the controller's handler and waits on a latch
 * that the task releases.
 */
package unnamed;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedWriter;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiRouteDualSimTask implements Runnable {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiRouteDualSimTask(Object first, Object second, Object third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1: {
                LinkedHashSet _tmpTopoKeys = (LinkedHashSet) first;
                Handler handler = (Handler) second;
                Ref.ObjectRef bundle = (Ref.ObjectRef) third;
                _tmpTopoKeys.add("sla:topology");
                if (bundle.element != null) {
                    // Removing the pending run before posting again keeps one run queued, 1500 ms
                    // after the latest call. A null bundle value fails through throwUninitialized.
                    handler.removeCallbacks(
                            (Runnable) bundle.element);
                    if (bundle.element != null) {
                        handler.postDelayed((Runnable) bundle.element,
                                              1500L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("reconcile");
                        throw null;
                    }
                    break;
                }

                Intrinsics.throwUninitializedPropertyAccessException("reconcile");
                throw null;
            } case 2: {
                String[] value = (String[]) first;
                Method getMethod = (Method) second;
                Method setMethod = (Method) third;
                if (value[0].equals("1")) {
                    try {
                        // The property accessors are static methods found by reflection, hence the
                        // null receiver. The value is written only when it is not already "1", and
                        // any reflection failure is rethrown as IllegalStateException.
                        Object prop = getMethod.invoke((Object) null, "ril.multisim.dualdata_status", "");
                        String expectedValue = "1";


                        if (!expectedValue.equals(prop)) {
                            setMethod.invoke((Object) null, "ril.multisim.dualdata_status",
                                               "1");
                        }

                        break;
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot enable dual data", e);
                    }
                }
                break;
            } case 3: {
                MultiRouteController controller = (MultiRouteController) first;
                LocalServerSocket serverSocket = (LocalServerSocket) second;
                CleanupAction ledger = (CleanupAction) third;
                TimeUnit timeout = TimeUnit.SECONDS;

                // Serves one connection at a time until controller.released is set. A failed
                // request is logged, unless the controller was released, and the loop goes on.
                while (!controller.released) {
                    try {
                        LocalSocket socket = serverSocket.accept();
                        // a handled request of kind 1 ends the loop once its socket is closed
                        boolean finished = false;

                        try {
                            // Only peers running as uid 0 are served; other peers are closed
                            // without a reply. The 2-second timeout bounds the read of the single
                            // command byte.
                            if (socket.getPeerCredentials().getUid() == 0) {
                                socket.setSoTimeout(2000);
                                int command = socket.getInputStream().read();
                                if (command == 1) {
                                    // Both commands run their work on the controller's handler.
                                    // await gives up after 5 seconds, and the socket is closed
                                    // either way.
                                    CountDownLatch latch = new CountDownLatch(1);
                                    controller.handler.post(new DualSimStopTask(ledger, socket, latch, controller));
                                    latch.await(5L, timeout);
                                    finished = true;
                                } else if (command == 2) {
                                    CountDownLatch latch = new CountDownLatch(1);
                                    controller.handler.post(new MultiRouteDualSimTask(controller, socket, latch, (byte) 4));
                                    latch.await(5L, timeout);
                                }
                            }
                        } catch (Throwable error) {
                            // The socket is closed on every path; a failure while closing is
                            // attached to the original error as suppressed.
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        socket.close();
                        if (finished) {
                            return;
                        }
                    } catch (Exception e) {
                        if (!controller.released) {
                            Log.w("MultiRouteDualSim", "Control request failed", e);
                        }
                    }
                }
                break;
            } case 4: {
                MultiRouteController controller = (MultiRouteController) first;
                LocalSocket socket = (LocalSocket) second;
                CountDownLatch latch = (CountDownLatch) third;
                try {
                    // Replies with byte 1 on success or 2 otherwise. Counting down in finally
                    // wakes the socket loop even when this step throws.
                    boolean ok = controller.rearm();
                    socket.getOutputStream().write(ok ? 1 : 2);
                } catch (Exception e) {
                    Log.e("MultiRouteDualSim", "Controlled rearm failed", e);
                } finally {
                    latch.countDown();
                }
                break;
            } default: {
                RootShell shell = (RootShell) first;
                BufferedWriter writer = shell.writer;
                String commandText = (String) second;
                PendingCommand pending = (PendingCommand) third;
                try {
                    // Flushes at once so the shell sees the command. A write failure completes the
                    // pending command's future exceptionally instead of propagating.
                    writer.write(commandText);
                    writer.flush();
                } catch (Throwable error) {
                    ((CompletableFuture) pending.future).completeExceptionally(error);
                }
            }
        }
    }
}
