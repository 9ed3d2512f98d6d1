/*
 * Reconciles the stored ADB policy with the device's current network and debugging state, and
 * returns an ActivationState. The whole check runs under AdbPolicyManager.mutex, so triggers that
 * arrive together are handled one at a time. It loads the policy and stops early when nothing is
 * enabled or the user is locked. Otherwise it queries Wi-Fi, asks resolveAction for a
 * PolicyAction, and then either reuses the last recorded result for the same network or carries
 * out the action. Every outcome other than INACTIVE is written to the status store, copied into
 * the persisted policy under fileLock, appended to the log and followed by a ScenarioStore
 * refresh.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.UserManager
import kotlinx.coroutines.sync.withLock

// Network-activation reconciliation. `startKind` records which trigger started
// this check so the result can be logged. The policy module's helpers do the
// work; this class coordinates the decision, any needed state transition,
// persisted progress, and the status log line.
internal class NetworkActivationCheck(
    private val appContext: Context,
    private val startKind: NetworkType,
) {
    suspend operator fun invoke(): ActivationState = AdbPolicyManager.mutex.withLock {
        AdbPolicyManager.removeAdbBootArtifacts()
        val previousPolicy = AdbPolicyManager.loadPolicy(appContext)
        // When the policy has nothing enabled, the check ends as INACTIVE without logging anything
        // or writing status.
        if (!previousPolicy.hasAnyEnabled()) {
            return ActivationState.INACTIVE
        }

        val userUnlocked = appContext.getSystemService(UserManager::class.java)!!.isUserUnlocked
        val elapsedSeconds = SystemClock.elapsedRealtime() / 1000L
        val kindName = kindString(startKind)
        if (!userUnlocked) {
            WifiSlaveDriver.appendLog(appContext, "$kindName skipped: locked")
            return ActivationState.WAIT_UNLOCK
        }

        // Polling continues for Wi-Fi triggers, or while an earlier automatic
        // activation on the same network is still pending.
        val current = AdbStatusReader.readStatus(appContext, previousPolicy.mode)
        val currentNetworkId = current.bootCount
        val previousResult = WifiSlaveDriver.readStatus(appContext)
        // Earlier progress counts only when the stored status has the same networkId as the
        // current one. A null current id or a different network gives null, so progress never
        // carries over between networks.
        val previousProgress = when {
            previousResult != null && currentNetworkId != null &&
                previousResult.networkId == currentNetworkId -> previousResult.progress
            else -> null
        }
        // Example: with autoEnableOnWifi set, stored progress PENDING and a MANUAL trigger,
        // polling continues. Once the progress is COMPLETE, it stops whatever the trigger.
        val keepPolling = previousPolicy.autoEnableOnWifi &&
                previousProgress != ActivationProgress.COMPLETE &&
                (startKind.isWifi() || previousProgress == ActivationProgress.PENDING)
        val query = AdbPolicyManager.queryWifiStatus()
        val queryOk = "WIFI_QUERY_OK" in query
        // A failed query ends the check only when not polling. While polling, action stays null
        // and becomes a FAILED result that is still recorded below.
        if (!queryOk && !keepPolling) {
            WifiSlaveDriver.appendLog(appContext, "$kindName failed: WIFI_QUERY_FAILED")
            return ActivationState.FAILED
        }
        val connectedSsid = if (queryOk) AdbPolicyManager.parseConnectedSsid(query) else null
        val action = if (queryOk) {
            AdbPolicyManager.resolveAction(previousPolicy, startKind, connectedSsid, userUnlocked, keepPolling)
        } else {
            null
        }
        // When the last recorded result for this network still matches the
        // current state, it is returned without another transition.
        if (startKind.isWifi() && currentNetworkId != null && previousResult != null &&
            previousResult.networkId == currentNetworkId &&
            (previousResult.startReason?.isWifi() == true || previousProgress == ActivationProgress.COMPLETE)
        ) {
            // For ENABLE_TARGET, skipping needs a READY result in the same mode with ADB and the
            // mode live. In TCP mode both the stored port and the active port must also equal the
            // policy port: port 5555 with activePort 5555 skips, while activePort null does not.
            val canSkip = when (action) {
                PolicyAction.ENABLE_TARGET -> previousResult.state == ActivationState.READY &&
                    previousResult.mode == previousPolicy.mode &&
                    (previousPolicy.mode != AdbConnectionMode.TCP || previousResult.customPort == previousPolicy.customPort) &&
                    current.enabled == true && current.connected == true &&
                    (previousPolicy.mode != AdbConnectionMode.TCP || (current.port != null && current.port == previousPolicy.customPort))
                // A debuggingEnabled of false or null both allow the skip.
                PolicyAction.SUPPRESS_SYSTEM_TLS -> previousResult.state == ActivationState.OFF && current.systemTls != true
                else -> false
            }
            // A stored result with no state is reported as READY.
            if (canSkip) return previousResult.state ?: ActivationState.READY
        }
        // Once this network's progress is COMPLETE and keepEnabled is off, waiting or enabling
        // again ends as INACTIVE, so the automatic activation is not repeated on the same network.
        if (previousProgress == ActivationProgress.COMPLETE && !previousPolicy.restoreOnBoot &&
            (action == PolicyAction.WAIT_NETWORK || action == PolicyAction.ENABLE_TARGET)
        ) {
            return ActivationState.INACTIVE
        }

        val result = when (action) {
            PolicyAction.ENABLE_TARGET -> { // Enable ADB in the policy's mode.
                AdbPolicyManager.runAdbStateChange(
                    appContext,
                    enable = true,
                    mode = previousPolicy.mode,
                    port = previousPolicy.customPort,
                )
            }
            PolicyAction.SUPPRESS_SYSTEM_TLS -> AdbPolicyManager.readSystemTlsState()
            PolicyAction.INACTIVE -> ActivationResult(ActivationState.INACTIVE, null, "INACTIVE")
            PolicyAction.WAIT_UNLOCK -> ActivationResult(ActivationState.WAIT_UNLOCK, null, "WAIT_UNLOCK")
            PolicyAction.WAIT_NETWORK -> ActivationResult(
                ActivationState.WAIT_NETWORK,
                null,
                if (connectedSsid == null) "NO_WIFI" else "SSID_MISMATCH",
            )
            // Reached only after a failed Wi-Fi query while polling continues.
            null -> ActivationResult(ActivationState.FAILED, null, "WIFI_QUERY_FAILED")
        }

        // An inactive result is returned without recording status or policy.
        if (result.state == ActivationState.INACTIVE) {
            return result.state
        }

        // The port reported by the result wins. The policy port is the fallback only for a TCP
        // enable, and every other case stores null.
        val storedPort = result.port
            ?: if (action == PolicyAction.ENABLE_TARGET && previousPolicy.mode == AdbConnectionMode.TCP)
                previousPolicy.customPort
            else null
        val startedAt = System.currentTimeMillis()
        // Examples: polling with a READY result gives COMPLETE, and polling with WAIT_NETWORK
        // gives PENDING. When not polling, the earlier progress is kept, and with auto-enable off
        // it is cleared to null.
        val nextProgress = when {
            !previousPolicy.autoEnableOnWifi -> null
            !keepPolling -> previousProgress
            result.state == ActivationState.READY -> ActivationProgress.COMPLETE
            else -> ActivationProgress.PENDING
        }

        WifiSlaveDriver.writeStatus(
            appContext,
            AdbServiceInfo(
                currentNetworkId, elapsedSeconds, kindName, startKind, connectedSsid,
                previousPolicy.mode, storedPort, result.state, result.reason,
                startedAt, nextProgress,
            ),
        )
        // The policy is reloaded inside the lock and only its result field is replaced, so other
        // fields written since the first load are kept.
        synchronized(AdbPolicyManager.fileLock) {
            AdbPolicyManager.savePolicyFile(
                appContext,
                AdbBootPolicy.copy(AdbPolicyManager.loadPolicy(appContext), null, result.state, null, 0, 107),
                false,
            )
        }

        // A "-" fills in for a missing SSID or action, so the log line keeps the same layout.
        val ssidText = connectedSsid ?: "-"
        val actionText = action?.name ?: "-"
        WifiSlaveDriver.appendLog(
            appContext,
            "$kindName ssid=$ssidText decision=$actionText -> ${result.state.name} (${result.reason})",
        )
        ScenarioStore.refresh(appContext)
        return result.state
    }

    private fun kindString(value: NetworkType): String = when (value) {
        NetworkType.BOOT_WATCHDOG -> "BootWatchdog"
        NetworkType.PACKAGE_REPLACED -> "UserUnlocked"
        NetworkType.WIFI -> "WifiCallback"
        NetworkType.MANUAL -> "Manual"
    }
}
