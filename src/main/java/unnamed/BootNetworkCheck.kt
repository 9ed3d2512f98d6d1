/*
 * Decides, under the policy manager's mutex, whether the stored ADB preference should be applied
 * now, and returns the resulting activation state. It loads the preference and returns early when
 * the preference is disabled, the user is still locked or the WiFi query fails. Otherwise it gets
 * a policy action from the manager. It skips the action when a boot or unlock record for the same
 * network already matches, and runs it in any other case. For any result other than INACTIVE it
 * writes a decision record, saves the state and logs one line, in that order; the mutex keeps
 * concurrent triggers from interleaving these reads and writes.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Network/policy check, serialized by the manager's mutex. */
suspend fun bootNetworkCheck(context: Context, initialTrigger: NetworkType): ActivationState = withContext(Dispatchers.IO) {
    AdbPolicyManager.mutex.withLock {
        var trigger = initialTrigger
        var state: ActivationState

        // Clear stale boot state before evaluating.
        AdbPolicyManager.removeAdbBootFiles()

        // ── Load persisted preference ────────────────────────
        val storedPreference = AdbPolicyManager.load(context)
        val mode = storedPreference.mode
        val port = storedPreference.port
        if (!storedPreference.isEnabled()) {
            // A disabled preference returns before any log, record or save, so nothing from this
            // run is stored.
            return@withLock ActivationState.INACTIVE
        }

        // ── Check user unlock state ─────────────────────────
        val userUnlocked = context.getSystemService(UserManager::class.java).isUserUnlocked
        val elapsedSec = SystemClock.elapsedRealtime() / 1000

        // The label goes into both the log lines and the decision record, while the enum itself is
        // stored as triggerReason and compared by the idempotency check.
        val triggerLabel = when (trigger) {
            NetworkType.BOOT           -> "BootWatchdog"
            NetworkType.UNLOCK         -> "UserUnlocked"
            NetworkType.NETWORK_CALLBACK -> "WifiCallback"
            NetworkType.MANUAL         -> "Manual"
        }

        // A locked user gets a log line but no record or saved state, so the previous record stays
        // in place for the next trigger to compare against.
        if (!userUnlocked) {
            MultiModeHelper.appendLog(context, "$triggerLabel skipped: locked")
            state = ActivationState.WAIT_UNLOCK
            return@withLock state
        }

        // ── 2. Read current WiFi state ──────────────────────
        val wifiStatus = WifiStateReader.detect(context, mode)
        val wifiNetId = wifiStatus.netId // null if unavailable

        // ── 3. Read decision record and current TLS state ───
        val previousRecord = MultiModeHelper.readStatus(context)

        val adbRaw = AdbPolicyManager.queryWifiStatus()
        // A failed query is logged but FAILED is neither recorded nor saved.
        if (!adbRaw.contains("WIFI_QUERY_OK")) {
            state = ActivationState.FAILED
            MultiModeHelper.appendLog(context, "$triggerLabel failed: WIFI_QUERY_FAILED")
            return@withLock state
        }
        val connectedSsid = AdbPolicyManager.extractConnectedSsid(adbRaw)

        // ── 4. Apply policy ─────────────────────────────────
        val policyAction = AdbPolicyManager.resolveAction(
            storedPreference = storedPreference,
            trigger = trigger,
            connectedSsid = connectedSsid,
            userUnlocked = userUnlocked
        )

        // ── 5. Execute or short-circuit ─────────────────────

        // Idempotent check: same net_id + expected state; both the current and the
        // recorded trigger must be boot or unlock.
        val sameNet = (trigger == NetworkType.BOOT || trigger == NetworkType.UNLOCK) &&
                wifiNetId != null && previousRecord != null && previousRecord!!.netId == wifiNetId &&
                (previousRecord!!.triggerReason == NetworkType.BOOT ||
                        previousRecord!!.triggerReason == NetworkType.UNLOCK)
        // READY is returned without calling switchAdbMode only when everything still matches. For
        // TCP, both the recorded port and the live port must equal the stored one: with a stored
        // 5555 and a live 5556 this check fails and the mode is switched again. Other modes ignore
        // ports, and a null wifiEnabled or tlsEnabled counts as not matching.
        val promoteToReady = sameNet && policyAction == PolicyAction.ENABLE_TARGET &&
                previousRecord!!.state == ActivationState.READY &&
                previousRecord!!.mode == mode &&
                !(mode == AdbConnectionMode.TCP && previousRecord!!.port != port) &&
                wifiStatus.wifiEnabled == true && wifiStatus.tlsEnabled == true &&
                !(mode == AdbConnectionMode.TCP && wifiStatus.port != port)

        if (promoteToReady) {
            return@withLock ActivationState.READY
        }

        // A null or false ready flag both count as already suppressed, so suppressSystemTls is
        // skipped when the last record was OFF.
        val suppressOnly = sameNet && policyAction == PolicyAction.SUPPRESS_SYSTEM_TLS &&
                previousRecord!!.state == ActivationState.OFF &&
                wifiStatus.ready != true

        if (suppressOnly) {
            return@withLock ActivationState.OFF
        }

        // Only ENABLE_TARGET and SUPPRESS_SYSTEM_TLS act on the system; the other branches only
        // build a result for recording.
        val result: AdbResult = when (policyAction) {
            PolicyAction.ENABLE_TARGET -> {
                AdbPolicyManager.switchAdbMode(context, true, mode, port)
            }

            PolicyAction.SUPPRESS_SYSTEM_TLS -> {
                AdbPolicyManager.suppressSystemTls()
            }

            PolicyAction.WAIT_UNLOCK -> {
                AdbResult(ActivationState.WAIT_UNLOCK, reason = "WAIT_UNLOCK")
            }

            PolicyAction.WAIT_NETWORK -> {
                AdbResult(
                    ActivationState.WAIT_NETWORK,
                    reason = if (connectedSsid == null) "NO_WIFI" else "SSID_MISMATCH"
                )
            }

            PolicyAction.INACTIVE -> {
                AdbResult(ActivationState.INACTIVE, reason = "INACTIVE")
            }
        }

        state = result.state

        // ── 6-7. Write records only when the result is not INACTIVE ─
        if (state != ActivationState.INACTIVE) {
            // Example: switchAdbMode returns no port for TCP with a stored port of 5555, so 5555
            // is recorded; in other modes, or for other actions, the port stays null.
            val finalPort = result.port
                ?: if (policyAction == PolicyAction.ENABLE_TARGET && mode == AdbConnectionMode.TCP) port else null

            // bootCount receives seconds since boot, not a count of boots.
            val record = DecisionRecord(
                netId = wifiNetId,
                bootCount = elapsedSec,
                trigger = triggerLabel,
                triggerReason = trigger,
                ssid = connectedSsid,
                mode = mode,
                port = finalPort,
                state = state,
                reason = result.reason,
                timestamp = System.currentTimeMillis()
            )
            MultiModeHelper.writeStatus(context, record)

            // Persist the resulting state.
            AdbPolicyManager.save(
                context,
                storedPreference.copy(state = state),
                false
            )

            MultiModeHelper.appendLog(
                context,
                "$triggerLabel ssid=${connectedSsid ?: "-"} decision=${policyAction.name} -> ${state.name} (${result.reason})"
            )
        }

        return@withLock state
    }
}
