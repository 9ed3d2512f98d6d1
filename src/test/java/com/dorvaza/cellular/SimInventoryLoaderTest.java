package com.dorvaza.cellular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.InventoryHolder;
import unnamed.CellularSubscription;
import unnamed.SimInventoryLoader;

/**
 * The app's SIM inventory load: SimInventoryLoader starts the program through the root shell;
 * the stand-in app_process answers with what the program printed when run in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class SimInventoryLoaderTest {
    private Context context;
    private File out;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        out = new File(System.getenv("MULTIROUTE_STUB_STATE"), "app_process/com.dorvaza.cellular.CellularInventory.out");
        Files.createDirectories(out.getParentFile().toPath());
    }

    private List<CellularSubscription> load(String stdout) throws Exception {
        Files.write(out.toPath(), stdout.getBytes(StandardCharsets.UTF_8));
        return (List<CellularSubscription>) new SimInventoryLoader(context, (byte) 0).invoke();
    }

    @Test
    public void parsesTheProgramsLineIntoEntries() throws Exception {
        CellularInventoryTest.twoSims(context);
        String stdout = CellularInventoryTest.runInventory(context);
        JSONObject second = new org.json.JSONArray(stdout.trim().substring("MULTIROUTE_SIM=".length())).getJSONObject(1);
        InventoryHolder.lastError = "earlier failure";
        List<CellularSubscription> entries = load(stdout);
        assertEquals(2, entries.size());
        assertEquals(1, entries.get(0).subId);
        assertEquals(1, entries.get(0).slot);
        assertEquals("Alpha", entries.get(0).carrier);
        assertFalse(entries.get(0).isDefault);
        assertTrue(entries.get(0).networks.isEmpty());
        assertEquals(2, entries.get(1).slot);
        assertTrue(entries.get(1).isDefault);
        assertEquals(second.getString("key"), entries.get(1).key);
        assertEquals("rmnet_data1", entries.get(1).networks.get(
                second.getJSONArray("networks").getJSONObject(0).getString("netId")));
        assertNull(InventoryHolder.lastError);
        String log = new String(Files.readAllBytes(new File(System.getenv("MULTIROUTE_STUB_STATE"), "su.log").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(log.contains("/system/bin/app_process /system/bin com.dorvaza.cellular.CellularInventory"));
    }

    @Test
    public void failedLoadKeepsAShortMaskedSummaryAndBadKeysAreDropped() throws Exception {
        assertNull(load("java.lang.SecurityException: no access to 8944000000000000002 for uid 10123\n"
                + "\tat com.android.internal.telephony.SubscriptionController\n"));
        assertEquals("java.lang.SecurityException: no access to <redacted> for uid 10123", InventoryHolder.lastError);
        assertNull(load("MULTIROUTE_SIM=[{\"subId\":3,\"slot\":1,\"key\":\"sim_ABC\",\"networks\":[]}]\n").get(0).key);
    }
}
