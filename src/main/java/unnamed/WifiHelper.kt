/*
 * Reconciles the hotspot rules in the background when the tethering or hotspot state changes
 * (WifiStateReceiver kind 1) or a VPN link changes (NetworkInterfaceTracker). flag lets one run at
 * a time: a refresh asked for while one runs is dropped. Failures are only logged.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object WifiHelper {
    @JvmField
    val flag = AtomicBoolean(false)

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmStatic
    fun refresh(context: Context) {
        if (!flag.compareAndSet(false, true)) return
        val appContext = context.applicationContext
        scope.launch {
            try {
                RouteReconciler.shouldReconcileHotspot(appContext, true)
            } catch (e: Throwable) {
                Log.w("HotspotBgWatcher", "Hotspot reconcile failed: " + e.message)
            } finally {
                flag.set(false)
            }
        }
    }
}
