/*
 * The connect strategies of the dual Wi-Fi schemes that no file holds, written from their callers
 * (the connect engine in WifiSecondaryConnectCoroutine.kt, the stop in StopDualWifiRoutine.kt and
 * the scheme set-up in TetheringToggleJob variant 0); DualWifiFeature is the AOSP multi-internet one.
 * They implement the first commit's WidgetRepository.java, whose operations Kotlin reads as suspend
 * functions: isSupported withdraws the pending request, loadStatus prepares a connect, loadDetails
 * installs the scheme, refresh removes it, getKind is the number of one-second rounds a connect
 * waits, and send requests the secondary network; each gives true when done.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper

/**
 * Root commands directly (ResourceRef.ROOT_DIRECT), as DualWifiPolicy's other kinds do it: the
 * multi-internet request of DualWifiFeature, but the set-up only turns multi-internet mode on,
 * without the overlays and the boot script.
 */
object LegacyWifiStrategy : WidgetRepository by DualWifiFeature {
    override suspend fun loadDetails(context: Context): Boolean =
        SuHelper.runShellCheck(4, 5L, "cmd wifi set-multi-internet-mode 2 2>/dev/null")
}

/**
 * Xiaomi's secondary ("slave") Wi-Fi (ResourceRef.XIAOMI_SLAVE) through the root program
 * com.dorvaza.wifi.SlaveWifiBridge (`connect <netId> [bssid]`, `disconnect`, `enable true|false`),
 * run under app_process from this app's APK. It connects a network the system has saved
 * (WifiConnectRequest gives its id); a connect waits as long as DualWifiFeature's.
 */
object SecondaryWifiDriver : WidgetRepository {
    private fun bridge(context: Context, args: String): Boolean = SuHelper.runShellCheck(4, 10L,
        "/system/bin/env CLASSPATH='" + context.applicationInfo.sourceDir + "' /system/bin/app_process /system/bin com.dorvaza.wifi.SlaveWifiBridge " + args)

    override suspend fun isSupported(context: Context): Boolean = bridge(context, "disconnect")

    override suspend fun loadStatus(context: Context): Boolean = bridge(context, "enable true")

    override suspend fun loadDetails(context: Context): Boolean = bridge(context, "enable true")

    override suspend fun refresh(context: Context): Boolean = isSupported(context) && bridge(context, "enable false")

    override fun getKind(): Int = DualWifiFeature.getKind()

    override suspend fun send(
        context: Context, ssid: String, bssid: String?, band: Int, password: String, security: String, progress: DeferredTask
    ): Boolean {
        val netId = WifiConnectRequest(ssid, password, 0).fetch() ?: error(context.getString(2131427670))
        progress.run()
        val target = bssid?.takeIf { it.isNotBlank() }?.let { " '" + it.replace("'", "") + "'" } ?: ""
        check(bridge(context, "connect $netId$target"))
        return true
    }
}
