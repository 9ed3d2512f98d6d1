/*
 * Drives the Android wifi shell through SuHelper to set up dual Wi-Fi with multi-internet mode,
 * storing one tracked key in the "multiroute_rules" preferences. send finds and checks a BSSID,
 * writes that key, then issues a wifi add-request and a scan. isSupported removes the tracked
 * request and clears the key once the shell confirms it is gone. loadStatus needs isSupported to
 * succeed and no other request to be active before it sets multi-internet mode. loadDetails
 * applies the overlays and a boot script, and refresh removes the tracked request and deletes that
 * script.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import unnamed.BandUtils.bandOf as bandName
import unnamed.BandUtils.isSameBandGroup
import unnamed.SharedHelpers.parseScanResults

object DualWifiFeature : WidgetRepository {

    @JvmField
    val PRIORITY: Int = 20

    override suspend fun send(
        context: Context,
        ssid: String,
        bssid: String?,
        band: Int,
        password: String,
        security: String,
        progress: DeferredTask,
    ): Boolean {
        // A non-blank bssid from the caller is used as is; otherwise the first scan result whose
        // SSID matches and whose frequency is in the same band group as band supplies it, and if
        // there is none, error throws with the resource message.
        val rawBssid = if (bssid != null && !bssid.isBlank()) {
            bssid
        } else {
            val results = SuHelper.runShellLines(
                4,
                3L,
                "cmd wifi list-scan-results 2>/dev/null",
            )
            val match =
                parseScanResults(results)
                    .firstOrNull {
                        it.ssid == ssid && isSameBandGroup(it.frequencyMhz, band)
                    }
            match?.bssid
        } ?: error(context.getString(2131427666))

        // Basic MAC format validation
        val macRegex = Regex("[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}")
        // matches needs the whole string to fit, so "aa:bb:cc:dd:ee:ff" passes while
        // "aabbccddeeff" throws IllegalArgumentException because the colons are required.
        require(macRegex.matches(rawBssid))

        // Reject multicast and placeholder addresses
        val firstByte = rawBssid.take(2).toInt(16)
        // The low bit of the first octet is tested: "01:…" gives 1 and 1 = 1 and is rejected,
        // while "02:…" gives 0 and passes this test.
        val isMulticast = (firstByte and 0x01) != 0
        val isDefault = rawBssid == "00:00:00:00:00:00" || rawBssid == "02:00:00:00:00:00"

        require(!isMulticast && !isDefault)

        // After the regex check the value holds only hex digits and colons, so the escaping leaves
        // it unchanged here.
        val escapedBssid = escapeSingleQuotes(rawBssid)
        val shellCommand = "cmd wifi add-request -s -b '$escapedBssid' -d ${bandName(band)} -i"

        progress.run()
        // The SSID key is written before the request is sent, so isSupported can find and remove
        // it later. commit() is synchronous and check() throws if the write failed.
        val prefs = context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
        // commit() writes synchronously and returns whether the write succeeded, so check() throws
        // before any shell request is made if the key could not be stored.
        val wasAdded = prefs.edit()
            .putString("dual_wifi_shell_request_ssid", "NoSsid_${bandName(band)}g_internet")
            .commit()

        check(wasAdded)

        progress.run()
        val success = SuHelper.runShellCheck(4, 5L, shellCommand)

        // A failed add-request throws, so send returns true or throws and never returns false; the
        // result of start-scan is ignored.
        return if (success) {
            SuHelper.runShellCheck(4, 3L, "cmd wifi start-scan")
            true
        } else {
            error("Check failed.")
        }
    }

    override fun getKind(): Int {
        return PRIORITY
    }

    override suspend fun isSupported(context: Context): Boolean {
        val prefs = context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
        // With no tracked key there is nothing to remove, so it returns true without running a
        // shell command.
        val trackedSsid = prefs.getString("dual_wifi_shell_request_ssid", null) ?: return true

        val escapedSsid = escapeSingleQuotes(trackedSsid)
        val shellCommand = "cmd wifi remove-request '$escapedSsid'"

        val wasRemoved = SuHelper.runShellCheck(6, 0L, shellCommand)
        // If remove-request fails, list-requests is read, and a "No active requests" line also
        // counts as done.
        val hasZeroRequests = if (!wasRemoved) {
            val requests = SuHelper.runShellLines(6, 0L, "cmd wifi list-requests")
            requests.any { it.contains("No active requests") }
        } else {
            true
        }

        val finished = wasRemoved || hasZeroRequests
        if (!finished) {
            return false
        }

        // The key is cleared only in that case; after a false return it stays so that a later call
        // tries the removal again.
        prefs.edit().remove("dual_wifi_shell_request_ssid").commit()
        return true
    }

    override suspend fun loadStatus(context: Context): Boolean {
        if (!isSupported(context)) {
            error(context.getString(2131428201))
        }

        val requests = SuHelper.runShellLines(6, 0L, "cmd wifi list-requests")

        // Blank lines are skipped, and any other non-blank line counts as an active request, so
        // the method throws instead of changing the mode.
        val hasCustomRequests = requests
            .filter { it.isNotBlank() }
            .any { !it.contains("No active requests") }

        if (hasCustomRequests) {
            error(context.getString(2131428193))
        }

        val script = "cmd wifi set-multi-internet-mode 2 2>/dev/null\n" +
            "cmd wifi network-requests-set-user-approved android yes"
        
        return SuHelper.runShellCheck(4, 5L, script)
    }

    override suspend fun loadDetails(context: Context): Boolean {
        // trimIndent removes the smallest common indent, and the heredoc lines start at column 0,
        // so nothing is trimmed. The DUALWIFI_EOF terminator therefore stays at column 0 as the
        // heredoc needs, and the quoted marker stops the shell from expanding the script body.
        val script = """
            cmd overlay fabricate --target-name WifiCustomization --target com.google.android.wifi.resources --name DualWifi com.google.android.wifi.resources:bool/config_wifiMultiStaMultiInternetConcurrencyEnabled 0x12 1
            cmd overlay enable com.android.shell:DualWifi
            cmd overlay fabricate --target-name WifiCustomization --target com.google.android.wifi.resources --name Dual5G com.google.android.wifi.resources:bool/config_wifiAllowMultiInternetConnectDual5GFrequency 0x12 1
            cmd overlay enable com.android.shell:Dual5G
            cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true
            cmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true
            cmd wifi set-multi-internet-mode 2
            
            mkdir -p /data/adb/service.d
            cat << 'DUALWIFI_EOF' > /data/adb/service.d/01-multiroute-dualwifi.sh
#!/system/bin/sh
cmd overlay enable com.android.shell:DualWifi
cmd overlay enable com.android.shell:Dual5G
cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true
cmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true
cmd wifi set-multi-internet-mode 2
DUALWIFI_EOF
            chmod 755 /data/adb/service.d/01-multiroute-dualwifi.sh
        """.trimIndent()
        
        return SuHelper.runShellCheck(4, 10L, script)
    }

    override suspend fun refresh(context: Context): Boolean {
        // The result of isSupported is ignored, and only the script deletion decides the return
        // value.
        this.isSupported(context)
        val afterCleanup = SuHelper.runShellCheck(4, 5L, "rm -f /data/adb/service.d/01-multiroute-dualwifi.sh")
        return afterCleanup
    }

    private fun escapeSingleQuotes(value: String): String {
        // Each ' becomes '"'"', which closes the quote, adds a double-quoted quote and opens a new
        // one, so a'b inside single quotes reaches the shell as a'b.
        return value.replace("'", "'\"'\"'")
    }
}
