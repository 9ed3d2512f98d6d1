/*
 * What `dumpsys wifi` tells of one saved network, read per SSID by WifiDumpLoader (kind 0): its
 * autojoin, metered (override or hint) and no-internet-expected flags, its network selection
 * status and whether the user selected it; null where the dump did not say. WifiScanItem carries
 * it as its systemDiagnostics.
 */
package unnamed

import kotlin.jvm.internal.Ref

data class SsidEntry(
    @JvmField val autojoin: Boolean?,
    @JvmField val metered: Boolean?,
    @JvmField val noInternet: Boolean?,
    @JvmField val status: SelectionStatus?,
    @JvmField val userSelected: Boolean?,
)

/** The NETWORK_SELECTION_* status of a saved network in `dumpsys wifi`. */
enum class SelectionStatus { ENABLED, TEMPORARILY_DISABLED, PERMANENTLY_DISABLED }

/**
 * The end of one saved network's block in WifiDumpLoader's read of `dumpsys wifi` (at the next ID
 * line and after the last line; written from those calls, no file holds it): the block's SSID, once
 * one was read, enters configs with the values read for it. The metered value is the block's override
 * or hint (meteredOverride); the mWifiInfo hints are merged in by the caller after the last block.
 */
object SsidBlock {
    @JvmStatic
    fun flush(
        ssid: Ref.ObjectRef<*>, meteredSet: Ref.BooleanRef, meteredOverride: Ref.ObjectRef<*>, meteredHints: Map<*, *>,
        autojoin: Ref.ObjectRef<*>, userSelected: Ref.ObjectRef<*>, status: Ref.ObjectRef<*>, noInternet: Ref.ObjectRef<*>,
        configs: MutableMap<Any?, Any?>,
    ) {
        val name = ssid.element as String? ?: return
        configs[name] = SsidEntry(autojoin.element as Boolean?, meteredOverride.element as Boolean?, noInternet.element as Boolean?,
            status.element as SelectionStatus?, userSelected.element as Boolean?)
    }
}
