/*
 * Keeps a wireless ADB policy as JSON in the no-backup directory and turns it into root shell
 * commands run through SuHelper. loadPolicy and parsePolicy read the file and fall back to
 * defaults on any error. savePolicyFile and serializePolicy write it atomically and can also copy
 * it to shared preferences and a broadcast. updateAdbSettings and setAdbModeAndPort do a
 * read-modify-write under fileLock. resolveAction turns a policy and the current network into a
 * PolicyAction, and runAdbStateChange runs settings and property commands, then polls status until
 * adbd reaches the wanted state or time runs out.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.AtomicFile
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

object AdbPolicyManager {

    /**
     * Guards the policy file. JVM monitors are reentrant, so a method that already holds this lock
     * can still call loadPolicy and savePolicyFile, which take it again.
     */
    internal val fileLock = Any()
    /**
     * Coroutine mutex used only by updateAdbSettings, so concurrent callers wait in turn by
     * suspending.
     */
    private val stateLock = Mutex()
    /**
     * Serializes whole NetworkActivationCheck runs, so triggers that arrive together are handled
     * one at a time.
     */
    val mutex = Mutex()
    /**
     * Set once per process by removeAdbBootArtifacts and never reset.
     */
    private val cleanupDone = AtomicBoolean(false)

    fun removeAdbBootArtifacts() {
        // Only the first caller gets past this check. The flag stays set even if the rm command
        // fails, so the removal is never tried again in this process.
        if (!cleanupDone.compareAndSet(false, true)) return
        // Shell errors are swallowed, and the Boolean from runShellCheck is ignored.
        runCatching {
            SuHelper.run(
                "rm -f /data/adb/service.d/02-multiroute-adb.sh " +
                    "/data/adb/multiroute/adb_boot_status " +
                    "/data/adb/multiroute/last_adb_boot.log",
                4
            )
        }
    }

    /**
     * The defaults come from the stored policy. The work runs on the IO dispatcher and is passed
     * to AdbModeSwitch.run as a user-initiated switch.
     */
    suspend fun switchAdbMode(
        context: Context,
        enable: Boolean,
        targetMode: AdbConnectionMode = loadPolicy(context).mode,
        targetPort: Int = loadPolicy(context).customPort
    ): AdbSwitchResult = withContext(Dispatchers.IO) {
        AdbModeSwitch.run(
            context = context,
            port = targetPort,
            enable = enable,
            userInitiated = true,
            targetMode = targetMode
        )
    }

    /**
     * Reads both TLS flags in one shell call and writes both to 0 only if either is on. For
     * example, WIFI=1 and PERSIST=0 leads to the write and then OFF with SYSTEM_TLS_SUPPRESSED.
     */
    fun readSystemTlsState(): ActivationResult {
        val lines = SuHelper.runCommand(
            "echo WIFI=\$(settings get global adb_wifi_enabled); " +
                "echo PERSIST=\$(getprop persist.adb.tls_server.enable)",
            3
        )
        // A missing line, or any value other than "1", counts as off.
        val wifiOn = lines.firstOrNull { it.startsWith("WIFI=") }?.substringAfter('=') == "1"
        val persistOn = lines.firstOrNull { it.startsWith("PERSIST=") }
            ?.substringAfter('=') == "1"
        if (!wifiOn && !persistOn) {
            return ActivationResult(ActivationState.OFF, reason = "SYSTEM_TLS_ALREADY_OFF")
        }
        val silenced = SuHelper.run(
            "settings put global adb_wifi_enabled 0 && " +
                "setprop persist.adb.tls_server.enable 0",
            4
        )
        return if (silenced) {
            ActivationResult(ActivationState.OFF, reason = "SYSTEM_TLS_SUPPRESSED")
        } else {
            ActivationResult(ActivationState.FAILED, reason = "SUPPRESS_FAILED")
        }
    }

    /**
     * Sends the policy flags and the filtered SSID list as extras. Any failure while building or
     * sending is dropped.
     */
    fun broadcastPolicy(context: Context, policy: AdbBootPolicy) {
        runCatching {
            val i = Intent("com.dorvaza.ACTION_ADB_TRIGGER_CHANGED").apply {
                putExtra("adbRestoreOnBoot", policy.restoreOnBoot)
                putExtra("adbAutoOnWifi", policy.autoEnableOnWifi)
                putExtra("adbTakeOverSystem", policy.takeOverSystemAutoStart)
                putStringArrayListExtra("adbTrustedSsids", ArrayList(filterSsids(policy.trustedSsids)))
            }
            context.sendBroadcast(i)
        }
    }

    /**
     * commit() writes synchronously. Its result, and any exception, are ignored.
     */
    fun savePreferences(context: Context, policy: AdbBootPolicy) {
        runCatching {
            context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
                .putBoolean("adb_restore_on_boot", policy.restoreOnBoot)
                .putBoolean("adb_auto_on_wifi", policy.autoEnableOnWifi)
                .putBoolean("adb_take_over_system", policy.takeOverSystemAutoStart)
                .putStringSet("adb_trusted_ssids", filterSsids(policy.trustedSsids).toSet())
                .commit()
        }
    }

    /**
     * Trims each name, drops empty names and the "<unknown ssid>" placeholder, then removes
     * duplicates in first-seen order. For example, [" Home ", "Home", "", "<unknown ssid>"] gives
     * ["Home"].
     */
    fun filterSsids(ssids: Iterable<String>): List<String> {
        return ssids
            .mapNotNull { it.trim().takeIf { s -> s.isNotEmpty() && s != "<unknown ssid>" } }
            .distinct()
    }

    /**
     * A missing or unreadable file, or bad JSON, yields a default AdbBootPolicy() instead of an
     * exception.
     */
    fun loadPolicy(context: Context): AdbBootPolicy = synchronized(fileLock) {
        try {
            val f = File(context.noBackupFilesDir, "wireless-adb-policy.json")
            val content = String(AtomicFile(f).readFully(), Charsets.UTF_8)
            parsePolicy(content)
        } catch (_: Exception) {
            AdbBootPolicy()
        }
    }

    /**
     * Throws on text that is not JSON; loadPolicy catches that. An absent or unknown mode becomes
     * TLS, an unknown result becomes null, and a port outside 1024..65535 becomes 5555, so 80
     * reads as 5555.
     */
    fun parsePolicy(content: String): AdbBootPolicy {
        val json = JSONObject(content)
        val modeValue = runCatching {
            AdbConnectionMode.valueOf(json.optString("mode"))
        }.getOrDefault(AdbConnectionMode.TLS)
        val portValue = json.optInt("customPort", 5555).takeIf { it in 1024..65535 } ?: 5555
        val resultValue = runCatching { ActivationState.valueOf(json.optString("result")) }.getOrNull()
        val newFormat = json.has("restoreOnBoot") ||
            json.has("autoEnableOnWifi") ||
            json.has("trustedSsids")
        // Without any of the newer keys, the boot flag is read from "enabled".
        val restoreOnBoot = json.optBoolean(if (newFormat) "restoreOnBoot" else "enabled", false)
        val autoEnableOnWifi = json.optBoolean("autoEnableOnWifi", false)
        val takeOverSystemAutoStart = json.optBoolean("takeOverSystemAutoStart", false)
        
        // The set drops exact duplicates before filterSsids trims and filters the names.
        val ssids = mutableSetOf<String>()
        val array = json.optJSONArray("trustedSsids")
        if (array != null) {
            for (index in 0 until array.length()) {
                ssids.add(array.optString(index))
            }
        }
        
        // The single "ssid" key is merged into the list, so files that have both keys keep every
        // name.
        val legacySsid = json.optString("ssid")
        if (legacySsid.isNotEmpty()) {
            ssids.add(legacySsid)
        }
        val finalSsids = filterSsids(ssids)

        return AdbBootPolicy(
            restoreOnBoot,
            autoEnableOnWifi,
            takeOverSystemAutoStart,
            finalSsids,
            resultValue,
            modeValue,
            portValue
        )
    }

    /**
     * AtomicFile replaces the file only on finishWrite, so a failed write leaves the old content
     * in place. The status rewrite, preferences and broadcast run only after the commit, and only
     * when clearServiceInfo is true. Returns false on any exception.
     */
    fun savePolicyFile(
        context: Context,
        policy: AdbBootPolicy,
        clearServiceInfo: Boolean
    ): Boolean = synchronized(fileLock) {
        val atomicFile = AtomicFile(File(context.noBackupFilesDir, "wireless-adb-policy.json"))
        var output: FileOutputStream? = null
        return try {
            output = atomicFile.startWrite()
            output.write(serializePolicy(policy).toByteArray(Charsets.UTF_8))
            atomicFile.finishWrite(output)
            if (clearServiceInfo) {
                if (!policy.restoreOnBoot) {
                    // When boot restore is off, a stored status that still carries
                    // bootRestoreState is rewritten through AdbServiceInfo.fromStatus.
                    val info = WifiSlaveDriver.readStatus(context)
                    if (info != null && info.bootRestoreState != null) {
                        WifiSlaveDriver.writeStatus(context, AdbServiceInfo.fromStatus(info))
                    }
                }
                savePreferences(context, policy)
                broadcastPolicy(context, policy)
            }
            true
        } catch (_: Exception) {
            // output is still null when startWrite itself threw, and then there is nothing to
            // discard.
            output?.let { atomicFile.failWrite(it) }
            false
        }
    }

    /**
     * A null result is written as "", which ActivationState.valueOf rejects, so parsePolicy reads
     * it back as null. The mode is written by name, to match valueOf.
     */
    fun serializePolicy(policy: AdbBootPolicy): String = JSONObject()
        .put("restoreOnBoot", policy.restoreOnBoot)
        .put("autoEnableOnWifi", policy.autoEnableOnWifi)
        .put("takeOverSystemAutoStart", policy.takeOverSystemAutoStart)
        .put("trustedSsids", JSONArray(filterSsids(policy.trustedSsids)))
        .put("result", policy.result?.name ?: "")
        .put("mode", policy.mode.name)
        .put("customPort", policy.customPort)
        .toString()

    /**
     * A null argument keeps the stored value. Holds stateLock and fileLock across the whole load
     * and save, so two updates can't overwrite each other's fields.
     */
    suspend fun updateAdbSettings(
        context: Context,
        enable: Boolean? = null,
        autoEnableOnWifi: Boolean? = null,
        takeOverSystemAutoStart: Boolean? = null,
        mode: AdbConnectionMode?,
        port: Int?
    ): AdbSettingsUpdateResult = withContext(Dispatchers.IO) {
        stateLock.withLock {
            synchronized(fileLock) {
                val oldPolicy = loadPolicy(context)
                val oldEnable = oldPolicy.restoreOnBoot

                // `port in 1024..65535` is false for null, so `port!!` only runs on a valid value.
                // A port of 8080 is stored; null or 80 keeps the old port.
                val newPolicy = oldPolicy.copy(
                    restoreOnBoot = enable ?: oldPolicy.restoreOnBoot,
                    autoEnableOnWifi = autoEnableOnWifi ?: oldPolicy.autoEnableOnWifi,
                    takeOverSystemAutoStart = takeOverSystemAutoStart ?: oldPolicy.takeOverSystemAutoStart,
                    mode = mode ?: oldPolicy.mode,
                    customPort = if (port in 1024..65535) port!! else oldPolicy.customPort
                )
                val saved = savePolicyFile(context, newPolicy, true)
                if (saved) {
                    // When the new mode and result disable the localhost rule, the boot scripts
                    // are deleted, at most once per process.
                    if (AdbServiceInfo.isLocalhostRuleDisabled(newPolicy.mode, newPolicy.result)) {
                        removeAdbBootArtifacts()
                    }
                    // changed is true after any successful save, even if no field differs.
                    // enableChanged compares only restoreOnBoot.
                    AdbSettingsUpdateResult(
                        changed = true,
                        enableChanged = oldEnable != newPolicy.restoreOnBoot
                    )
                } else {
                    AdbSettingsUpdateResult(changed = false, enableChanged = false)
                }
            }
        }
    }

    /**
     * The checks run in order. Nothing enabled gives INACTIVE, and a locked device gives
     * WAIT_UNLOCK, before the network type is looked at.
     */
    fun resolveAction(
        policy: AdbBootPolicy,
        type: NetworkType,
        ssid: String?,
        unlocked: Boolean,
        includeRestoreForWifi: Boolean
    ): PolicyAction {
        val enableCellular = policy.restoreOnBoot
        val enableWifi = policy.autoEnableOnWifi
        val takeOverSystemAutoStart = policy.takeOverSystemAutoStart
        
        if (!policy.hasAnyEnabled()) return PolicyAction.INACTIVE
        if (!unlocked) return PolicyAction.WAIT_UNLOCK
        
        // A blank or placeholder SSID is never trusted. Trust needs an exact, case-sensitive match
        // in trustedSsids.
        val safeSsid = ssid?.takeIf { it.isNotBlank() && it != "<unknown ssid>" }
        val isTrustedSsid = safeSsid != null && safeSsid in policy.trustedSsids
        
        // For example, restoreOnBoot on, takeOverSystemAutoStart on and no trusted SSID gives
        // SUPPRESS_SYSTEM_TLS.
        if (type.isCellular()) {
            return if (enableCellular) {
                if (isTrustedSsid) PolicyAction.ENABLE_TARGET
                else if (takeOverSystemAutoStart) PolicyAction.SUPPRESS_SYSTEM_TLS
                else PolicyAction.WAIT_NETWORK
            } else if (takeOverSystemAutoStart) {
                if (enableWifi && isTrustedSsid) PolicyAction.ENABLE_TARGET
                else PolicyAction.SUPPRESS_SYSTEM_TLS
            } else {
                PolicyAction.INACTIVE
            }
        }
        
        if (type == NetworkType.WIFI) {
            // includeRestoreForWifi lets restoreOnBoot also allow enabling on Wi-Fi.
            val shouldEnableOnWifi = enableWifi || (enableCellular && includeRestoreForWifi)
            return if (shouldEnableOnWifi) {
                if (isTrustedSsid) PolicyAction.ENABLE_TARGET
                else if (takeOverSystemAutoStart) PolicyAction.SUPPRESS_SYSTEM_TLS
                else PolicyAction.WAIT_NETWORK
            } else if (takeOverSystemAutoStart) {
                // For example, with Wi-Fi auto-enable off, restoreOnBoot on, includeRestoreForWifi
                // false and a trusted SSID, the result is INACTIVE rather than suppressing system
                // TLS.
                if (enableCellular && isTrustedSsid) PolicyAction.INACTIVE
                else PolicyAction.SUPPRESS_SYSTEM_TLS
            } else {
                PolicyAction.INACTIVE
            }
        }
        
        // Any network type that is neither cellular nor WIFI gives INACTIVE.
        return PolicyAction.INACTIVE
    }

    /**
     * Takes WifiSlaveDriver.LOCK rather than fileLock. Returns at most the last 25 lines, and an
     * empty list if the file is missing or can't be read.
     */
    fun readRecentLog(context: Context): List<String> = synchronized(WifiSlaveDriver.LOCK) {
        val f = File(context.noBackupFilesDir, "wireless-adb.log")
        if (!f.isFile) return emptyList()
        return runCatching { f.readLines(Charsets.UTF_8).takeLast(25) }.getOrDefault(emptyList())
    }

    /**
     * Checks cancellation before starting and on every poll. Enabling may return READY early,
     * without running any command, when the wanted state is already live.
     */
    suspend fun runAdbStateChange(
        context: Context,
        enable: Boolean,
        mode: AdbConnectionMode,
        port: Int
    ): ActivationResult {
        coroutineContext.ensureActive()
        // A port outside 1024..65535 falls back to 5555; for example, 70000 becomes 5555.
        val targetPort = port.takeIf { it in 1024..65535 } ?: 5555
        var isOverride = false
        if (enable) {
            val developerSetting = SuHelper.runCommand(
                "settings get global development_settings_enabled",
                4
            ).firstOrNull()?.trim()
            
            // Developer options must read exactly "1", or nothing is changed.
            if (developerSetting != "1") {
                return ActivationResult(ActivationState.FAILED, reason = "DEV_OFF")
            }
            
            val currentStatus = AdbStatusReader.readStatus(context, mode)
            val currentTrusted = currentStatus.trusted
            val currentPort = currentStatus.port
            val currentWifiPort = currentStatus.tcpPort
            val currentWifiAdb = currentStatus.enabled
            
            // TLS already counts as live when system TLS and wireless ADB are on, no TCP port is
            // set, and a port is reported.
            if (mode == AdbConnectionMode.TLS) {
                if (currentStatus.systemTls == true &&
                    currentWifiAdb == true &&
                    currentWifiPort == null &&
                    currentPort != null
                ) {
                    val reason = if (currentTrusted == true) "ALREADY_ACTIVE_TRUSTED" else "ALREADY_ACTIVE"
                    return ActivationResult(ActivationState.READY, port = currentPort, reason = reason)
                }
            }
            // TCP already counts as live only on the target port, when not overridden, and when
            // adb_wifi_enabled reads "0".
            if (mode == AdbConnectionMode.TCP) {
                if (currentWifiAdb == true &&
                    currentWifiPort != null &&
                    currentWifiPort == targetPort &&
                    currentStatus.overridden != true
                ) {
                    val tcpPortSetting = SuHelper.runCommand(
                        "settings get global adb_wifi_enabled",
                        2
                    ).firstOrNull()?.trim()
                    
                    if (tcpPortSetting == "0") {
                        return ActivationResult(ActivationState.READY, port = targetPort, reason = "ALREADY_ACTIVE")
                    }
                }
                // This only changes the reason reported on success to SWITCHED_OVERRIDE.
                if (currentTrusted == true && currentStatus.pairingId != null) {
                    isOverride = true
                }
            }
        }
        
        // Disabling clears both the TLS and the TCP settings and restarts adbd.
        val commandSuccess = if (!enable) {
            SuHelper.run(
                "settings put global adb_wifi_enabled 0 && " +
                    "setprop persist.adb.tls_server.enable 0 && " +
                    "setprop service.adb.tcp.port -1 && " +
                    "setprop persist.adb.tcp.port \"\" && " +
                    "setprop ctl.restart adbd",
                4
            )
        } else {
            when (mode) {
                AdbConnectionMode.TLS -> {
                    val effectiveTcpPort = SuHelper.runCommand(
                        "getprop service.adb.tcp.port",
                        2
                    ).firstOrNull()?.trim().orEmpty()
                    
                    // A leftover TCP port keeps adbd in TCP mode, so clear it and restart adbd first.
                    if (effectiveTcpPort.takeIf { it != "-1" }?.toIntOrNull()?.takeIf { it > 0 } != null) {
                        SuHelper.run(
                            "setprop service.adb.tcp.port -1 && " +
                                "setprop persist.adb.tcp.port \"\" && " +
                                "setprop ctl.restart adbd",
                            4
                        )
                        // Gives adbd time to restart before the wireless setting is toggled.
                        delay(800)
                    } else {
                        // With no live TCP port, the properties are cleared without restarting
                        // adbd.
                        SuHelper.run(
                            "setprop service.adb.tcp.port -1 && " +
                                "setprop persist.adb.tcp.port \"\"",
                            2
                        )
                    }
                    
                    // For TLS, only this toggle's result becomes commandSuccess. The earlier
                    // property commands don't affect it.
                    SuHelper.run(
                        "settings put global adb_wifi_enabled 0 && " +
                            "sleep 0.2 && " +
                            "settings put global adb_wifi_enabled 1",
                        4
                    )
                }
                AdbConnectionMode.TCP -> {
                    // Turns TLS off, sets the runtime TCP port and restarts adbd. Any failing step
                    // makes the whole chain report failure.
                    SuHelper.run(
                        "settings put global adb_wifi_enabled 0 && " +
                            "sleep 0.2 && " +
                            "setprop persist.adb.tls_server.enable 0 && " +
                            "setprop service.adb.tcp.port $targetPort && " +
                            "setprop persist.adb.tcp.port \"\" && " +
                            "setprop ctl.restart adbd",
                        4
                    )
                }
            }
        }
        
        if (!commandSuccess) {
            return ActivationResult(ActivationState.FAILED, reason = "SHELL_FAILED")
        }
        // Polls at most 12 times with 500 ms pauses, about six seconds plus the status reads,
        // before returning TIMEOUT.
        repeat(12) {
            coroutineContext.ensureActive()
            val statusResult = AdbStatusReader.readStatus(context, mode)
            val statusSystemTls = statusResult.systemTls
            val statusAdbEnabled = statusResult.enabled
            val statusPort = statusResult.port
            
            if (enable) {
                if (statusAdbEnabled == true && statusPort != null) {
                    // TLS is accepted when either systemTls or otherMode reports TLS.
                    if (mode == AdbConnectionMode.TLS && (statusSystemTls == true || statusResult.otherMode == AdbConnectionMode.TLS)) {
                        return ActivationResult(ActivationState.READY, port = statusPort, reason = "SWITCHED")
                    }
                    if (mode == AdbConnectionMode.TCP && statusPort == targetPort) {
                        val reason = if (isOverride) "SWITCHED_OVERRIDE" else "SWITCHED"
                        return ActivationResult(ActivationState.READY, port = statusPort, reason = reason)
                    }
                }
            } else {
                // Stopping needs systemTls to be exactly false, so a null reading keeps polling.
                if (statusSystemTls == false && (statusAdbEnabled != true || statusPort == null)) {
                    return ActivationResult(ActivationState.OFF, reason = "STOPPED")
                }
            }
            delay(500)
        }
        return ActivationResult(ActivationState.FAILED, reason = "TIMEOUT")
    }
    
    /**
     * If a ROLE_CLIENT_PRIMARY line exists, only the lines after it up to the next "====" are
     * searched. If separators exist without that marker, the result is null, and if there are no
     * separators, the whole output is searched. For example, `Wifi is connected to "Home"` gives
     * Home.
     */
    fun parseConnectedSsid(lines: List<String>): String? {
        val primaryIndex = lines.indexOfFirst { "ROLE_CLIENT_PRIMARY" in it }
        val relevantLines = if (primaryIndex >= 0) {
            lines.drop(primaryIndex + 1).takeWhile { !it.startsWith("====") }
        } else if (lines.any { it.startsWith("====") }) {
            emptyList()
        } else {
            lines
        }
        
        val connectedRegex = Regex("""^Wifi is connected to "(.*)"$""")
        return relevantLines
            .firstNotNullOfOrNull { connectedRegex.matchEntire(it.trim())?.groupValues?.get(1) }
            ?.takeIf { it.isNotBlank() && it != "<unknown ssid>" }
    }

    /**
     * An invalid port becomes 5555 here, while updateAdbSettings keeps the old port. The save
     * result is ignored, and the artifact removal runs after fileLock is released.
     */
    fun setAdbModeAndPort(context: Context, mode: AdbConnectionMode, port: Int) {
        synchronized(fileLock) {
            val oldPolicy = loadPolicy(context)
            val newPolicy = oldPolicy.copy(
                mode = mode,
                customPort = if (port in 1024..65535) port else 5555
            )
            savePolicyFile(context, newPolicy, true)
        }
        removeAdbBootArtifacts()
    }

    /**
     * The marker line is echoed only if the status command succeeds, because of the &&.
     */
    fun queryWifiStatus(): List<String> = SuHelper.runCommand(
        "cmd wifi status && echo WIFI_QUERY_OK",
        4
    )
}
