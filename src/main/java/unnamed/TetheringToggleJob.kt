/*
 * Puts three tethering tasks behind one suspend invoke, and the constructor used picks the
 * variant. Variant 2 marks a Wi-Fi or USB tether as pending in the StatusManager state, runs the
 * start or stop command on the IO dispatcher, publishes a notice or an error, then clears the
 * pending flag and refreshes. Variant 1 saves the tethering switch, reapplies routes and syncs
 * groups, and wipes traffic data when the switch is off. Variant 0 connects through a chosen
 * policy and turns dual Wi-Fi back on only when both links are ready.
 */
package unnamed

import android.content.Context
import com.dorvaza.data.RouteConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 按 variant 执行：
 *   0 = 建立连接并在两路均就绪时更新双 Wi-Fi 设置
 *   1 = 更新共享开关设置并同步状态
 *   2 = 启动或停止网络共享
 */
class TetheringToggleJob private constructor(
    private val variant: Int,
    private val state: Any?,
    private val enabled: Boolean,
    private val target: Any?,
    private val argument: Any?
) {
    constructor(manager: StatusManager, enabled: Boolean, type: TetherType) :
        this(2, manager, enabled, type, null)

    constructor(manager: StatusManager, enabled: Boolean) :
        this(1, manager, enabled, null, null)

    constructor(resource: ResourceRef?, context: Context) :
        this(0, null, false, resource, context)

    /**
     * These casts depend on each constructor filling state, target and argument to fit its
     * variant; the private primary constructor keeps any other combination from being built.
     */
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> runConnectCheck(argument as Context, target as ResourceRef?)
        1 -> runStatusRefresh(state as StatusManager, enabled)
        else -> runTetheringToggle(state as StatusManager, enabled, target as TetherType)
    }

    private suspend fun runTetheringToggle(
        manager: StatusManager,
        start: Boolean,
        type: TetherType
    ) {
        val context = manager.application
        // Only the flag for the given type is raised, and the previous notice and error are
        // cleared before the command runs.
        manager.state.update {
            it.copy(
                wifiTetherPending = if (type == TetherType.WIFI) true else it.wifiTetherPending,
                usbTetherPending = if (type == TetherType.USB) true else it.usbTetherPending,
                statusMessage = null,
                errorMessage = null,
            )
        }

        val cmd = if (start) "start-tethering" else "stop-tethering"
        val result = withContext(Dispatchers.IO) {
            manager.runTetherCommand(cmd, type)
        }
        val message = result.exceptionOrNull()?.message
        val code = StatusManager.run { message.toReasonCode() }
        // Starting a tether that is already active counts as a notice, not an error; the same
        // "already_active" code on a stop goes through getErrorMessage instead.
        val (notice, error) = if (start && code == "already_active") {
            Pair(context.getString(com.dorvaza.R.string.tether_already_active), null)
        } else if (message != null) {
            Pair(null, manager.getErrorMessage(code, message))
        } else {
            Pair(null, null)
        }

        // The pending flag for this type is cleared whether the command succeeded or failed.
        manager.state.update {
            it.copy(
                wifiTetherPending = if (type == TetherType.WIFI) false else it.wifiTetherPending,
                usbTetherPending = if (type == TetherType.USB) false else it.usbTetherPending,
                statusMessage = notice,
                errorMessage = error,
            )
        }
        ConnectionManager.resetState()

        manager.refreshTrigger()
        manager.refreshStatus(false)
    }

    private suspend fun runStatusRefresh(manager: StatusManager, allow: Boolean) {
        // Only clientStatsEnabled changes in the current settings, and the result is saved to
        // storage before it is written back into state.
        val settings = manager.state.value.tetherConfig.copy(clientStatsEnabled = allow)
        HotspotPolicyStore.saveConfig(manager.application, settings)
        manager.state.update { it.copy(tetherConfig = settings) }

        val snapshot = manager.state.value
        manager.updateStatus(snapshot.tetheredIfaces, snapshot.clients, snapshot.deviceNames, settings, true)

        // An empty interface list sends an empty client list to applyRoutingRules.
        val info = if (snapshot.tetheredIfaces.isNotEmpty()) {
            snapshot.clients
        } else {
            emptyList()
        }
        RouteReconciler.applyRoutingRules(info, allow, true)

        // When the switch is off, the baseline, previousCounters and per-client traffic are reset, and
        // no refresh follows.
        if (!allow) {
            manager.lastRateTime = 0L
            manager.previousCounters.clear()
            manager.state.update { it.copy(clientTraffic = emptyMap()) }
            return
        }
        manager.refreshStatus(false)
    }

    private suspend fun runConnectCheck(
        context: Context,
        resource: ResourceRef?,
    ): Boolean {
        // With no resource given, the value is parsed from RouteConfigProvider.getDualWifiScheme.
        val ref = resource ?: ResourceRef.fromString(RouteConfigProvider.getDualWifiScheme(context))
        val capability = DeviceProfiler.detectDevice()
        // Ordinals 0 and 3 share the default policy, and any other unlisted ordinal throws.
        val connector = when (DeviceProfiler.resolveMode(ref, capability).ordinal) {
            0, 3 -> LegacyWifiStrategy
            1 -> DualWifiFeature
            2 -> SecondaryWifiDriver
            else -> throw NoWhenBranchMatchedException()
        }
        val next = connector.loadDetails(context)
            as Boolean
        val state = ConnectionManager.connectWithRoute(context) as DualWifiCapability
        val mode = state.effectiveMode
        // Root 直连与小米 slave 模式下两路均视为已就绪
        val resultAw = next &&
            state.staConcurrency &&
            (state.multiInternet || mode == ResourceRef.XIAOMI_SLAVE || mode == ResourceRef.ROOT_DIRECT) &&
            (state.multiInternetMode || mode == ResourceRef.XIAOMI_SLAVE || mode == ResourceRef.ROOT_DIRECT)
        // A false result leaves the dual Wi-Fi setting as it was.
        if (resultAw) {
            RouteConfigProvider.setDualWifiDisabled(context, false)
        }
        return resultAw
    }
}
