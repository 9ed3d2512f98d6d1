/*
 * Builds a plain-text diagnostic report covering the device, the module and hook state, dual
 * Wi-Fi, active networks, DNS, per-UID and policy routing, failover caches, route tables and logs,
 * and returns it together with a redacted copy. One snapshot is taken from the environment on the
 * IO dispatcher; the sections are then appended in a fixed order to a single StringBuilder. Each
 * section draws on that snapshot, on live ConnectivityManager and Settings.Global reads, on
 * RouteConfigProvider settings, or on shell commands run through the environment. While the text
 * is built, SSIDs and other values are gathered into a set, and only at the end does
 * NetworkRedactor use them to produce the scrubbed copy. Most sections sit in their own try block,
 * so a failure writes one error line and the rest of the report still gets built.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.dorvaza.R
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.ScenarioResolution
import com.dorvaza.wifi.DualWifiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the Context used for string resources, settings and system services, and the
 * environment (ScenarioLabels) that supplies the snapshot, the route manager and the shell runner used
 * throughout buildReport.
 */
class DiagnosticReportBuilder(
    private val context: Context,
    private val environment: ScenarioLabels
) {
    /**
     * Suspends while the snapshot is collected, then builds everything else sequentially on the
     * caller's dispatcher, so shell calls and config reads here run wherever the caller is.
     * Sections for UID routes, policy rules, the boot log and the event log have no try block and
     * read snapshot fields directly. The return value carries the raw text first and the redacted
     * text second.
     */
    suspend fun buildReport(): DnsModeInfo {
        // Formats the current time in the device's default locale and time zone, so the header
        // matches the phone's clock rather than UTC.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        // Values collected here are masked in the redacted copy of the report.
        val sensitiveValues = LinkedHashSet<String>()
        // Trimmed once here, so a whitespace-only URL counts as blank both in the failover
        // section's "(default)" label and when it is passed as null to the redactor.
        val probeUrl = RouteConfigProvider.getFailoverProbeUrl(context).trim()
        val outputBuilder = StringBuilder()

        outputBuilder.appendLine(context.getString(R.string.diag_header_report))
        outputBuilder.appendLine(context.getString(R.string.diag_header_date, formattedDate))
        outputBuilder.appendLine()

        // The snapshot is the only part gathered off the calling thread, and every later section
        // that mentions hook, boot, UID or IPv6 state reads this one object. As a result those
        // sections all describe the same moment, unlike the live reads that follow.
        val snapshot = withContext(Dispatchers.IO) { environment.collectSnapshot(context) }
        // Every SSID the snapshot knows is queued for masking before any of them can appear in the
        // text; all additions to the set must happen before the redaction call at the end.
        sensitiveValues.addAll(snapshot.wifiSsids.values)

        outputBuilder.appendLine(context.getString(R.string.diag_section_diag_self))
        outputBuilder.appendLine(
            context.getString(
                R.string.diag_self_device,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                Build.DISPLAY
            )
        )
        outputBuilder.appendLine(context.getString(R.string.diag_self_module, "1.16.1", 10347, "cbf33de"))
        // The module line uses one of two nested strings: a version-bearing one when the snapshot
        // reports the module installed, otherwise a fixed one.
        outputBuilder.appendLine(
            context.getString(
                2131427644,
                if (snapshot.moduleInstalled) context.getString(2131427641, snapshot.moduleVersion)
                else context.getString(2131427642)
            )
        )
        outputBuilder.appendLine(
            context.getString(2131427624, ScenarioLabels.getStatusLabel(context, snapshot.hookStatus))
        )
        // The hook detail gets a sub-line only when the text is non-empty, so no bare "└" line
        // appears.
        if (snapshot.hookDetail.isNotEmpty()) {
            outputBuilder.appendLine("  └ " + snapshot.hookDetail)
        }
        // Each of these optional hook flags prints only when the snapshot has a non-null value. A
        // null flag leaves its line out, which differs from printing "unavailable" for a false
        // one.
        snapshot.vpnUidHookReady?.let { ready ->
            outputBuilder.appendLine(
                "  └ VpnUid hook: " + (if (ready) "ready" else "unavailable") + ", lockdown=" + snapshot.vpnLockdown
            )
        }
        snapshot.multiVpnHookReady?.let { ready ->
            outputBuilder.appendLine("  └ Multi-VPN hook: " + (if (ready) "ready" else "unavailable"))
        }
        snapshot.vpnHideHookReady?.let { ready ->
            outputBuilder.appendLine("  └ VPN-Hide hook: " + (if (ready) "ready" else "unavailable"))
        }
        // The guard line is written only when the snapshot reports the component present;
        // otherwise neither state is shown.
        if (snapshot.qualcommSlaPresent) {
            outputBuilder.appendLine(
                "  └ Qualcomm SLA guard: " + (if (snapshot.qualcommSlaGuardActive) "active" else "unprotected")
            )
        }
        outputBuilder.appendLine(
            context.getString(2131427585, context.getString(if (snapshot.serviceBound) 2131427635 else 2131427634))
        )
        outputBuilder.appendLine(
            context.getString(
                2131427618,
                if (snapshot.bootSyncEnabled) context.getString(2131427620) else context.getString(2131427619)
            )
        )

        // The scenario line appears only when at least one scenario is stored. The resolution
        // combines the configured scenario map with the stored scenarios, and a null active name
        // falls back to a resource string.
        if (ScenarioJson.loadScenarios(context).isNotEmpty()) {
            val resolution: ScenarioResolution = environment.routeManager.resolveScenario(
                context,
                RouteConfigProvider.loadUidChannelMap(context),
                ScenarioJson.loadScenarios(context)
            )
            val activeName = resolution.activeName ?: context.getString(2131427651)
            outputBuilder.appendLine(
                context.getString(
                    R.string.diag_android_detected,
                    activeName,
                    ScenarioLabels.getScenarioLabel(context, resolution)
                )
            )
        }

        // An empty root manager name from the snapshot is replaced by a resource string instead of
        // leaving the value blank.
        val rootManager = snapshot.rootManager.ifEmpty { context.getString(2131427614) }
        outputBuilder.appendLine(context.getString(2131427586, rootManager))
        outputBuilder.appendLine()

        outputBuilder.appendLine(context.getString(2131427657))
        try {
            val wifiState = DualWifiProbe.state.value
            // Capabilities cached in the probe's current state are used only when their
            // fingerprint is non-empty; an empty fingerprint is taken as "not yet probed" and
            // triggers a direct probe here.
            val capabilities = if (wifiState.capabilities.fingerprint.isNotEmpty()) {
                wifiState.capabilities
            } else {
                DualWifiProbe.probeCapabilities(context)
            }
            outputBuilder.appendLine(
                context.getString(2131427595, context.getString(if (capabilities.supported) 2131427596 else 2131427597))
            )
            // Reason precedence: a non-zero string resource wins, then the free-text reason, then
            // the probe's default description. For example, reasonRes 0 with reason "" yields
            // describeDefaultReason.
            val reason = if (capabilities.reasonRes != 0) {
                context.getString(capabilities.reasonRes)
            } else {
                capabilities.reason.ifEmpty { DualWifiProbe.describeDefaultReason(context) }
            }
            outputBuilder.appendLine(context.getString(2131427593, reason))
            outputBuilder.appendLine(
                context.getString(
                    2131427601,
                    context.getString(if (capabilities.driverSupported) 2131427603 else 2131427602)
                )
            )
            outputBuilder.appendLine(
                context.getString(
                    2131427598,
                    context.getString(if (capabilities.frameworkSupported) 2131427599 else 2131427600)
                )
            )
            outputBuilder.appendLine(
                context.getString(
                    2131427607,
                    context.getString(capabilities.primaryBand.labelRes),
                    context.getString(capabilities.secondaryBand.labelRes)
                )
            )
            val hal = capabilities.halStatus
            val halAvailability = context.getString(if (hal.available) 2131427612 else 2131427613)
            val halDetail = hal.detail ?: context.getString(2131427605)
            outputBuilder.appendLine(context.getString(2131427606, hal.type.name, halAvailability, halDetail))

            val unknownLabel = context.getString(2131427669)
            val connectedLabel = context.getString(2131427668)

            // The primary interface falls back first to the first key of the snapshot's SSID map
            // in that map's iteration order, then to the literal "wlan0", so the line always names
            // some interface.
            val primaryInterface = wifiState.primaryInterface
                ?: snapshot.wifiSsids.keys.firstOrNull()
                ?: "wlan0"
            val primarySsid = wifiState.primarySsid ?: snapshot.wifiSsids[primaryInterface] ?: unknownLabel
            // Only an SSID actually reported by the live Wi-Fi state is added here; the snapshot's
            // SSIDs were added earlier, and the unknown label is never added.
            wifiState.primarySsid?.let { sensitiveValues.add(it) }
            // A non-positive frequency is omitted entirely. For example, 5180 becomes " · 5180
            // MHz", while 0 adds nothing.
            val primaryFrequency =
                if (wifiState.primaryFrequency > 0) " · ${wifiState.primaryFrequency} MHz" else ""
            val primaryLink =
                if (wifiState.primaryLinkInfo.isNullOrEmpty()) "" else " · ${wifiState.primaryLinkInfo}"
            outputBuilder.appendLine(
                context.getString(2131427604, "$primaryInterface -> $primarySsid$primaryFrequency$primaryLink")
            )

            val secondaryInterface = wifiState.secondaryInterface ?: "wlan1"
            // With no SSID, a connected secondary link still shows the connected label rather than
            // the unknown one, so a hidden or unreadable SSID can be told apart from no
            // connection.
            val secondarySsid = wifiState.secondarySsid
                ?: if (wifiState.secondaryConnected) connectedLabel else unknownLabel
            wifiState.secondarySsid?.let { sensitiveValues.add(it) }
            val secondaryFrequency =
                if (wifiState.secondaryFrequency > 0) " · ${wifiState.secondaryFrequency} MHz" else ""
            val secondaryLink =
                if (wifiState.secondaryLinkInfo.isNullOrEmpty()) "" else " · ${wifiState.secondaryLinkInfo}"
            outputBuilder.appendLine(
                context.getString(
                    2131427608,
                    "$secondaryInterface -> $secondarySsid$secondaryFrequency$secondaryLink"
                )
            )

            outputBuilder.appendLine(
                context.getString(
                    2131427609,
                    context.getString(if (DualWifiService.isRunning) 2131427610 else 2131427611)
                )
            )
        } catch (e: Exception) {
            // Any exception in the dual Wi-Fi block ends the block at that point. The lines
            // already written stay, and one failure line with the message (or an empty string) is
            // added.
            outputBuilder.appendLine(context.getString(2131427594, e.message ?: ""))
        }
        outputBuilder.appendLine()

        // A failed channel scan becomes an empty list. This makes the active-channels section
        // print "(none)" and removes all VPN route commands from the later route query.
        val channels: List<NetworkChannel> =
            runCatching { InterfaceFilter.loadChannels(context) }.getOrDefault(emptyList())
        // Channel SSIDs are added to the same masking set. Null SSIDs are dropped, and blank ones
        // are still added.
        sensitiveValues.addAll(channels.mapNotNull { it.ssid })

        outputBuilder.appendLine(context.getString(2131427655))
        try {
            // The safe cast and the null-safe chain mean a missing ConnectivityManager or no
            // active network both lead to the "none" line, not an exception.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = connectivityManager?.activeNetwork
            val netCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val linkProps = network?.let { connectivityManager.getLinkProperties(it) }
            if (network != null) {
                // Comparing with true treats missing capabilities as false for both flags.
                val validated = netCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                val notMetered = netCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) == true
                val transports = buildList {
                    if (netCapabilities != null && netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        add("VPN")
                    }
                    if (netCapabilities != null && netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        add("WIFI")
                    }
                    if (netCapabilities != null && netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        add("CELL")
                    }
                    if (netCapabilities != null && netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        add("ETH")
                    }
                }.joinToString("+").ifEmpty { "?" }
                // netId is printed through Network.toString, which gives the numeric network id; a
                // missing link property interface shows "-".
                outputBuilder.appendLine(
                    "• Active default network: netId=$network iface=${linkProps?.interfaceName ?: "-"}" +
                        " transports=$transports validated=$validated notMetered=$notMetered"
                )
            } else {
                outputBuilder.appendLine("• Active default network: none")
            }

            // A missing setting or a failed read both produce the same default, so the report
            // cannot tell them apart.
            val captivePortalMode = runCatching {
                Settings.Global.getInt(context.contentResolver, "captive_portal_mode", 1)
            }.getOrDefault(1)
            val httpsUrl = runCatching {
                Settings.Global.getString(context.contentResolver, "captive_portal_https_url")
            }.getOrNull() ?: ""
            val httpUrl = runCatching {
                Settings.Global.getString(context.contentResolver, "captive_portal_http_url")
            }.getOrNull() ?: ""
            val fallbackUrl = runCatching {
                Settings.Global.getString(context.contentResolver, "captive_portal_fallback_url")
            }.getOrNull() ?: ""
            // The mode entry is always present, and each URL is listed only when non-blank; with
            // no URLs set the line reads just "mode=…".
            val captivePortal = buildList {
                add("mode=$captivePortalMode")
                if (!httpsUrl.isBlank()) add("https=$httpsUrl")
                if (!httpUrl.isBlank()) add("http=$httpUrl")
                if (!fallbackUrl.isBlank()) add("fallback=$fallbackUrl")
            }
            outputBuilder.appendLine("• Captive portal: " + captivePortal.joinToString(", "))

            if (channels.isEmpty()) {
                outputBuilder.appendLine("• Active channels: (none)")
            } else {
                for (channel in channels) {
                    val details = buildList {
                        // Blank SSIDs are skipped so the details don't show an empty "ssid=".
                        channel.ssid?.takeUnless { it.isBlank() }?.let { add("ssid=$it") }
                        if (channel.cellularSlot >= 0 || channel.subscriptionId >= 0) {
                            // Slots are shown one-based. For example, cellularSlot 0 prints
                            // "slot1", and a channel with slot -1 but subscriptionId 3 still gets
                            // a SIM entry with "slot?".
                            val slot = if (channel.cellularSlot >= 0) "slot" + (channel.cellularSlot + 1) else "slot?"
                            add(
                                "sim=$slot(defaultData=${channel.isDefaultDataSim},subId=${channel.subscriptionId})"
                            )
                        }
                        // Owner, route and underlying-interface details are added only for VPN
                        // channels; a missing owner package shows "?" and a missing underlying
                        // interface shows "-".
                        if (channel.isVpn) {
                            add("owner=${channel.vpnOwnerPackage ?: "?"}(${channel.vpnOwnerUid})")
                            add("defaultRoute=${channel.vpnHasDefaultRoute}")
                            add("routes=${channel.vpnRoutePrefixes.size}")
                            add("underlying=${channel.underlyingIface ?: "-"}")
                        }
                        add("ip=${channel.ipAddress ?: "-"}")
                        channel.gateway?.takeUnless { it.isBlank() }?.let { add("gw=$it") }
                    }
                    outputBuilder.appendLine(
                        "• ${channel.interfaceName} [${channel.transportType}] default=${channel.isDefault}" +
                            " validated=${channel.isValidated} " + details.joinToString(" ")
                    )
                }
            }
        } catch (e: Exception) {
            outputBuilder.appendLine("• Channel validation read failed: " + (e.message ?: ""))
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(R.string.diag_section_dns))
        // Declared outside the try so the value read here reaches the redactor at the end even if
        // a later DNS step throws. If the read itself fails it stays empty and is passed as null.
        var privateDnsSpecifier = ""
        try {
            val dnsMode = runCatching {
                Settings.Global.getString(context.contentResolver, "private_dns_mode")
            }.getOrNull() ?: ""
            privateDnsSpecifier = runCatching {
                Settings.Global.getString(context.contentResolver, "private_dns_specifier")
            }.getOrNull() ?: ""
            // Lowercasing with the root locale lets stored values in any case match. An
            // unrecognised mode is printed as-is, and an empty one gets a resource label.
            val dnsModeLabel = when (dnsMode.lowercase(Locale.ROOT)) {
                "off" -> context.getString(2131427639)
                "hostname" -> context.getString(2131427638, privateDnsSpecifier)
                "opportunistic" -> context.getString(2131427640)
                else -> dnsMode.ifEmpty { context.getString(2131427637) }
            }
            outputBuilder.appendLine(context.getString(R.string.diag_dns_private_mode, dnsModeLabel))
            outputBuilder.appendLine(
                context.getString(
                    2131427590,
                    context.getString(
                        if (RouteConfigProvider.isDnsFollowsChannel(context)) 2131427592 else 2131427591
                    )
                )
            )

            // The snapshot's interfaces come first, followed by four fixed names. distinct keeps
            // the first occurrence, so [wlan0, tun0] becomes [wlan0, tun0, wlan1, rmnet_data0,
            // ccmni0].
            val interfaces = (snapshot.interfaceNames + listOf("wlan0", "wlan1", "rmnet_data0", "ccmni0")).distinct()
            val routesByInterface = environment.routeManager.getRoutesByInterface(context, interfaces)
            // When the route manager returns no routes for any of these interfaces, a single
            // fallback line replaces the per-interface list.
            if (routesByInterface.isNotEmpty()) {
                for ((iface, routes) in routesByInterface) {
                    outputBuilder.appendLine(context.getString(2131427587, iface, routes.joinToString(", ")))
                }
            } else {
                outputBuilder.appendLine(context.getString(2131427626))
            }

            val ipv6 = snapshot.ipv6Capabilities
            // Disabled UIDs are sorted so the list reads the same across runs regardless of the
            // set's iteration order.
            outputBuilder.appendLine(
                "• IPv6 kernel capabilities: probed=${ipv6.probed}, ip6Rule=${ipv6.ip6Rule}" +
                    ", ip6RuleDport=${ipv6.ip6RuleDport}, filter=${ipv6.filter}, mangle=${ipv6.mangle}" +
                    ", nat=${ipv6.nat}, dnsMode=${ipv6.dnsMode()}" +
                    ", ipv6DisabledUids=${snapshot.ipv6DisabledUids.sorted()}"
            )
        } catch (e: Exception) {
            outputBuilder.appendLine(context.getString(2131427589, e.message ?: ""))
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(R.string.diag_section_android_captive_portal))
        if (snapshot.uidRoutes.isEmpty()) {
            outputBuilder.appendLine(context.getString(2131427631))
        } else {
            // Entries are sorted by UID. Each expected route is compared with the observed one: a
            // missing observation, the literal "unreachable", an exact match, or a mismatch that
            // also prints the observed value.
            for ((uid, expected) in snapshot.uidRoutes.entries.sortedBy { it.key }) {
                val observed = snapshot.observedUidRoutes[uid]
                val status = when {
                    observed == null -> context.getString(2131427648)
                    observed == "unreachable" -> context.getString(2131427649)
                    observed == expected -> context.getString(2131427646)
                    else -> context.getString(2131427647, observed)
                }
                outputBuilder.appendLine("• uid $uid -> $expected: $status")
            }
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(R.string.diag_section_wifi_modules))
        try {
            // All failover settings are read before the first line is written, so a throwing read
            // adds only the failure line and none of the partial failover text.
            val failoverEnabled = RouteConfigProvider.isAutoFailoverEnabled(context)
            val holdOffSeconds = RouteConfigProvider.getFailoverHoldOffSeconds(context)
            val probeInternet = RouteConfigProvider.isFailoverProbeInternet(context)
            val probeUrlLabel = if (probeUrl.isBlank()) "(default)" else probeUrl
            val backupMap = RouteConfigProvider.loadChannelBackup(context)
            val liveFailover = environment.routeManager.activeFailovers.value
            outputBuilder.appendLine(
                "• Failover: enabled=$failoverEnabled holdOff=${holdOffSeconds}s probeInternet=$probeInternet" +
                    " probeUrl=$probeUrlLabel"
            )
            outputBuilder.appendLine(
                "• Backup map: " + if (backupMap.isEmpty()) {
                    "(empty)"
                } else {
                    // Backup and live failover maps are both printed as "key->value" pairs joined
                    // by the default comma separator.
                    backupMap.entries.joinToString { "${it.key}->${it.value}" }
                }
            )
            outputBuilder.appendLine(
                "• Live failover active: " + if (liveFailover.isEmpty()) {
                    "(none)"
                } else {
                    liveFailover.entries.joinToString { "${it.key}->${it.value}" }
                }
            )

            // One compound command prints a marker line before each file. The stderr redirects
            // mean a missing file yields just its marker with nothing after it, and the cache file
            // is capped at its first 60 lines.
            val cacheOutput = environment.shell.execute(
                "echo __MR_CACHE__; /system/bin/head -n 60 /data/system/multiroute_rules_cache 2>/dev/null; echo __MR_MVPN__; /system/bin/cat /data/system/multiroute_multi_vpn 2>/dev/null; echo __MR_VHIDE__; /system/bin/cat /data/system/multiroute_vpn_hide 2>/dev/null",
                3L
            )
            // The output is split into blocks by the echoed marker lines.
            val cacheStart = cacheOutput.indexOfFirst { it.trim() == "__MR_CACHE__" }
            // indexOfFirst gives -1 for a marker that never appeared, and each block below is
            // skipped when its marker index is negative.
            val multiVpnStart = cacheOutput.indexOfFirst { it.trim() == "__MR_MVPN__" }
            val vpnHideStart = cacheOutput.indexOfFirst { it.trim() == "__MR_VHIDE__" }

            if (cacheStart >= 0) {
                val cacheEnd = listOf(multiVpnStart, vpnHideStart, cacheOutput.size)
                    .filter { it > cacheStart }
                    .minOrNull() ?: cacheOutput.size
                val cacheLines = cacheOutput.subList(cacheStart + 1, cacheEnd).filter { !it.isBlank() }
                outputBuilder.appendLine("• rules_cache (${cacheLines.size} lines):")
                for (line in cacheLines) {
                    outputBuilder.appendLine("  $line")
                }
            }
            if (multiVpnStart >= 0) {
                val multiVpnEnd = listOf(vpnHideStart, cacheOutput.size)
                    .filter { it > multiVpnStart }
                    .minOrNull() ?: cacheOutput.size
                // At most 20 non-blank lines are shown, joined on one line; an empty block is
                // labelled "(absent)".
                val multiVpnLines = cacheOutput.subList(multiVpnStart + 1, multiVpnEnd).filter { !it.isBlank() }.take(20)
                outputBuilder.appendLine(
                    "• multi_vpn (${multiVpnLines.size} lines): " +
                        (if (multiVpnLines.isEmpty()) "(absent)" else multiVpnLines.joinToString(" | "))
                )
            }
            if (vpnHideStart >= 0) {
                // The vpn_hide block is last in the command, so it simply runs to the end of the
                // output.
                val vpnHideLines = cacheOutput.subList(vpnHideStart + 1, cacheOutput.size).filter { !it.isBlank() }.take(20)
                outputBuilder.appendLine(
                    "• vpn_hide (${vpnHideLines.size} lines): " +
                        (if (vpnHideLines.isNotEmpty()) vpnHideLines.joinToString(" | ") else "(absent)")
                )
            }
        } catch (e: Exception) {
            outputBuilder.appendLine("• Failover/cache read failed: " + (e.message ?: ""))
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(R.string.diag_section_attacks))
        try {
            // Route queries are built only for VPN channels that lack a default route and whose
            // interface passes the tunnel check. distinct avoids repeating a command when two
            // channels share an interface, such as tun0 listed twice.
            val vpnRouteCommands = channels
                .filter { it.isVpn && !it.vpnHasDefaultRoute && TunnelInterfaces.isTunnel(it.interfaceName) }
                .map { it.interfaceName }
                .distinct()
                .joinToString("; ") { "/system/bin/ip route show table all dev $it 2>/dev/null" }
            val command = StringBuilder()
            // Both address families are searched across all routing tables, and only lines
            // containing a default route are kept; the per-VPN commands are appended after these
            // two.
            command.append("/system/bin/ip -4 route show table all 2>/dev/null | grep -E 'default via|default dev'; ")
            command.append("/system/bin/ip -6 route show table all 2>/dev/null | grep -E 'default via|default dev'")
            if (vpnRouteCommands.isNotEmpty()) {
                command.append("; ")
                command.append(vpnRouteCommands)
            }
            // No output at all, including when nothing matched, produces a single resource line
            // instead of bullets.
            val routeLines = environment.shell.execute(command.toString(), 3L)
            if (routeLines.isEmpty()) {
                outputBuilder.appendLine(context.getString(2131427630))
            } else {
                for (line in routeLines) {
                    outputBuilder.appendLine("• $line")
                }
            }
        } catch (e: Exception) {
            outputBuilder.appendLine(context.getString(2131427645, e.message ?: ""))
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(R.string.diag_section_root_priv))
        // The fallback line appears only when both lists are empty; otherwise policy rules print
        // first, then one line per IPv6-disabled UID.
        if (snapshot.policyRules.isEmpty() && snapshot.ipv6DisabledUids.isEmpty()) {
            outputBuilder.appendLine(context.getString(2131427628))
        } else {
            for (rule in snapshot.policyRules) {
                outputBuilder.appendLine("• $rule")
            }
            for (uid in snapshot.ipv6DisabledUids.sorted()) {
                // These lines are composed from the snapshot's UID set in rule-like form, not read
                // from the kernel; each UID appears as a single-UID range, for example
                // 10123-10123.
                outputBuilder.appendLine("• 12850: from all uidrange $uid-$uid unreachable (IPv6 disabled)")
            }
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(2131427660))
        try {
            // Brief addresses and the IPv4 and IPv6 rule lists are written unindented, in command
            // order, with the rule lists capped at 120 and 80 lines.
            val addressLines = environment.shell.execute(
                "/system/bin/ip -br addr; echo '--- ip -4 rule ---'; /system/bin/ip -4 rule show | /system/bin/head -n 120; echo '--- ip -6 rule ---'; /system/bin/ip -6 rule show | /system/bin/head -n 80",
                3L
            )
            for (line in addressLines) {
                outputBuilder.appendLine(line)
            }
        } catch (e: Exception) {
            outputBuilder.appendLine(context.getString(2131427617, e.message ?: ""))
        }

        outputBuilder.appendLine()
        // The log path is a format argument to the section title, and the lines themselves come
        // from the snapshot.
        outputBuilder.appendLine(
            context.getString(R.string.diag_section_last_boot, "/data/adb/multiroute/last_boot_sync.log")
        )
        if (snapshot.bootLogLines.isEmpty()) {
            outputBuilder.appendLine(context.getString(R.string.diag_section_last_boot_no_log))
        } else {
            for (line in snapshot.bootLogLines) {
                outputBuilder.appendLine("  $line")
            }
        }

        outputBuilder.appendLine()
        // The whole ADB automation section, including its literal header and trailing blank line,
        // is written only when the log has entries.
        val adbLog = WirelessAdbLog.read(context)
        if (adbLog.isNotEmpty()) {
            outputBuilder.append("=== Wireless ADB Automation Log ===\n")
            for (line in adbLog) {
                outputBuilder.appendLine("  $line")
            }
            outputBuilder.appendLine()
        }

        outputBuilder.appendLine(context.getString(R.string.diag_section_magisk_logs))
        // Each in-app event entry is indented under the section header; an empty log gets a single
        // resource line.
        val events = AppEventLog.entries()
        if (events.isEmpty()) {
            outputBuilder.appendLine(context.getString(2131427627))
        } else {
            for (line in events) {
                outputBuilder.appendLine("  $line")
            }
        }

        outputBuilder.appendLine()
        outputBuilder.appendLine(context.getString(R.string.diag_section_last_calls))
        try {
            // The first query keeps the last 80 app-tagged lines from the whole buffer. The second
            // looks only at the last 500 entries, keeps system networking lines and caps them at
            // 25, and a separator line marks where one ends and the next begins.
            val logLines = environment.shell.execute(
                "logcat -d -v time 2>/dev/null | grep -E 'MultiRoute|MultiRouteHook|DualWifi|SlaveWifi|VpnUidRouting|MultiVpn|VpnHide|PhysicalDefault' | /system/bin/tail -n 80; echo '--- system network context ---'; logcat -d -t 500 -v time 2>/dev/null | grep -E 'ConnectivityService|netd|wpa_supplicant' | /system/bin/tail -n 25",
                5L
            )
            if (logLines.isNotEmpty()) {
                for (line in logLines) {
                    outputBuilder.appendLine(line)
                }
            } else {
                outputBuilder.appendLine(context.getString(2131427629))
            }
        } catch (e: Exception) {
            // Unlike the other sections, this failure line is a fixed string and leaves out the
            // exception message.
            outputBuilder.appendLine(context.getString(2131427623))
        }

        // The unredacted text is kept as-is and returned alongside the scrubbed copy.
        val reportText = outputBuilder.toString()
        // Redaction receives the gathered SSID set plus the private DNS host and probe URL; blank
        // values are passed as null rather than as empty strings.
        val scrubbedReport = NetworkRedactor.redactSensitiveInfo(
            reportText,
            ReportSummarizer(
                sensitiveValues,
                if (privateDnsSpecifier.isBlank()) null else privateDnsSpecifier,
                if (probeUrl.isBlank()) null else probeUrl
            )
        )
        // The raw report comes first and the redacted one second, and both cover exactly the same
        // sections.
        return DnsModeInfo(reportText, scrubbedReport)
    }
}
