package com.dorvaza.tile;

import android.debug.IAdbManager;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the device's "adb" binder service (IAdbManager in system_server), which Robolectric
 * lacks: getAdbWirelessPort answers the port adbd's wireless debugging listens on while the stand-in
 * device's settings/global/adb_wifi_enabled is 1, and -1 otherwise, as the service does.
 */
public final class AdbManagerStandIn extends IAdbManager.Default {
    private final File state;
    private final int wirelessPort;

    public AdbManagerStandIn(File state, int wirelessPort) {
        this.state = state;
        this.wirelessPort = wirelessPort;
    }

    @Override
    public int getAdbWirelessPort() {
        try {
            File setting = new File(state, "settings/global/adb_wifi_enabled");
            boolean on = setting.isFile()
                    && new String(Files.readAllBytes(setting.toPath()), StandardCharsets.UTF_8).trim().equals("1");
            return on ? wirelessPort : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
