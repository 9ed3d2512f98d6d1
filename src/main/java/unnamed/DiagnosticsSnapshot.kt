/*
 * Stand-in for the diagnostics environment's members that no first-commit file holds, written from
 * their one caller, DiagnosticReportBuilder: the snapshot it reads (collectSnapshot; its module state, VPN
 * lockdown, SLA guard and IPv6 support are the environment check's, RouteSnapshotProbe), the route
 * service's scenario, per-interface routes and live failovers, the shell's line runner, the dual
 * Wi-Fi probe's state, the tunnel check, the wireless-ADB log, and the report's two results (the raw
 * and the redacted text, DnsModeInfo; the masking input, ReportSummarizer). Each reads the device
 * through the root shell or the app's own settings.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioResolution
import com.dorvaza.wifi.DualWifiService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The raw report first, the redacted one second. */
data class DnsModeInfo(val raw: String, val redacted: String)

/** What NetworkRedactor masks besides addresses: the SSIDs seen, the private-DNS host and the probe URL. */
class ReportSummarizer(
    @JvmField val names: Set<String>,
    @JvmField val privateDnsHost: String?,
    @JvmField val customProbeUrl: String?,
)

/** IPv6 support as the report prints it, over the kernel probe's KernelCapabilities. */
class Ipv6Capabilities(private val caps: KernelCapabilities) {
    val probed get() = caps.detected
    val ip6Rule get() = caps.dualStack
    val ip6RuleDport get() = caps.ruleDportSupported
    val filter get() = caps.ip6FilterAvailable
    val mangle get() = caps.ip6MangleAvailable
    val nat get() = caps.ip6NatAvailable
    fun dnsMode(): String = if (caps.supportsIpv6DnsRedirect()) "dnat" else "none"
}

/** One moment of the device, read on the IO dispatcher before the report's sections are written. */
class DiagnosticsSnapshot(
    val wifiSsids: Map<String, String>,
    val moduleInstalled: Boolean,
    val moduleVersion: String,
    val hookStatus: ScenarioStatus,
    val hookDetail: String,
    val vpnUidHookReady: Boolean?,
    val vpnLockdown: Boolean,
    val multiVpnHookReady: Boolean?,
    val vpnHideHookReady: Boolean?,
    val qualcommSlaPresent: Boolean,
    val qualcommSlaGuardActive: Boolean,
    val serviceBound: Boolean,
    val bootSyncEnabled: Boolean,
    val rootManager: String,
    val interfaceNames: List<String>,
    val ipv6Capabilities: Ipv6Capabilities,
    val ipv6DisabledUids: Set<Int>,
    val uidRoutes: Map<Int, String>,
    val observedUidRoutes: Map<Int, String>,
    val policyRules: List<String>,
    val bootLogLines: List<String>,
)

/** The root shell's output lines of [command], waiting at most [timeoutSeconds]. */
@Suppress("UNCHECKED_CAST")
fun RootShell.execute(command: String, timeoutSeconds: Long): List<String> =
    execLines(command, timeoutSeconds, false) as List<String>

suspend fun ScenarioLabels.collectSnapshot(context: Context): DiagnosticsSnapshot {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val wifiSsids = LinkedHashMap<String, String>()
    connectivity?.allNetworks?.forEach { network ->
        val caps = connectivity.getNetworkCapabilities(network) ?: return@forEach
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return@forEach
        val iface = connectivity.getLinkProperties(network)?.interfaceName ?: return@forEach
        val ssid = (caps.transportInfo as? WifiInfo)?.ssid?.removeSurrounding("\"") ?: return@forEach
        wifiSsids[iface] = ssid
    }
    val output = runCatching {
        shell.execute(
            "su -v; echo __MR_LINKS__; /system/bin/ip -o link show 2>/dev/null; echo __MR_RULES__; " +
                "/system/bin/ip rule show 2>/dev/null | /system/bin/grep uidrange; echo __MR_BOOT__; " +
                "/system/bin/tail -n 40 /data/adb/multiroute/last_boot_sync.log 2>/dev/null",
            5L,
        )
    }.getOrDefault(emptyList())
    fun section(marker: String): List<String> {
        val start = output.indexOfFirst { it.trim() == marker }
        if (start < 0) return emptyList()
        val end = (start + 1 until output.size).firstOrNull { output[it].trim().startsWith("__MR_") } ?: output.size
        return output.subList(start + 1, end).map { it.trim() }.filter { it.isNotEmpty() }
    }
    val interfaceNames = section("__MR_LINKS__").mapNotNull { line ->
        line.split(": ").getOrNull(1)?.substringBefore('@')?.trim()?.takeIf { it.isNotEmpty() }
    }
    // The module's state, a VPN in lockdown, the vendor SLA chain and the kernel's IPv6 support as the
    // environment check reads them (RouteSnapshotProbe, the first commit's RouteStateProbe kind 8).
    val environment = coroutineScope {
        (RouteSnapshotProbe(this@collectSnapshot, context, null) as suspend CoroutineScope.() -> NetworkStateTrackerResult)(this)
    }
    val moduleInstalled = environment.moduleDetected
    val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    val ipv6DisabledKeys = RouteConfigProvider.getIpv6DisabledRuleKeys(context)
    return DiagnosticsSnapshot(
        wifiSsids = wifiSsids,
        moduleInstalled = moduleInstalled,
        moduleVersion = packageInfo?.versionName ?: "",
        hookStatus = if (moduleInstalled) ScenarioStatus.ACTIVE else ScenarioStatus.INACTIVE,
        hookDetail = environment.message,
        vpnUidHookReady = null,
        vpnLockdown = environment.vpnLockdown,
        multiVpnHookReady = null,
        vpnHideHookReady = null,
        qualcommSlaPresent = environment.mangleHooked,
        qualcommSlaGuardActive = environment.mangleComplete,
        serviceBound = shell.isAlive(),
        bootSyncEnabled = RouteConfigProvider.loadUidChannelMap(context).isNotEmpty(),
        rootManager = output.firstOrNull()?.trim()?.takeUnless { it.startsWith("__MR_") } ?: "",
        interfaceNames = interfaceNames,
        ipv6Capabilities = Ipv6Capabilities(environment.kernelCaps),
        ipv6DisabledUids = ipv6DisabledKeys.mapNotNull { it.toIntOrNull() }.toSet(),
        uidRoutes = RouteConfigProvider.loadUidChannelMap(context),
        observedUidRoutes = emptyMap(),
        policyRules = section("__MR_RULES__"),
        bootLogLines = section("__MR_BOOT__"),
    )
}

