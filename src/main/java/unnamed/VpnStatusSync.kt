/*
 * The sync that ends each scenario change (ScenarioController.scheduleSync launches it; written from that
 * call, no file holds it): the rules are applied again through the root shell, where SuHelper.applyRules
 * takes each app's target after the active scenarios (ScenarioStore.ruleTargets), reinstalls the boot
 * script and publishes the rules to the system_server module, which is then asked to reload them
 * (SuHelper.runHotspotHook, as the other version's scheduleSync, RootCheckCoroutine, did alone).
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VpnStatusSync {
    suspend fun scheduleSync(context: Context) {
        withContext(Dispatchers.IO) {
            SuHelper.applyRules(context)
            SuHelper.runHotspotHook(context)
        }
    }
}
