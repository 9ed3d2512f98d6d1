/*
 * Collects a point-in-time view of the device's tethering state from root shell output. A batched
 * command gathers the tethering dump, soft-AP features, IPv4 addresses, DHCP leases, interface
 * counters and optionally iptables targets, and its output is sliced section by section at echoed
 * markers. The interfaces it classifies then drive a second command for neighbour tables, station
 * dumps and optional mangle-chain counters. The animation and press helpers are separate from the
 * snapshot path.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.dorvaza.util.SuHelper

class TetherSnapshotTask(
    private val skipTtl: Boolean,
    private val forceRefresh: Boolean,
    private val fetchHotspotConfig: ((Boolean) -> HotspotConfig?)?,
    private val config: TetherConfig
) {
    suspend fun buildSnapshot(): TetherSnapshot {
        // One su call; the echoed markers split its output into sections.
        val batchCmd = buildString {
            append("echo __MR_TETHER_START__; ")
            append("/system/bin/dumpsys tethering 2>/dev/null; ")
            append("echo __MR_CAPS_START__; ")
            append("/system/bin/cmd wifi get-softap-supported-features 2>/dev/null; ")
            append("echo __MR_ADDR_START__; ")
            append("/system/bin/ip -o -4 addr show 2>/dev/null; ")
            append("echo __MR_LEASES_START__; ")
            append("cat /data/misc/dhcp/dnsmasq.leases 2>/dev/null || true; ")
            append("echo __MR_NETDEV_START__; ")
            append("cat /proc/net/dev 2>/dev/null || true")
            // The TTL section is appended last, so when it is skipped the netdev section runs to
            // the end of the output.
            if (!skipTtl) {
                append("; echo __MR_TTL_START__; ")
                append("cat /proc/net/ip_tables_targets 2>/dev/null || true")
            }
        }
        val batchLines = try {
            SuHelper.runShellLines(
                4,
                6L,
                batchCmd
            )
        } catch (e: Throwable) {
            // Any failure yields no lines, so every section slices empty and the snapshot is built
            // from defaults instead of throwing.
            emptyList<String>()
        }
        val tetheringLines = RouteReconciler.sliceBetweenMarkers("__MR_TETHER_START__", "__MR_CAPS_START__", batchLines)
        val capsLines = RouteReconciler.sliceBetweenMarkers("__MR_CAPS_START__", "__MR_ADDR_START__", batchLines)
        val addrLines = RouteReconciler.sliceBetweenMarkers("__MR_ADDR_START__", "__MR_LEASES_START__", batchLines)
        val leasesLines = RouteReconciler.sliceBetweenMarkers("__MR_LEASES_START__", "__MR_NETDEV_START__", batchLines)
        // With a null end marker the slice runs to the end of the output, which is where netdev
        // sits when the TTL section was left out.
        val netdevLines = RouteReconciler.sliceBetweenMarkers("__MR_NETDEV_START__", if (!skipTtl) "__MR_TTL_START__" else null, batchLines)
        if (!skipTtl) {
            // These shared flags on SuCommandRunner are written only when the TTL section was
            // requested; otherwise their earlier values stay.
            RouteReconciler.hotspotSupported = TtlTargets.parse(RouteReconciler.sliceBetweenMarkers("__MR_TTL_START__", null, batchLines))
            RouteReconciler.routingEnabled = true
        }
        val interfaces = TetherInterfaceParser.classifyInterfaces(tetheringLines, addrLines)

        var bpfEnabled = false
        // Either dump key reporting true turns offload on; matching ignores case and stops at the
        // first hit.
        for (line in tetheringLines) {
            val t = line.trim()
            if (t.contains("mIsBpfEnabled: true", ignoreCase = true)) {
                bpfEnabled = true
                break
            }
            if (t.contains("enableBpfOffload: true", ignoreCase = true)) {
                bpfEnabled = true
                break
            }
        }

        var capsTextSb = StringBuilder()
        // Joining the lines into one string makes each feature check a plain substring test,
        // whatever the line layout.
        for (line in capsLines) capsTextSb.append(line).append('\n')
        val capsText = capsTextSb.toString()
        val softApCaps = SoftApCapabilities(
            "wifi_softap_wpa3_sae_supported" in capsText,
            "wifi_softap_bridged_ap_supported" in capsText,
            "wifi_softap_acs_supported" in capsText
        )

        // Both the tethering dump and the dnsmasq leases file go into one parse, so entries from
        // either source land in the same map.
        val combinedLeases = ArrayList(tetheringLines)
        combinedLeases.addAll(leasesLines)
        val leasesMap = TetherInterfaceParser.parseNeighbors(combinedLeases) as Map<String, Pair<*, *>>
        // Holds the names of all classified interfaces; only their counter lines are summed.
        val wifiIfaces = LinkedHashSet<String>()
        for (iface in interfaces) {
            wifiIfaces.add(iface.name)
        }
        var totalRxNetdev = 0L
        var totalTxNetdev = 0L
        for (line in netdevLines) {
            val colon = line.indexOf(':')
            if (colon <= 0) continue
            val name = line.substring(0, colon).trim()
            if (name !in wifiIfaces) continue
            // After the colon, received bytes are field 0 and transmitted bytes field 8, after
            // eight receive columns; "wlan0: 5000 40 0 0 0 0 0 0 7000 35 ..." adds 5000 to rx and
            // 7000 to tx, and unparsable numbers count as zero.
            val stats = line.substring(colon + 1).trim().split(Regex("""\s+"""))
            if (stats.size >= 10) {
                val rxBytes = stats[0].toLongOrNull() ?: 0L
                val txBytes = stats[8].toLongOrNull() ?: 0L
                totalRxNetdev += rxBytes
                totalTxNetdev += txBytes
            }
        }

        var statsLines: List<String> = emptyList()
        val tetherStatsLines = if (interfaces.isNotEmpty()) {
            val statsCmd = buildString {
                for (iface in interfaces) {
                    append("echo __MR_NEIGH__:").append(iface.name).append("; ")
                    append("/system/bin/ip -4 neigh show dev ").append(iface.name).append(" 2>/dev/null; ")
                    append("/system/bin/ip -6 neigh show dev ").append(iface.name).append(" 2>/dev/null; ")
                    // Station dumps are requested only for Wi-Fi interfaces, and only run when an
                    // executable iw binary exists.
                    if (iface.type == TetherType.WIFI) {
                        append("echo __MR_IW__:").append(iface.name).append("; ")
                        append("if [ -x /system/bin/iw ]; then /system/bin/iw dev ").append(iface.name).append(" station dump 2>/dev/null; fi; ")
                    }
                }
                if (config.clientStatsEnabled) {
                    append("echo __MR_STATS_START__; ")
                    append("/system/bin/iptables -t mangle -L MULTIROUTE_TETHER_STATS -nvx 2>/dev/null; ")
                    append("echo '---MULTIROUTE_TETHER_V6---'; ")
                    append("/system/bin/ip6tables -t mangle -L MULTIROUTE_TETHER_STATS -nvx 2>/dev/null")
                }
            }
            val statsOutput = try {
                SuHelper.runShellLines(4, 5L, statsCmd)
            } catch (e: Throwable) {
                emptyList<String>()
            }
            var splitter = -1
            // Only the first exact marker line splits the output; without one, as when stats are
            // disabled, every line is treated as neighbour data.
            for (i in statsOutput.indices) {
                val l = statsOutput[i].trim()
                if (l == "__MR_STATS_START__") {
                    splitter = i
                    break
                }
            }
            val neighLines = if (splitter >= 0) statsOutput.subList(0, splitter) else statsOutput
            // statsLines stays empty if the marker is the final line.
            if (splitter >= 0 && splitter + 1 < statsOutput.size) {
                statsLines = statsOutput.subList(splitter + 1, statsOutput.size)
            }
            RouteReconciler.buildNeighbourEntries(interfaces, neighLines, leasesMap)
        } else {
            emptyList()
        }

        // The hotspot config comes from the caller (StatusManager reuses its cached one unless
        // forceRefresh); without a source, as in the background reconcile, it stays null.
        val finalConfig = fetchHotspotConfig?.invoke(forceRefresh)

        return TetherSnapshot(
            interfaces, bpfEnabled, softApCaps, tetherStatsLines,
            finalConfig, totalTxNetdev, totalRxNetdev, statsLines
        )
    }

    suspend fun runAnimation(animation: Animatable<Float, AnimationVector1D>, show: Boolean, signal: AnimationSpec<Float>, onDone: () -> Unit) {
        animation.animateTo(if (show) 1f else 0f, signal)
        // onDone runs only after animate returns; the target is 1 when shown and 0 when hidden.
        onDone.invoke()
    }

    suspend fun resetState(pressState: MutableState<PressInteraction.Press?>, released: Boolean, sink: MutableInteractionSource?) {
        val value = pressState.value as PressInteraction.Press?
        if (value != null) {
            val event = if (released) PressInteraction.Release(value) else PressInteraction.Cancel(value)
            if (sink != null) {
                sink.emit(event)
            }
            pressState.value = null
        }
    }
}
