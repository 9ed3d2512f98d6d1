/*
 * Two steps of BootRestoreTask. restoreRouting puts the saved per-app rules back in force through
 * the root shell (and reinstalls their boot script). startSecondaryCellular starts the secondary
 * cellular daemon when its auto-start setting is on, and says whether it started.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper

internal fun restoreRouting(context: Context, reason: String?, routesOnly: Boolean): Boolean {
    val applied = SuHelper.applyRules(context)
    Log.i("MultiRoute-BootReceiver", "Routing restored (reason=${reason ?: "boot"}, routesOnly=$routesOnly): $applied")
    return applied
}

internal suspend fun startSecondaryCellular(context: Context): Boolean =
    RouteConfigProvider.isSecondaryCellularAutoStart(context) && DualSimDaemonManager.start(context)
