package com.dorvaza.cellular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.DualSimDaemonManager;
import unnamed.RouteRulesPrefs;
import unnamed.SubNetworkCallback;

/**
 * The secondary cellular daemon (DualSimDaemon) run in-process on the Robolectric context with two SIMs, and
 * driven by its own stop and rearm clients over the control socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LocalSocketStandIn.Impl.class, LocalSocketStandIn.Socket.class})
public class DualSimDaemonTest {

    @Test
    public void mode2PinsRequestsToTheNonDefaultSimAnswersRearmAndStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CellularInventoryTest.twoSims(context);
        ShadowProcess.setPid(4242);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        List<String> requests = new ArrayList<>();
        AtomicReference<String> rearmOutput = new AtomicReference<>();
        AtomicReference<Throwable> clientError = new AtomicReference<>();
        Thread client = new Thread(() -> {
            try {
                while (!LocalSocketStandIn.isBound("multiroute.dualsim.4242")) Thread.sleep(20);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                PrintStream saved = System.out;
                System.setOut(new PrintStream(buffer, true, "UTF-8"));
                try {
                    DualSimDaemon.main(new String[] {"rearm", "4242"});
                } finally {
                    System.setOut(saved);
                }
                rearmOutput.set(buffer.toString("UTF-8").trim());
                for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                    SubNetworkCallback request = (SubNetworkCallback) callback;
                    requests.add(request.label + " sub=" + request.subId);
                }
                DualSimDaemon.main(new String[] {"stop", "4242"});
            } catch (Throwable e) {
                clientError.set(e);
            }
        });
        client.start();
        // stop acknowledges, then quits the daemon's looper; that is the main looper, which may not
        // quit, so Looper.loop ends with an IllegalStateException (as on a device, where
        // MessageQueue.quit refuses it; Robolectric's looper throws its own).
        try {
            assertThrows(IllegalStateException.class, () -> DualSimDaemon.run(context, new String[] {"2"}));
        } finally {
            restoreMainLooper();
        }
        client.join(10000);
        if (clientError.get() != null) throw new AssertionError(clientError.get());
        // Sub 2 is the default data SIM, so both requests go to sub 1.
        assertEquals("MULTIROUTE_DUALSIM_REARM=REARMED", rearmOutput.get());
        requests.sort(null);
        assertEquals(List.of("INTERNET sub=1", "INTERNET+MMS sub=1"), requests);
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        assertTrue(!LocalSocketStandIn.isBound("multiroute.dualsim.4242"));
    }

    @Test
    public void managerStartsTheDaemonThroughTheRootShellInTheSetMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        new File(state, "data/adb/multiroute/dualsim.pid").delete();
        RouteRulesPrefs.setSecondaryCellularPreferredMode(1, context);
        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DualSimDaemonManager.INSTANCE.start(context, continuation)));
        String log = new String(Files.readAllBytes(new File(state, "su.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("/system/bin/app_process /system/bin com.dorvaza.cellular.DualSimDaemon 1 "));
        assertTrue(new String(Files.readAllBytes(new File(state, "data/adb/multiroute/dualsim.pid").toPath()),
                StandardCharsets.UTF_8).trim().endsWith(" 1"));
    }

    /** Robolectric's main looper stays shut down after that quit; the later tests need it back. */
    private static void restoreMainLooper() throws Exception {
        Object service = ReflectionHelpers.getField(Shadow.extract(Looper.getMainLooper()), "looperControlService");
        Class stateClass = Class.forName("org.robolectric.shadows.LooperControlService$State");
        ReflectionHelpers.setField(service, "state", Enum.valueOf(stateClass, "PAUSED"));
        ReflectionHelpers.callInstanceMethod(service, "reset");
    }
}
