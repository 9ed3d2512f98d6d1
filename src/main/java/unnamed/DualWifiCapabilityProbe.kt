/*
 * The dual Wi-Fi capability probe (WifiRouteCoroutine kind 13, moved here; RoutingCoroutine case 18
 * runs it on the IO dispatcher as ContextTask case 15): probes dual Wi-Fi support through root
 * shell commands and system services and returns a DualWifiCapability. When multi-internet mode is
 * active on a capable platform that matches the mode or rom condition below, it also applies
 * settings once, persisting a flag, before returning.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Build
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.createFailure

class DualWifiCapabilityProbe(private val context: Context) : suspend () -> DualWifiCapability {

    override suspend fun invoke(): DualWifiCapability {
                val slaveMode = ResourceRef.XIAOMI_SLAVE
                val status: DualWifiCapability
                run {
                    val context = this.context
                    // The AP-state receiver is registered once per process through a static flag
                    // on the application context. If registration fails it only logs, and the flag
                    // stays false, so a later run tries again.
                    if (!DualWifiMonitor.receiverRegistered) {
                        val applicationContext = context.applicationContext
                        try {
                            val filter = IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED")
                            val receiver = WifiStateReceiver(applicationContext, 0.toByte())
                            // From SDK 33 the platform requires an explicit exported flag on
                            // registerReceiver, so the three-argument overload is used there.
                            if (Build.VERSION.SDK_INT >= 33) {
                                applicationContext.registerReceiver(receiver, filter, 2)
                            } else {
                                applicationContext.registerReceiver(receiver, filter)
                            }
                            DualWifiMonitor.receiverRegistered = true
                        } catch (e: Throwable) {
                            Log.w(
                                "MultiRoute-DualWifi",
                                "Failed to register WIFI_AP_STATE_CHANGED receiver: " + e.message
                            )
                        }
                    }
                    // One command collects the grepped dumpsys Wi-Fi capability lines and a
                    // listing of wlan interface directories. The loop below tells them apart by
                    // content, treating lines starting with /sys/class/net/wlan as interfaces and
                    // all others as capability lines.
                    val wifiDump: List<*> = SuHelper.exec(
                        "dumpsys wifi 2>/dev/null | grep -E 'STA \\+ STA Concurrency Supported|config_wifiMultiStaMultiInternetConcurrencyEnabled|config_wifiAllowMultiInternetConnectDual5GFrequency|mStaConcurrencyMultiInternetMode' ; ls -d /sys/class/net/wlan* 2>/dev/null",
                        5L, 4
                    )
                    var chip: Any?
                    try {
                        // Missing output becomes an empty string, and a thrown failure is wrapped
                        // and then treated as empty too, so chip detection never aborts the probe.
                        chip = (
                            SuHelper.exec("getprop ro.hardware.wlan.chip 2>/dev/null", 2L, 4)
                        ).firstOrNull() as String?
                        if (chip == null) {
                            chip = ""
                        }
                    } catch (e: Throwable) {
                        chip = createFailure(e)
                    }
                    val chipOutput = (if (chip is Result.Failure) "" else chip) as String
                    // The output is trimmed and a fixed prefix removed. The result is kept only if
                    // it is non-empty and matches chipNamePattern; otherwise chipName becomes
                    // null. Only a matching name is spliced into the shell path below.
                    var chipName: String? = chipOutput.trim().toString().removePrefix("qca_cld3_")
                    if (!(chipName!!.length > 0 && DeviceProfiler.tokenPattern.matches(chipName))) {
                        chipName = null
                    }
                    var sbsOutput: Any?
                    try {
                        // With a chip name, the per-chip config file is tried first and the shared
                        // one only if the per-chip file is absent. Without a name, only the shared
                        // file is grepped.
                        val command = if (chipName != null) {
                            "if [ -f '/vendor/etc/wifi/" + chipName +
                                "/WCNSS_qcom_cfg.ini' ]; then grep -E '^[[:space:]]*enable_sbs[[:space:]]*=' '/vendor/etc/wifi/" +
                                chipName +
                                "/WCNSS_qcom_cfg.ini' 2>/dev/null; elif [ -f /vendor/etc/wifi/WCNSS_qcom_cfg.ini ]; then grep -E '^[[:space:]]*enable_sbs[[:space:]]*=' /vendor/etc/wifi/WCNSS_qcom_cfg.ini 2>/dev/null; fi"
                        } else {
                            "grep -E '^[[:space:]]*enable_sbs[[:space:]]*=' /vendor/etc/wifi/WCNSS_qcom_cfg.ini 2>/dev/null"
                        }
                        sbsOutput = SuHelper.exec(command, 2L, 4)
                    } catch (e: Throwable) {
                        sbsOutput = createFailure(e)
                    }
                    val configLines = (if (sbsOutput is Result.Failure) emptyList<String>() else sbsOutput) as List<*>
                    var sbsEnabled: Boolean? = null
                    // Blank and # comment lines are skipped. Every line matching sbsLinePattern
                    // overwrites sbsEnabled, so the last match in the file wins: group 1 equal to
                    // "1" gives true, anything else false.
                    for (line in configLines) {
                        val trimmed = (line as String).trim().toString()
                        if (trimmed.length == 0 || trimmed.startsWith("#", false)) {
                            continue
                        }
                        val match = DeviceProfiler.sbsPattern.find(trimmed) ?: continue
                        sbsEnabled = (match.groupValues as List<*>)[1] == "1"
                    }
                    // Fallback used only when the config file gave no answer. A matching dumpsys
                    // line can set true, but nothing here sets false, so sbsEnabled stays null
                    // when both sources are silent.
                    if (sbsEnabled == null) {
                        if (!wifiDump.isEmpty()) {
                            for (line in wifiDump) {
                                if ((line as String).contains(
                                        "config_wifiAllowMultiInternetConnectDual5GFrequency, value: true",
                                        true
                                    )
                                ) {
                                    sbsEnabled = true
                                    break
                                }
                            }
                        }
                    }
                    val ignored = WifiInterfaces.loadIgnoredInterfaces(context)
                    val interfaces = ArrayList<String>()
                    var staConcurrency = false
                    var multiInternet = false
                    var multiInternetMode = false
                    // Capability checks compare case-insensitively, except the multi-internet mode
                    // line, which must contain "mStaConcurrencyMultiInternetMode 2" exactly. Each
                    // flag becomes true if any line matches.
                    for (line in wifiDump) {
                        val trimmed = (line as String).trim().toString()
                        if (trimmed.contains("STA + STA Concurrency Supported: true", true)) {
                            staConcurrency = true
                        }
                        if (trimmed.contains(
                                "config_wifiMultiStaMultiInternetConcurrencyEnabled, value: true", true
                            )
                        ) {
                            multiInternet = true
                        }
                        if (trimmed.contains("mStaConcurrencyMultiInternetMode 2", false)) {
                            multiInternetMode = true
                        }
                        if (trimmed.startsWith("/sys/class/net/wlan", false)) {
                            // For a path like /sys/class/net/wlan1 this yields wlan1; names in the
                            // user's ignored set are dropped.
                            val name = trimmed.substringAfterLast("/", trimmed)
                            if (!WifiInterfaces.isIgnored(name, ignored)) {
                                interfaces.add(name)
                            }
                        }
                    }
                    var secondary = "wlan1"
                    // When dumpsys does not report STA+STA concurrency but both wlan0 and wlan1
                    // exist, concurrency is inferred from the interfaces alone.
                    if (!staConcurrency && interfaces.size >= 2 && interfaces.contains("wlan0") &&
                        interfaces.contains("wlan1")
                    ) {
                        staConcurrency = true
                    }
                    val platform = DeviceProfiler.detectDevice()
                    val savedMode = RouteConfigProvider.getDualWifiScheme(context)
                    val configuredMode = ResourceRef.fromString(savedMode)
                    // The saved mode is turned into a ResourceRef and then resolved against the
                    // detected platform; summary and apply decisions use the resolved mode, while
                    // the status carries both.
                    val effectiveMode = DeviceProfiler.resolveMode(configuredMode, platform)
                    val modeLabelRes = DeviceProfiler.wifiStyleResId()
                    val modeLabel = context.getString(modeLabelRes)
                    var activeInterface: Any?
                    try {
                        // Any failure reading the active network's interface name is caught and
                        // treated as null, so a missing service or permission only loses this
                        // hint.
                        val systemService = context.getSystemService("connectivity")
                        val manager: ConnectivityManager? =
                            if (systemService is ConnectivityManager) systemService else null
                        val network: Network? = if (manager != null) manager.activeNetwork else null
                        if (manager != null) {
                            val linkProperties: LinkProperties? = manager.getLinkProperties(network)
                            activeInterface = if (linkProperties != null) linkProperties.interfaceName else null
                        } else {
                            activeInterface = null
                        }
                    } catch (e: Throwable) {
                        activeInterface = createFailure(e)
                    }
                    var activeName = (if (activeInterface is Result.Failure) null else activeInterface) as String?
                    val statusLines = SuHelper.exec("cmd wifi status 2>/dev/null", 3L, 4)
                    // statusMap comes from cmd wifi status output; entries for ignored interfaces
                    // are removed, and insertion order is kept for the searches below.
                    val statusMap = WifiInterfaces.parseStatus(statusLines)
                    val usable = LinkedHashMap<Any?, Any?>()
                    for (entry in statusMap.entries) {
                        val key = entry.key as String
                        if (!WifiInterfaces.isIgnored(key, ignored)) {
                            usable.put(entry.key, entry.value)
                        }
                    }
                    // Primary is the first usable interface the status marks as primary; other is
                    // the first one neither marked primary nor sharing the primary's name.
                    var primaryInfo: WifiStatusEntry? = null
                    for (value in usable.values) {
                        if ((value as WifiStatusEntry).primary) {
                            primaryInfo = value
                            break
                        }
                    }
                    var primary: String? = if (primaryInfo != null) primaryInfo.name else null
                    var otherInfo: WifiStatusEntry? = null
                    for (value in usable.values) {
                        val info = value as WifiStatusEntry
                        if (!(info.primary || info.name == primary)) {
                            otherInfo = info
                            break
                        }
                    }
                    var other: String? = if (otherInfo != null) otherInfo.name else null
                    // Primary choice order: the status primary if it starts with "wlan", then the
                    // active network's interface if it starts with "wlan", then wlan0 if listed,
                    // then the first listed interface, then the literal "wlan0". Example:
                    // interfaces [wlan0, wlan1], no status primary, active rmnet0 gives primary
                    // wlan0.
                    if (primary != null && !primary.startsWith("wlan", false)) {
                        primary = null
                    }
                    if (primary == null) {
                        if (activeName == null || !activeName.startsWith("wlan", false)) {
                            activeName = null
                        }
                        if (activeName == null) {
                            activeName = if (interfaces.contains("wlan0")) "wlan0" else null
                            primary = if (activeName == null) {
                                interfaces.firstOrNull() as String? ?: "wlan0"
                            } else {
                                activeName
                            }
                        } else {
                            primary = activeName
                        }
                    }
                    // Secondary choice order: the status's other interface if it starts with
                    // "wlan" and differs from primary; then wlan1 if listed and not primary; then
                    // the first listed interface that is not primary; then "wlan0" unless primary
                    // is wlan0, in which case the initial "wlan1" stays. Example: interfaces
                    // [wlan2] with primary wlan2 gives secondary wlan0.
                    if (other != null && (!other.startsWith("wlan", false) || other == primary)) {
                        other = null
                    }
                    if (other != null) {
                        secondary = other
                    } else {
                        val preferred = if (primary != "wlan1" && interfaces.contains("wlan1")) "wlan1" else null
                        if (preferred == null) {
                            var candidate: String? = null
                            for (name in interfaces) {
                                if (name != primary) {
                                    candidate = name
                                    break
                                }
                            }
                            if (candidate == null) {
                                if (primary != "wlan0") {
                                    secondary = "wlan0"
                                }
                            } else {
                                secondary = candidate
                            }
                        } else {
                            secondary = preferred
                        }
                    }
                    // Build a one-line description per connected client interface.
                    val details = LinkedHashMap<Any?, Any?>()
                    // The status lines are rejoined and split at each client-mode-manager header.
                    // Every piece holding an iface= value yields one entry keyed by that
                    // interface; pieces without one are skipped.
                    val sections = (
                        statusLines.joinToString("\n")
                    ).split(
                        *arrayOf("==== ClientModeManager instance:")
                    )
                    for (entry in sections) {
                        val section = entry as String
                        val pattern = Pattern.compile("iface=(\\w+)")
                        val matcher: Matcher = pattern.matcher(section)
                        val ifaceMatch = pattern.toRegex().find(section, 0) ?: continue
                        val iface = (ifaceMatch.groupValues as List<*>)[1] as String
                        val ssidPattern = Pattern.compile("SSID: \"([^\"]+)\"")
                        val ssidMatcher: Matcher = ssidPattern.matcher(section)
                        val ssidMatch = ssidPattern.toRegex().find(section, 0)
                        // A missing SSID becomes the localized unknown label. A section counts as
                        // connected only if it does not say "Wifi is not connected" and its SSID
                        // is neither that label nor "<unknown ssid>".
                        val unknownLabel = context.getString(2131428935)
                        var ssid: String? =
                            if (ssidMatch == null) null else (ssidMatch.groupValues as List<*>)[1] as String?
                        if (ssid == null) {
                            ssid = unknownLabel
                        }
                        if (!section.contains("Wifi is not connected", false) && ssid != unknownLabel &&
                            ssid != "<unknown ssid>"
                        ) {
                            val standardPattern = Pattern.compile("Wi-Fi standard: (\\w+)")
                            val standardMatcher: Matcher = standardPattern.matcher(section)
                            val standardMatch = standardPattern.toRegex().find(section, 0)
                            val standard: String = if (standardMatch != null) {
                                val raw = (standardMatch.groupValues as List<*>)[1] as String?
                                if (raw != null) {
                                    // Known standard codes are mapped case-insensitively to
                                    // friendly names; for example "11AX" becomes "Wi-Fi 6
                                    // (802.11ax)". An unknown code is shown as reported, and a
                                    // missing one as "802.11".
                                    when (raw.lowercase(Locale.ROOT)) {
                                        "11n" -> "Wi-Fi 4 (802.11n)"
                                        "11ac" -> "Wi-Fi 5 (802.11ac)"
                                        "11ax" -> "Wi-Fi 6 (802.11ax)"
                                        "11be" -> "Wi-Fi 7 (802.11be)"
                                        else -> raw
                                    }
                                } else {
                                    "802.11"
                                }
                            } else {
                                "802.11"
                            }
                            val frequencyPattern = Pattern.compile("Frequency: (\\d+)MHz")
                            val frequencyMatcher: Matcher = frequencyPattern.matcher(section)
                            val frequencyMatch = frequencyPattern.toRegex().find(section, 0)
                            val frequencyText = if (frequencyMatch != null) {
                                (frequencyMatch.groupValues as List<*>)[1] as String?
                            } else {
                                null
                            }
                            val frequencyValue =
                                if (frequencyText != null) frequencyText.toIntOrNull(10) else null
                            // A missing or unparsable frequency becomes 0, which skips the channel
                            // lookup and leaves the band text empty; a missing RSSI becomes 0 and
                            // missing link speeds "0".
                            val frequency = frequencyValue ?: 0
                            val channel = if (frequency > 0) WifiInterfaces.channelOf(frequency) else 0
                            val rssiPattern = Pattern.compile("RSSI: (-?\\d+)")
                            val rssiMatcher: Matcher = rssiPattern.matcher(section)
                            val rssiMatch = rssiPattern.toRegex().find(section, 0)
                            val rssiText = if (rssiMatch != null) {
                                (rssiMatch.groupValues as List<*>)[1] as String?
                            } else {
                                null
                            }
                            val rssiValue = if (rssiText != null) rssiText.toIntOrNull(10) else null
                            val rssi = rssiValue ?: 0
                            val txPattern = Pattern.compile("Tx Link speed: (\\d+)Mbps")
                            val txMatcher: Matcher = txPattern.matcher(section)
                            val txMatch = txPattern.toRegex().find(section, 0)
                            val rxPattern = Pattern.compile("Rx Link speed: (\\d+)Mbps")
                            val rxMatcher: Matcher = rxPattern.matcher(section)
                            val rxMatch = rxPattern.toRegex().find(section, 0)
                            var txSpeed: String? =
                                if (txMatch == null) null else (txMatch.groupValues as List<*>)[1] as String?
                            if (txSpeed == null) {
                                txSpeed = "0"
                            }
                            var rxSpeed: String? =
                                if (rxMatch == null) null else (rxMatch.groupValues as List<*>)[1] as String?
                            if (rxSpeed == null) {
                                rxSpeed = "0"
                            }
                            val validated = section.contains("VALIDATED", false)
                            val bandText = if (frequency > 0) {
                                context.getString(2131428856, frequency, channel)
                            } else {
                                ""
                            }
                            val validationText = context.getString(if (validated) 2131428858 else 2131428857)
                            // Produces a line such as "Wi-Fi 6 (802.11ax) • <band> • Tx 1200 / Rx
                            // 960 Mbps • -55 dBm • <validation>", where validation reflects
                            // whether the section contains VALIDATED.
                            val builder = StringBuilder(standard)
                            builder.append(" \u2022 ")
                            builder.append(bandText)
                            builder.append(" \u2022 Tx ")
                            builder.append(txSpeed, " / Rx ", rxSpeed, " Mbps \u2022 ")
                            details.put(
                                iface,
                                builder.append(rssi).append(" dBm \u2022 ").append(validationText).toString()
                            )
                        } else {
                            details.put(iface, context.getString(2131428897))
                        }
                    }
                    // An interface with no parsed section gets an empty detail string rather than
                    // null.
                    var primaryDetails = details.get(primary) as String?
                    if (primaryDetails == null) {
                        primaryDetails = ""
                    }
                    val secondaryValue = details.get(secondary) as String?
                    val secondaryDetails = if (secondaryValue == null) "" else secondaryValue
                    val multiInternetLabel = context.getString(if (multiInternet) 2131428900 else 2131428861)
                    val summary: String
                    // Summary precedence: no STA+STA concurrency first, then slave mode, then
                    // root-direct mode; after that, no multi-internet support, multi-internet
                    // without mode 2, and finally full multi-internet.
                    if (!staConcurrency) {
                        summary = context.getString(2131428839)
                    } else if (effectiveMode == slaveMode) {
                        summary = context.getString(2131428840)
                    } else if (effectiveMode == ResourceRef.ROOT_DIRECT) {
                        summary = context.getString(2131428838)
                    } else {
                        if (!multiInternet) {
                            summary = context.getString(2131428836)
                        } else if (!multiInternetMode) {
                            summary = context.getString(2131428835)
                        } else {
                            summary = context.getString(2131428837)
                        }
                    }
                    status = DualWifiCapability(
                        staConcurrency, multiInternet, multiInternetMode, primary, secondary, summary, platform,
                        configuredMode, effectiveMode, modeLabelRes, modeLabel, multiInternetLabel, primaryDetails,
                        secondaryDetails, sbsEnabled
                    )
                    // Settings are applied only when multi-internet mode is active, the platform
                    // is dual-Wi-Fi capable, and either the resolved mode is slaveMode or the
                    // platform's rom matches the checked rom constant; && binds before ||, which
                    // gives this grouping.
                    if (!multiInternetMode || !platform.hasSlaveWifi ||
                        effectiveMode != slaveMode && platform.uiStyle != OemUiStyle.XIAOMI_HYPEROS
                    ) {
                        return status
                    }
                    if (RouteConfigProvider.isDualWifiApplied(context)) {
                        return status
                    }
                    // The applied flag is stored before applySettings runs, so a failure or
                    // cancellation inside that call still leaves it set and later runs skip
                    // applying.
                    RouteConfigProvider.markDualWifiApplied(context)
                    suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.setKeepScreenOff(context, true, it) }
                }
                return status
    }
}
