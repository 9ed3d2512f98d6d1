/*
 * Rechecks a stored VPN upstream choice against the live channel list before applying it. retarget
 * runs verify on the IO dispatcher. verify requires the VPN channel to match by id, interface and
 * owner uid, and the rule's channel to be active. It then resolves the owner's route and keeps it
 * only if that route equals the expected one. A confirmed route is handed to the owner; otherwise
 * a global error is set in the UI state.
 */
package unnamed

import android.util.Log
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Checks that a VPN upstream selection still holds, then applies it or reports an error. */
class VpnUpstreamVerifier(
    private val owner: RouteViewModel,
    private val routeName: String,
    private val channel: NetworkChannel,
    private val expectedRoute: PackageEntry,
) {
    /**
     * Returns the route resolved for the VPN owner if the VPN channel and the rule's channel are
     * still present and the route equals [expectedRoute]; otherwise null.
     */
    suspend fun verify(): PackageEntry? {
        val application = owner.application
        val rule = routeName

        return try {
            val channels = InterfaceFilter.loadChannels(application)
            val storedMobile = channel
            // All three fields must match, so a VPN that came back on another interface or under
            // another owner uid counts as missing.
            val mtdOwnerCurrent = channels.any { current ->
                current.isVpn &&
                    current.id == storedMobile.id &&
                    current.interfaceName == storedMobile.interfaceName &&
                    current.vpnOwnerUid == storedMobile.vpnOwnerUid
            }
            // A rule named default skips the liveness check on its channel.
            val mtdOwnerLive = rule == "default" || channels.any { current ->
                current.id == rule &&
                    RouteStateResolver.isActive(current)
            }
            if (!mtdOwnerCurrent || !mtdOwnerLive) return null
            if (!RouteRulesPrefs.isValidRouteTarget(rule)) return null

            val ownerUid = storedMobile.vpnOwnerUid
            val expected = RouteStateResolver.resolveEntry(ownerUid, RouteStateResolver.ownerInfo(ownerUid, application))
            expected?.takeIf { it.key == expectedRoute.key && it.uid == expectedRoute.uid }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("MultiRoute-AppScan", "Could not verify VPN upstream selection", error)
            null
        }
    }

    suspend fun retarget() {
        val rule = routeName

        val mtdUpdateScopeStart = withContext(Dispatchers.IO) {
            verify()
        }

        if (mtdUpdateScopeStart != null) {
            owner.retargetRule(mtdUpdateScopeStart, rule)
        } else {
            owner.mutableState.update { s ->
                s.copy(
                    snackBarMessage = owner.application.getString(R.string.vpn_expansion_failed_before),
                )
            }
        }
    }
}
