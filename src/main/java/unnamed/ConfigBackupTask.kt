/*
 * Imports a saved multi-route configuration into three preference stores and the hotspot upstream
 * setting, keeping a backup of the prior state. performBackup narrows the import to the selected
 * sections, edits copies of the stores, then reduces them to per-store differences. Before any
 * write it exports the current configuration to a temp file. It then applies the differences and,
 * if needed, the hotspot change through a root shell, restoring both if anything throws. It
 * returns counts, the backup path and the missing interfaces that the imported data uses, or null
 * when nothing is selected.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ConfigBackupTask(
    private val context: Context,
    private val source: String,
    private val sections: Set<AppearanceOption>?,
    private val timestamp: Long) {
    public suspend fun execute(): BackupResult? = CoroutineRunner.instance.run { performBackup() }

    /**
     * Nothing is written until every target map and the backup file exist, so a failure before the
     * apply step leaves the stores untouched.
     */
    private suspend fun performBackup(): BackupResult? {
        val result = BackupWriter.importConfig(context, source) ?: return null

        val config = result.config
        val perSection = config.perSection
        val scenarios = config.scenarios
        val bindings = config.bindings
        val savedSections = config.sections
        val dualState = config.dualWifi
        val hotspotSsid = config.hotspotUpstream
        val testServer = config.testServer
        // Only sections that are both requested and saved are used: requesting ROUTING and HOTSPOT
        // from a file holding ROUTING and SCENARIOS leaves only ROUTING. An empty result returns
        // null.
        val selected = sections?.let { it.intersect(savedSections) } ?: savedSections
        if (selected.isEmpty()) return null

        val routePrefs = context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
        val scenarioPrefs = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
        val serverPrefs = context.getSharedPreferences("multiroute_test_server", Context.MODE_PRIVATE)
        // current is a snapshot that must stay unedited, because the diff below compares it with
        // the edited copies in updated.
        val current = listOf(routePrefs, scenarioPrefs, serverPrefs).associateWith { HashMap<String, Any?>(it.all) }
        val updated = current.mapValues { HashMap<String, Any?>(it.value) }

        val packageCount = if (AppearanceOption.ASSIGNMENTS in selected) config.packageTargetCount else 0
        var applicationCount = 0
        var uidCount = 0
        var settingCount = 0

        if (AppearanceOption.ASSIGNMENTS in selected) {
            val prefs = updated.getValue(routePrefs)
            // Existing package keys are dropped first, so imported bindings replace the old
            // assignments instead of merging with them.
            prefs.keys.filter { RouteConfigProvider.isValidPackageKey(it) }.forEach(prefs::remove)
            for ((packageName, interfaceName) in bindings) {
                val uid = result.uids[packageName] ?: -1
                // A package missing from uids gets -1 and, like any uid below 10000, is only
                // counted. Larger uids are stored under both the package name and uid_<uid>.
                if (uid >= 10000) {
                    prefs[packageName] = interfaceName
                    prefs["uid_$uid"] = interfaceName
                    uidCount++
                } else applicationCount++
            }
        }

        if (AppearanceOption.SCENARIOS in selected) {
            val prefs = updated.getValue(scenarioPrefs)
            prefs["profiles"] = ScenarioJson.serializeProfiles(scenarios).toString()
            prefs["mode"] = config.mode ?: "auto"
            prefs["manual_ids"] = config.manualIds
            prefs.remove("manual_id")
        }

        // Sections merge after the assignments, so a key present in both keeps the section's
        // value.
        for ((_, values) in perSection.filterKeys(selected::contains)) {
            @Suppress("UNCHECKED_CAST")
            updated.getValue(routePrefs).putAll(values as Map<String, Any?>)
            settingCount += values.size
        }

        if (AppearanceOption.DUAL_WIFI in selected) {
            val target = updated.getValue(routePrefs)
            if (result.resetDualWifiScheme) {
                target["dual_wifi_scheme"] = "auto"
                applicationCount++
            }
            // The password survives only if the stored SSID equals a non-null saved one: stored A
            // with saved A keeps it, while saved B or none removes it.
            val now = target["dual_wifi_last_ssid"]
            val snapshot = dualState?.get("dual_wifi_last_ssid")
            // The saved password only stays valid for the same network
            if (now != snapshot || snapshot == null) {
                target.remove("dual_wifi_last_pass")
            }
            target.remove("dual_wifi_last_ssid")
            target.remove("dual_wifi_last_freq")
            target.remove("dual_wifi_last_bssid")
            target.remove("dual_wifi_last_caps")
            // The last-network keys are cleared before the saved state is copied in, so none of
            // them survive from the current state.
            if (dualState != null) target.putAll(dualState)
        }
        if (AppearanceOption.TEST_SERVER in selected) {
            updated.getValue(serverPrefs).putAll(testServer)
        }

        val backup = try {
            // The backup exports the configuration before anything is applied. createTempFile adds
            // a random part between the timestamped prefix and .json, and any failure is wrapped
            // in BackupException.
            val time = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date(timestamp))
            File.createTempFile("config-backup-$time-", ".json", context.filesDir).also { file ->
                val content = BackupWriter.exportConfig(context, timestamp)
                file.outputStream().use { to -> to.writeString(content, Charsets.UTF_8) }
            }
        } catch (exception: Exception) {
            throw BackupException(exception)
        }

        val upstreamSetting = Settings.Global.getString(
            context.contentResolver, "multiroute_hotspot_upstream"
        )
        val existingHotspotSsid = upstreamSetting ?: "default"
        // A missing global setting compares as "default". The property is read only when a change
        // is due, for use by the rollback.
        val hotspotChanged = AppearanceOption.HOTSPOT in selected && hotspotSsid != null && hotspotSsid != existingHotspotSsid
        val currentProp = if (hotspotChanged) {
            SuHelper.runShellOutput(6, 0L, "getprop persist.multiroute.hotspot_upstream").firstOrNull() ?: ""
        } else ""

        val changes = updated.mapValues { (preferences, replacement) ->
            val snapshot = current.getValue(preferences)
            // Each store maps to its differing keys with the new value, or null for a removed key:
            // {a=1, b=2} against {a=1, c=3} gives {b=null, c=3}.
            val names = (snapshot.keys + replacement.keys).filterTo(linkedSetOf()) {
                snapshot[it] != replacement[it]
            }
            names.associateWithTo(linkedMapOf()) { replacement[it] }
        }
        val diff = PreferenceDiff(changes)

        var hotspotAttempted = false
        try {
            diff.apply({ preferences: SharedPreferences -> preferences.all }, BackupWriter::writePreferences)
            if (hotspotChanged) {
                hotspotAttempted = true
                // A false return becomes an exception so it reaches the same rollback as a failed
                // write.
                if (!SuHelper.setHotspotUpstream(hotspotSsid!!)) error("Check failed.")
            }
        } catch (primary: Exception) {
            // Undo the applied writes in reverse order; every entry is attempted
            val restoredPreferences = diff.applied.asReversed().map { (preferences, values) ->
                runCatching { BackupWriter.writePreferences(preferences, values) }.getOrDefault(false)
            }.all { it }
            // The shell restore runs only if the hotspot change was attempted. It deletes the
            // global setting if it was absent before, or else puts back the old value, then resets
            // the property and sends the broadcast.
            val restoredHotspot = !hotspotAttempted || {
                // Each single quote becomes '"'"' inside the quoted value, so it's is passed as
                // 'it'"'"'s'.
                val command = if (upstreamSetting == null) {
                    "settings delete global multiroute_hotspot_upstream"
                } else {
                    "settings put global multiroute_hotspot_upstream " +
                        "'" + upstreamSetting.replace("'", "'\"'\"'") + "'"
                }
                SuHelper.runShellCheck(
                    6,
                    0L,
                    "$command && setprop persist.multiroute.hotspot_upstream '${currentProp.replace("'", "'\"'\"'")}' " +
                        "&& am broadcast -a com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM"
                )
            }() == true
            // An incomplete rollback is only logged, and the first exception is always rethrown.
            if (!restoredPreferences || !restoredHotspot) Log.e("MultiRoute-Config", "Configuration rollback incomplete")
            throw BackupException(primary)
        }

        if (AppearanceOption.ROUTING in selected && (perSection[AppearanceOption.ROUTING] as? Map<*, *>)?.containsKey(
                "keep_slave_wifi_screen_off"
            ) == true
        ) RouteConfigProvider.clearKeepScreenOffOriginal(context)

        // Only missing interfaces named by the applied bindings, scenario overrides or hotspot
        // SSID are reported.
        val imported = buildList {
            if (AppearanceOption.ASSIGNMENTS in selected) addAll(bindings.values)
            if (AppearanceOption.SCENARIOS in selected) for (profile in scenarios) addAll(profile.overrides.values)
            if (AppearanceOption.HOTSPOT in selected && hotspotSsid != null) add(hotspotSsid)
        }
        val scenarioCount = if (AppearanceOption.SCENARIOS in selected) scenarios.size else 0
        // The third count adds the package target count to applicationCount, which holds skipped
        // bindings plus any dual Wi-Fi scheme reset.
        return BackupResult(
            uidCount,
            scenarioCount,
            packageCount + applicationCount,
            settingCount,
            backup.absolutePath,
            result.missingInterfaces.filter(imported::contains)
        )
    }
}
