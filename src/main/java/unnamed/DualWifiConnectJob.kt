/*
 * TetheringToggleJob's variant 0, on its own because it waits on the dual Wi-Fi connect engine
 * (ConnectionManager.connectWithRoute in ConnectionLaunchers.kt, DeviceProfiler, ResourceRef,
 * WifiSlaveDriver): it connects through a chosen policy and turns dual Wi-Fi back on only when
 * both links are ready.
 */
package unnamed

import android.content.Context
import com.dorvaza.data.RouteConfigProvider

/**
 * 建立连接并在两路均就绪时更新双 Wi-Fi 设置
 */
class DualWifiConnectJob(
    private val target: ResourceRef?,
    private val argument: Context,
) {
    suspend operator fun invoke(): Any? = runConnectCheck(argument, target)

    private suspend fun runConnectCheck(
        context: Context,
        resource: ResourceRef?,
    ): Boolean {
        // With no resource given, the value is parsed from RouteConfigProvider.getLanguage.
        val ref = resource ?: ResourceRef.fromString(RouteConfigProvider.getLanguage(context))
        val capability = DeviceProfiler.detectDevice()
        // Ordinals 0 and 3 share the default policy, and any other unlisted ordinal throws.
        val connector = when (DeviceProfiler.resolveMode(ref, capability).ordinal) {
            0, 3 -> DualWifiPolicy.DEFAULT_MODE
            1 -> DualWifiPolicy.DUAL_MODE
            2 -> WifiSlaveDriver.LOCK
            else -> throw NoWhenBranchMatchedException()
        }
        val next = connector.connect(context)
        val state = ConnectionManager.connectWithRoute(context)
        val mode = state.mode
        // Root 直连与小米 slave 模式下两路均视为已就绪
        val resultAw = next &&
            state.success &&
            (state.primaryReady || mode == ResourceRef.XIAOMI_SLAVE || mode == ResourceRef.ROOT_DIRECT) &&
            (state.secondaryReady || mode == ResourceRef.XIAOMI_SLAVE || mode == ResourceRef.ROOT_DIRECT)
        // A false result leaves the dual Wi-Fi setting as it was.
        if (resultAw) {
            RouteConfigProvider.setDualWifiDisabled(context, false)
        }
        return resultAw
    }
}