/** The routing service the environment holds: its scenario, per-interface routes and live failovers. */
val ScenarioLabels.routeManager: DiagnosticRoutes get() = DiagnosticRoutes(shell)

class DiagnosticRoutes(private val shell: RootShell) {
    val activeFailovers: StateFlow<Map<String, String>> get() = liveFailovers

    /** The scenario in force: the manual selection in manual mode, otherwise the first enabled profile that always applies. */
    fun resolveScenario(context: Context, uidChannels: Map<Int, String>, scenarios: List<ScenarioProfile>): ScenarioResolution {
        val manual = ScenarioJson.loadMode(context) == ScenarioMode.MANUAL
        val active = if (manual) {
            val ids = ScenarioJson.loadManualIds(context)
            scenarios.filter { it.id in ids }
        } else {
            scenarios.filter { it.enabled && it.trigger is com.dorvaza.model.ScenarioTrigger.Always }.sortedBy { it.priority }.take(1)
        }
        val first = active.firstOrNull() ?: return ScenarioResolution()
        return ScenarioResolution(
            activeId = first.id, activeName = first.name, activeNames = active.map { it.name },
            matchedTrigger = first.trigger, appliedManually = manual, effectiveRules = uidChannels,
        )
    }

    /** The main-table routes of each interface that has any. */
    fun getRoutesByInterface(context: Context, interfaces: List<String>): Map<String, List<String>> =
        interfaces.associateWith { iface ->
            runCatching { shell.execute("/system/bin/ip route show dev $iface 2>/dev/null", 3L) }.getOrDefault(emptyList())
                .map { it.trim() }.filter { it.isNotEmpty() }
        }.filterValues { it.isNotEmpty() }

    companion object {
        val liveFailovers = MutableStateFlow<Map<String, String>>(emptyMap())
    }
}

/** Tunnel interfaces (VPNs): tun, ppp, ipsec, wg and tap devices. */
object TunnelInterfaces {
    fun isTunnel(name: String): Boolean =
        listOf("tun", "ppp", "ipsec", "wg", "tap").any { name.startsWith(it) }
}

/** The wireless-ADB automation log (wireless-adb.log in the app's files). */
object WirelessAdbLog {
    fun read(context: Context): List<String> =
        runCatching { File(context.filesDir, "wireless-adb.log").readLines().takeLast(40) }.getOrDefault(emptyList())
}

/** The app's in-memory event log (Logger2's ring buffer). */
object AppEventLog {
    @Suppress("UNCHECKED_CAST")
    fun entries(): List<String> = Logger2.dumpLogs() as List<String>
}

/** The dual Wi-Fi probe as the report reads it: the live link state and the capabilities (DualWifiCapabilityProbe). */
object DualWifiProbe {
    val state = MutableStateFlow(DualWifiProbeState())

    suspend fun probeCapabilities(context: Context): DualWifiProbeCapabilities =
        DualWifiProbeCapabilities(DualWifiCapabilityProbe(context).invoke())

    fun describeDefaultReason(context: Context): String = context.getString(com.dorvaza.R.string.diag_dw_unknown)
}

class DualWifiProbeState(
    val primaryInterface: String? = null,
    val primarySsid: String? = null,
    val primaryFrequency: Int = 0,
    val primaryLinkInfo: String? = null,
    val secondaryInterface: String? = null,
    val secondarySsid: String? = null,
    val secondaryConnected: Boolean = false,
    val secondaryFrequency: Int = 0,
    val secondaryLinkInfo: String? = null,
    val capabilities: DualWifiProbeCapabilities = DualWifiProbeCapabilities(null),
)

class DualWifiProbeCapabilities(capability: DualWifiCapability?) {
    val fingerprint: String = capability?.let { "${it.staConcurrency}/${it.multiInternet}/${it.multiInternetMode}" } ?: ""
    val supported = capability != null && capability.staConcurrency && capability.multiInternet
    val reasonRes = 0
    val reason = capability?.summary ?: ""
    val driverSupported = capability?.staConcurrency == true
    val frameworkSupported = capability?.multiInternet == true
    val primaryBand = WifiBandLabel(capability?.primaryDetails)
    val secondaryBand = WifiBandLabel(capability?.secondaryDetails)
    val halStatus = HalStatus(capability)
}

class WifiBandLabel(val detail: String?) {
    val labelRes = com.dorvaza.R.string.diag_dw_unknown
}

class HalStatus(capability: DualWifiCapability?) {
    val available = capability?.multiInternetMode == true
    val detail: String? = capability?.modeLabel?.takeIf { it.isNotEmpty() }
    val type = capability?.effectiveMode ?: ResourceRef.values().first()
}
