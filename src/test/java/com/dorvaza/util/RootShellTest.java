package com.dorvaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ShellExecResult;
import unnamed.RootShell;

/**
 * The root shell against the stand-in device (stubs/bin first on the PATH, its state folder in
 * MULTIROUTE_STUB_STATE): commands reach the stand-in `su`, their output and exit codes come back
 * through the markers, and failures and timeouts come back as failures.
 */
@RunWith(RobolectricTestRunner.class)
public class RootShellTest {
    private File state;
    private RootShell shell;

    @Before
    public void setUp() throws Exception {
        state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        Files.createDirectories(new File(state, "dumpsys").toPath());
        new File(state, "su.log").delete();
        Files.write(new File(state, "dumpsys/tethering").toPath(),
                "Tethering:\n  Current upstream interface(s): [rmnet_data1]\n".getBytes(StandardCharsets.UTF_8));
        shell = RootShell.open("test");
    }

    @After
    public void tearDown() {
        shell.close2();
    }

    @Test
    public void commandReachesTheStandInAndItsOutputComesBack() throws Exception {
        String command = "dumpsys tethering 2>/dev/null | grep -i 'current upstream interface'";
        assertEquals(Collections.singletonList("  Current upstream interface(s): [rmnet_data1]"),
                shell.execLines(command, 5L, false));
        String log = new String(Files.readAllBytes(new File(state, "su.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains(command));
        // Output without a final newline, and a script over 16 KB written from the background executor.
        assertEquals(Arrays.asList("a", "b"), shell.execLines("echo a; printf b", 5L, false));
        char[] padding = new char[20000];
        Arrays.fill(padding, 'x');
        assertEquals(Collections.singletonList("big"),
                shell.execLines(": " + new String(padding) + "\necho big", 5L, false));
        assertTrue(shell.execCheck("settings put global multiroute_hotspot_upstream wlan1", 5L, false));
        assertEquals(Collections.singletonList("wlan1"),
                RootShell.execLinesDefault(shell, "settings get global multiroute_hotspot_upstream", 0L, 6));
    }

    @Test
    public void nonZeroExitAndTimeoutComeBackAsFailures() {
        ShellExecResult failed = shell.execute(5L, "echo partial; exit 3");
        assertEquals(3, failed.exitCode);
        assertTrue(failed.completedCleanly);
        assertEquals(Collections.singletonList("partial"), failed.output);
        assertFalse(shell.execCheck("settings get global x && false", 5L, false));

        ShellExecResult slow = shell.execute(1L, "sleep 2; echo late");
        assertTrue(slow.timedOut);
        assertFalse(slow.completedCleanly);
        assertEquals(-1, slow.exitCode);
        // The late output of the timed-out command does not leak into the next command's.
        List next = shell.execLines("echo next", 10L, false);
        assertEquals(Collections.singletonList("next"), next);

        shell.close2();
        assertFalse(shell.isAlive());
        assertEquals(-1, shell.execute(5L, "echo closed").exitCode);
    }
}
