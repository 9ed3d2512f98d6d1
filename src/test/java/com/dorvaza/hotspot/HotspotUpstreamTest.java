package com.dorvaza.hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvaza.util.SuHelper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hotspot's upstream choice through the root shell, against the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class HotspotUpstreamTest {
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void choosingAnUpstreamWritesTheSettingAndBroadcastsTheUpdate() throws Exception {
        File state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        assertTrue(SuHelper.setHotspotUpstream(" rmnet_data1 "));
        assertEquals("rmnet_data1", SuHelper.getHotspotUpstream());
        assertEquals("rmnet_data1", read(new File(state, "props/persist.multiroute.hotspot_upstream")).trim());
        assertTrue(read(new File(state, "am.log")).trim()
                .endsWith("broadcast -a com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM"));

        // A name that is no interface name is refused before anything runs.
        assertFalse(SuHelper.setHotspotUpstream("wlan0; reboot"));
        assertEquals("rmnet_data1", SuHelper.getHotspotUpstream());
        // "default" clears the choice.
        assertTrue(SuHelper.setHotspotUpstream("default"));
        assertEquals("default", SuHelper.getHotspotUpstream());
    }
}
