/*
 * Immutable record of one Wi-Fi scan result with saved-network data and a diagnostics snapshot,
 * plus derived channel, signal bars and security checks. equals and hashCode cover all ten fields
 * in the same order. hashCode treats a null savedPassword or systemDiagnostics as 0. ssid (in
 * hashCode) and bssid (in equals and hashCode) are dereferenced directly, so both must be
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiScanItem {

    public final String ssid;

    public final String bssid;

    public final int frequencyMhz;

    public final int rssi;

    public final String capabilities;

    public final boolean isSaved;

    public final String savedPassword;

    public final boolean isPrimary;

    public final boolean isSecondary;

    public final SsidEntry systemDiagnostics;

    public WifiScanItem(
            String ssid,
            String bssid,
            int frequencyMhz,
            int rssi,
            String capabilities,
            boolean isSaved,
            String savedPassword,
            boolean isPrimary,
            boolean isSecondary,
            SsidEntry systemDiagnostics) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.frequencyMhz = frequencyMhz;
        this.rssi = rssi;
        this.capabilities = capabilities;
        this.isSaved = isSaved;
        this.savedPassword = savedPassword;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.systemDiagnostics = systemDiagnostics;
    }

    // Channel number for the 2.4, 5 and 6 GHz bands; 0 when the frequency is not recognised.
    public final int getChannel() {
        int mhz = this.frequencyMhz;
        return (2412 <= mhz && mhz < 2473) ? (mhz - 2407) / 5 : mhz == 2484 ? 14 : (5160 <= mhz && mhz < 5886) ? (mhz - 5000) / 5 : (5955 <= mhz && mhz < 7116) ? (mhz - 5950) / 5 : 0;
    }

    // Signal strength from 0 (weakest) to 4 (strongest).
    public final int getSignalLevel() {
        // Thresholds run from strongest down: -55 or above gives 4, -65 to -56 gives 3, -75 to -66
        // gives 2, -85 to -76 gives 1, and below -85 gives 0. For example, -70 fails both early
        // tests and the < -75 test, giving 2, while -80 gives 1.
        int rssi = this.rssi;
        if (rssi >= -55) {
            return 4;
        }
        if (rssi >= -65) {
            return 3;
        }
        if (rssi < -75) {
            return rssi >= -85 ? 1 : 0;
        }
        return 2;
    }

    public final boolean isSecure() {
        // True when capabilities mentions PSK, SAE or EAP; checking stops at the first match, and
        // any other string gives false.
        String capabilities = this.capabilities;
        return StringsKt.contains(capabilities, "PSK", false) || StringsKt.contains(capabilities, "SAE", false) || StringsKt.contains(capabilities, "EAP", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiScanItem)) {
            return false;
        }
        WifiScanItem wifiScanItem = (WifiScanItem) obj;
        return Intrinsics.areEqual(this.ssid, wifiScanItem.ssid) && this.bssid.equals(wifiScanItem.bssid) && this.frequencyMhz == wifiScanItem.frequencyMhz && this.rssi == wifiScanItem.rssi && Intrinsics.areEqual(this.capabilities, wifiScanItem.capabilities) && this.isSaved == wifiScanItem.isSaved && Intrinsics.areEqual(this.savedPassword, wifiScanItem.savedPassword) && this.isPrimary == wifiScanItem.isPrimary && this.isSecondary == wifiScanItem.isSecondary && Intrinsics.areEqual(this.systemDiagnostics, wifiScanItem.systemDiagnostics);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with 31 passed as the
        // multiplier at each step.
        int afterBssid = HashCombiner.mixString(this.ssid.hashCode() * 31, 31, this.bssid);
        int afterFrequency = HashCombiner.hashInt(this.frequencyMhz, afterBssid, 31);
        int afterSaved = HashCombiner.mixBoolean(HashCombiner.mixString(HashCombiner.hashInt(this.rssi, afterFrequency, 31), 31, this.capabilities), 31, this.isSaved);
        String password = this.savedPassword;
        int afterSecondary = HashCombiner.mixBoolean(HashCombiner.mixBoolean((afterSaved + (password == null ? 0 : password.hashCode())) * 31, 31, this.isPrimary), 31, this.isSecondary);
        SsidEntry diagnostics = this.systemDiagnostics;
        return afterSecondary + (diagnostics != null ? diagnostics.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String ssid = this.ssid;
        String bssid = this.bssid;
        int frequencyMhz = this.frequencyMhz;
        int rssi = this.rssi;
        String capabilities = this.capabilities;
        boolean isSaved = this.isSaved;
        String savedPassword = this.savedPassword;
        boolean isPrimary = this.isPrimary;
        boolean isSecondary = this.isSecondary;
        SsidEntry diagnostics = this.systemDiagnostics;
        // Fields appear in declaration order inside WifiScanItem(...), with null values appended
        // as StringBuilder renders them.
        StringBuilder builder = HashCombiner.builderStrings("WifiScanItem(ssid=", ssid, ", bssid=", bssid, ", frequencyMhz=");
        HashCombiner.appendIntPair(builder, frequencyMhz, ", rssi=", rssi, ", capabilities=");
        builder.append(capabilities);
        builder.append(", isSaved=");
        builder.append(isSaved);
        builder.append(", savedPassword=");
        builder.append(savedPassword);
        builder.append(", isPrimary=");
        builder.append(isPrimary);
        builder.append(", isSecondary=");
        builder.append(isSecondary);
        builder.append(", systemDiagnostics=");
        builder.append(diagnostics);
        builder.append(")");
        return builder.toString();
    }
}
