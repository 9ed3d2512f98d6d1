/*
 * The dual Wi-Fi engine of DualWifiPolicy (its multi-internet members and their band helper,
 * moved here unchanged so they build apart from its Compose members): the instance methods
 * branch on kind, kind 0 holds the Wi-Fi logic and other kinds forward to KIND_0. They drive the
 * Wi-Fi service's multi-internet mode and secondary network requests through SuHelper; the
 * request SSID saved in the multiroute_rules preferences links requestSecondaryNetwork, which
 * writes it, to removeNetworkRequest, which reads and clears it.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import java.util.regex.Pattern

class DualWifiEngine(
    @JvmField val kind: Byte
) {

    companion object {
        /**
         * Kind 0 holds the Wi-Fi logic, and the other kinds forward to it, so KIND_0 must stay
         * kind 0 or those calls would recurse.
         */
        @JvmField
        val KIND_0: DualWifiEngine = DualWifiEngine(0)

        @JvmStatic
        fun isSameBandGroup(freqA: Int, freqB: Int): Boolean {
            // An unknown frequency on either side matches any group.
            if (freqA <= 0 || freqB <= 0) return true

            val is24A = 2400 <= freqA && freqA < 2501
            val is24B = 2400 <= freqB && freqB < 2501
            // Once one side is 2.4 GHz, the other must be too.
            if (is24A || is24B) return is24A == is24B

            val is5A = 4900 <= freqA && freqA < 5901
            val is5B = 4900 <= freqB && freqB < 5901
            if (is5A || is5B) {
                if (is5A != is5B) return false
                // 5 GHz splits into two groups at 5350: 4900–5350 and 5351–5900. So 5180 and 5745
                // differ while 5500 and 5745 match.
                return (4900 <= freqA && freqA < 5351) == (4900 <= freqB && freqB < 5351)
            }

            val is6A = 5925 <= freqA && freqA < 7126
            val is6B = 5925 <= freqB && freqB < 7126
            if (is6A || is6B) return is6A == is6B

            // Two positive frequencies outside every range, such as 3000 and 3000, count as
            // different groups.
            return false
        }
    }

    /**
     * Removes the network request whose SSID was saved by requestSecondaryNetwork; with nothing
     * saved it returns true at once. After a successful removal, the saved SSID is deleted with a
     * synchronous commit and true is returned. Otherwise false is returned and the SSID is kept,
     * so a later call can retry.
     */
    suspend fun removeNetworkRequest(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                var confirmed = false
                val sharedPreferences = context.getSharedPreferences("multiroute_rules", 0)
                val string = sharedPreferences.getString("dual_wifi_shell_request_ssid", null)
                val result: Boolean
                if (string == null) {
                    result = true
                } else {
                    // The SSID is wrapped in single quotes, and each inner quote is closed,
                    // emitted inside double quotes, and reopened. The shell therefore receives it
                    // as one literal argument.
                    val removed = SuHelper.run(
                        "cmd wifi remove-request ".plus("'" + string.replace("'", "'\"'\"'") + "'")
                    )
                    // A failed removal still counts as done when the request list reports no
                    // active requests.
                    if (!removed) {
                        val list = SuHelper.runForOutput("cmd wifi list-requests")
                        confirmed = list.any { it.contains("No active requests") }
                    } else {
                        confirmed = true
                    }
                    if (!removed && !confirmed) {
                        result = false
                    } else {
                        sharedPreferences.edit().remove("dual_wifi_shell_request_ssid").commit()
                        result = true
                    }
                }
                return result
            }
            else -> return KIND_0.removeNetworkRequest(context)
        }
    }

    /**
     * Clears any earlier request first, then refuses to continue while the Wi-Fi service still
     * lists any request. Both failures throw IllegalStateException with a localized message. Only
     * after that does it set multi-internet mode 2 and mark network requests approved for the
     * android package, passing 5 as the second argument of SuHelper.run.
     */
    suspend fun enableMultiInternet(context: Context): Boolean? {
        when (kind.toInt()) {
            0 -> {
                var result: Boolean? = null
                if (removeNetworkRequest(context)) {
                    val list = SuHelper.runForOutput("cmd wifi list-requests")
                    // Blank lines and the no-active-requests message are ignored, so empty output
                    // counts as no requests.
                    if (list.any { !it.isBlank() && !it.contains("No active requests") }) {
                        error(context.getString(2131428899))
                    }
                    result = SuHelper.run(
                        "cmd wifi set-multi-internet-mode 2 2>/dev/null\ncmd wifi network-requests-set-user-approved android yes",
                        5L
                    )
                } else {
                    error(context.getString(2131428906))
                }
                return result
            }
            else -> return KIND_0.enableMultiInternet(context)
        }
    }

    /**
     * Enables dual Wi-Fi concurrency now and at boot. If one of two Wi-Fi resource packages is
     * installed, overlays for two boolean config values are fabricated and enabled. The same
     * values are then forced through the Wi-Fi service and multi-internet mode 2 is set. Finally a
     * boot script under /data/adb/service.d repeats the enables and forces. Other kinds only set
     * the mode.
     */
    suspend fun applyDualWifiConfig(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                // A failing lookup is treated as no package, which skips only the overlay steps.
                val output = runCatching {
                    SuHelper.runForOutput(
                        "if pm path com.google.android.wifi.resources >/dev/null 2>&1; then echo com.google.android.wifi.resources; elif pm path com.android.wifi.resources >/dev/null 2>&1; then echo com.android.wifi.resources; fi",
                        2L
                    )
                }.getOrDefault(emptyList())
                // Output lines are trimmed and matched exactly against the two names, so nothing
                // else from the output can become the overlay target.
                val packageName = output.asSequence()
                    .map { it.trim() }
                    .firstOrNull { it == "com.google.android.wifi.resources" || it == "com.android.wifi.resources" }
                var bootOverlays = ""
                val fabricateScript: String
                if (packageName != null) {
                    // trimIndent strips the shared indentation and the blank first and last lines
                    // of this literal, leaving one overlay command per line.
                    fabricateScript = ("\n            cmd overlay fabricate --target-name WifiCustomization --target " +
                        packageName + " --name DualWifi " + packageName +
                        ":bool/config_wifiMultiStaMultiInternetConcurrencyEnabled 0x12 1\n            cmd overlay enable com.android.shell:DualWifi\n            cmd overlay fabricate --target-name WifiCustomization --target " +
                        packageName + " --name Dual5G " + packageName +
                        ":bool/config_wifiAllowMultiInternetConnectDual5GFrequency 0x12 1\n            cmd overlay enable com.android.shell:Dual5G\n            ")
                        .trimIndent()
                } else {
                    fabricateScript = ""
                }
                // The boot-time lines only re-enable the overlays fabricated now, so they are
                // written only when a package was found.
                if (packageName != null) {
                    bootOverlays = "cmd overlay enable com.android.shell:DualWifi\ncmd overlay enable com.android.shell:Dual5G"
                }
                val builder = StringBuilder()
                if (fabricateScript.length > 0) {
                    builder.append(fabricateScript)
                    builder.append('\n')
                }
                // The heredoc delimiter is quoted, so the shell writes the script body literally
                // without expanding anything in it. Everything up to DUALWIFI_EOF becomes the boot
                // script.
                builder.append("cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true\ncmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true\ncmd wifi set-multi-internet-mode 2\n\nmkdir -p /data/adb/service.d\ncat << 'DUALWIFI_EOF' > /data/adb/service.d/01-multiroute-dualwifi.sh\n#!/system/bin/sh\n")
                if (bootOverlays.length > 0) {
                    builder.append(bootOverlays)
                    builder.append('\n')
                }
                // The script ends by making the boot file executable. The whole script runs as one
                // root call, with 10 as the second argument.
                val script = builder.append("cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true\ncmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true\ncmd wifi set-multi-internet-mode 2\nDUALWIFI_EOF\nchmod 755 /data/adb/service.d/01-multiroute-dualwifi.sh")
                    .toString()
                return SuHelper.run(script, 10L)
            }
            else -> return SuHelper.run("cmd wifi set-multi-internet-mode 2 2>/dev/null", 5L)
        }
    }

    /**
     * Clears the saved request and ignores that result, then deletes the boot script written by
     * applyDualWifiConfig; only the deletion decides the return value.
     */
    suspend fun removeDualWifiConfig(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                removeNetworkRequest(context)
                return SuHelper.run("rm -f /data/adb/service.d/01-multiroute-dualwifi.sh", 5L)
            }
            else -> return KIND_0.removeDualWifiConfig(context)
        }
    }

    /**
     * Asks the Wi-Fi service for a secondary network by BSSID and band, reporting two progress
     * steps to the listener. Other kinds forward to KIND_0.
     */
    suspend fun requestSecondaryNetwork(
        context: Context,
        ssid: String,
        bssidHint: String?,
        frequency: Int,
        networkLabel: String?,
        networkKey: String?,
        listener: ProgressListener
    ): Boolean? {
        when (kind.toInt()) {
            0 -> {
                var result: Boolean? = null
                // Without a usable BSSID hint, take the BSSID of a scan result with the same SSID and band group
                val bssid = bssidHint?.takeIf { !it.isBlank() } ?: SharedHelpers.parseScanResults(
                    SuHelper.runForOutput("cmd wifi list-scan-results 2>/dev/null", 3L)
                ).firstOrNull { it.ssid == ssid && isSameBandGroup(it.frequencyMhz, frequency) }?.bssid
                // With no BSSID from either the hint or the scan, the call throws
                // IllegalStateException with a localized message.
                if (bssid != null) {
                    // The BSSID must be six colon-separated hex octets with the low bit of the
                    // first octet clear, the unicast bit. It also must not be one of the two
                    // placeholder values, or require throws IllegalArgumentException. Example: a
                    // first octet of 3a is 58, and 58 and 1 is 0, so it is accepted; a first octet
                    // of 01 is rejected.
                    val pattern = Pattern.compile("[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}")
                    require(pattern.matcher(bssid).matches())
                    val firstOctet = bssid.take(2)
                    require(
                        (firstOctet.toInt(16) and 1) == 0 && bssid != "00:00:00:00:00:00" &&
                            bssid != "02:00:00:00:00:00"
                    )
                    // The BSSID is single-quoted for the shell, and -d takes the band that
                    // BandUtils.bandOf returns for the frequency.
                    val command = "cmd wifi add-request -s -b " + "'" + bssid.replace("'", "'\"'\"'") + "'" +
                        " -d " + BandUtils.bandOf(frequency) + " -i"
                    listener.onStep()
                    // An SSID built from the band, not the ssid argument, is saved before the
                    // request is sent, so removeNetworkRequest can later pass it to
                    // remove-request. A failed commit or a failed command makes check throw
                    // IllegalStateException.
                    check(
                        context.getSharedPreferences("multiroute_rules", 0).edit()
                            .putString("dual_wifi_shell_request_ssid", "NoSsid_" + BandUtils.bandOf(frequency) + "g_internet")
                            .commit()
                    )
                    listener.onStep()
                    check(SuHelper.run(command, 5L))
                    // A scan is started afterwards, and its result is not checked.
                    SuHelper.run("cmd wifi start-scan", 3L)
                    result = true
                } else {
                    error(context.getString(2131427772))
                }
                return result
            }
            else -> {
                // The delegated result, including null, is discarded and true is returned;
                // exceptions from KIND_0 still propagate.
                KIND_0.requestSecondaryNetwork(context, ssid, bssidHint, frequency, networkLabel, networkKey, listener)
                return true
            }
        }
    }
}
