package com.dorvaza.cellular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TelephonyNetworkSpecifier;
import android.telephony.SubscriptionManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/**
 * The SIM inventory program (CellularInventory) run in-process on the Robolectric context, with two SIMs and a
 * cellular network from the shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class CellularInventoryTest {

    /** Two SIMs, listed slot 2 first; sub 2 is the default data one and carries rmnet_data1. */
    static void twoSims(Context context) {
        CellularInventory.identityDirectory =
                new File(System.getenv("MULTIROUTE_STUB_STATE"), "sim/data/adb/multiroute").getPath();
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("Beta")
                        .setIccId("8944000000000000001F").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Alpha")
                        .setIccId("8944000000000000002").buildSubscriptionInfo());
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(2);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(101);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).setNetworkSpecifier(new TelephonyNetworkSpecifier.Builder().setSubscriptionId(2).build());
        LinkProperties lp = new LinkProperties();
        lp.setInterfaceName("rmnet_data1");
        shadowOf(cm).addNetwork(network, null);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        shadowOf(cm).setLinkProperties(network, lp);
    }

    /** What the program prints on standard output. */
    static String runInventory(Context context) throws Exception {
        PrintStream saved = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            CellularInventory.run(context);
        } finally {
            System.setOut(saved);
        }
        return buffer.toString("UTF-8");
    }

    @Test
    public void printsBothSimsWithSlotsDefaultFlagNetworksAndKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        twoSims(context);
        String stdout = runInventory(context);
        assertTrue(stdout, stdout.startsWith("MULTIROUTE_SIM=["));
        JSONArray sims = new JSONArray(stdout.trim().substring("MULTIROUTE_SIM=".length()));
        assertEquals(2, sims.length());
        JSONObject first = sims.getJSONObject(0);
        JSONObject second = sims.getJSONObject(1);
        assertEquals(1, first.getInt("subId"));
        assertEquals(1, first.getInt("slot"));
        assertEquals("Alpha", first.getString("carrier"));
        assertFalse(first.getBoolean("default"));
        assertEquals(0, first.getJSONArray("networks").length());
        assertEquals(2, second.getInt("slot"));
        assertTrue(second.getBoolean("default"));
        assertEquals("rmnet_data1", second.getJSONArray("networks").getJSONObject(0).getString("iface"));
        // The ICC ID never leaves the program, only its salted key, the same on the next run.
        assertFalse(stdout.contains("8944000000000000002"));
        assertTrue(second.getString("key").matches("sim_[0-9a-f]{64}"));
        assertFalse(first.getString("key").equals(second.getString("key")));
        assertEquals(stdout, runInventory(context));
    }
}
