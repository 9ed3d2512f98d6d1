/*
 * Imports a parsed configuration backup into the app's four preference files and the hotspot
 * upstream setting, for either the chosen sections or all sections in the backup. Edits are first
 * made on in-memory copies of each preference file. Then the current configuration is exported to
 * a timestamped file. Only the changed keys are written, followed by the upstream change. If
 * anything fails, the written files and the upstream are rolled back and the error is rethrown.
 * After a successful write, routing is reloaded and counts and the referenced packages are
 * returned.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import android.util.Log

import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns null when the backup cannot be parsed or no selected section exists in it; a null
 * sections set means every section in the backup.
 */
internal suspend fun runConfigBackupWriter(context: Context, raw: String, sections: Set<ConfigSection>?, now: Long): ConfigBackupResult? {
        val loaded = ConfigBackup.buildRoutingPlan(context, raw) ?: return null
        val snapshot = loaded.snapshot
        val selected = sections?.intersect(snapshot.sections) ?: snapshot.sections
        if (selected.isEmpty()) return null

        val rules = context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
        val scenarios = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
        val testServer = context.getSharedPreferences("multiroute_test_server", Context.MODE_PRIVATE)
        val hotspot = context.getSharedPreferences("multiroute_hotspot_policies", Context.MODE_PRIVATE)
        // Untouched copies of every preference file; the working copies below are edited and diffed against them
        val originals = listOf(rules, scenarios, testServer, hotspot).associateWith { HashMap<String, Any?>(it.all) }
        // Keyed by the SharedPreferences objects themselves; the second copy keeps section edits
        // from touching originals.
        val before = originals.mapValues { (_, values) -> HashMap(values) }
        var imported = 0
        // Starts from the assignments the parser already rejected, then adds those dropped below.
        var skipped = if (ConfigSection.ASSIGNMENTS in selected) snapshot.skippedAssignments else 0

        if (ConfigSection.ASSIGNMENTS in selected) {
            val editor = before.getValue(rules)
            // Existing rule keys are cleared first, so the import replaces assignments instead of
            // merging them.
            editor.keys.filter { RouteConfigProvider.isValidRuleKey(it) }.toList().forEach(editor::remove)
            snapshot.assignments.forEach { (pkg, value) ->
                val uid = loaded.uidByPackage[pkg] ?: -1
                // Android app UIDs start at 10000, so system UIDs and uninstalled packages (uid
                // -1) are skipped.
                if (uid >= 10_000) {
                    editor[pkg] = value
                    // Each assignment is stored twice, for example uid 10123 also gives key
                    // "uid_10123".
                    editor["uid_$uid"] = value
                    imported++
                } else {
                    skipped++
                }
            }
        }

        if (ConfigSection.SCENARIOS in selected) {
            val editor = before.getValue(scenarios)
            editor["profiles"] = ScenarioJson.serializeProfiles(snapshot.scenarios).toString()
            // Missing values fall back to "auto" mode and unpaused routing, and "manual_id" is
            // removed so only "manual_ids" remains.
            editor["mode"] = snapshot.mode ?: "auto"
            editor["manual_ids"] = snapshot.manualIds
            editor.remove("manual_id")
            editor["routing_paused"] = snapshot.routingPaused ?: false
        }

        var sectionChanges = 0
        val upstream = snapshot.upstream
        val dualWifi = snapshot.lastNetwork
        // Every selected section's plain values go into the rules file, and each key counts as one
        // section change.
        snapshot.sectionSettings.filterKeys { it in selected }.forEach { (_, values) ->
            before.getValue(rules).putAll(values)
            sectionChanges += values.size
        }

        if (ConfigSection.DUAL_WIFI in selected) {
            val editor = before.getValue(rules)
            // A scheme this device cannot use (buildRoutingPlan's schemeUnsupported) is replaced
            // by "auto", and this is counted as a skipped item.
            if (loaded.schemeUnsupported) {
                editor["dual_wifi_scheme"] = "auto"
                skipped++
            }
            // The stored password only stays valid for the same network
            val importedSsid = dualWifi?.get("dual_wifi_last_ssid")
            // For example, a current SSID "A" with an imported "A" keeps the password, while an
            // imported "B" or no SSID drops it.
            if (editor["dual_wifi_last_ssid"] != importedSsid || importedSsid == null) {
                editor.remove("dual_wifi_last_pass")
            }
            // Old network fields are removed before the imported ones are put, so fields missing
            // from the backup do not linger.
            listOf(
                "dual_wifi_last_ssid",
                "dual_wifi_last_freq",
                "dual_wifi_last_bssid",
                "dual_wifi_last_caps"
            ).forEach(editor::remove)
            dualWifi?.let(editor::putAll)
        }

        if (ConfigSection.TEST_SERVER in selected) {
            // Test server values are merged and no existing keys are removed.
            before.getValue(testServer).putAll(snapshot.testServer)
        }

        if (ConfigSection.HOTSPOT in selected) {
            val editor = before.getValue(hotspot)
            snapshot.tetherSettings?.let { editor["hotspot_settings_json"] = HotspotJson.encodeSettings(it); sectionChanges++ }
            snapshot.clientPolicies?.let {
                editor["policies_json"] = HotspotJson.encodePolicies(it)
                // An empty policy list still counts as one change, while three policies count as
                // three.
                sectionChanges += it.size.coerceAtLeast(1)
            }
        }

        // The current configuration is saved before anything is written, so a failure here aborts
        // with nothing changed.
        val backup = try {
            val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date(now))
            // Locale.US keeps the stamp's digits ASCII, and createTempFile adds a unique part, so
            // two backups in the same second do not collide.
            File.createTempFile("config-backup-$stamp-", ".json", context.filesDir).also {
                it.writeText(ConfigBackup.exportJson(context, now))
            }
        } catch (e: Exception) {
            throw ConfigBackupException(e)
        }

        val previousHotspotUpstream = Settings.Global.getString(context.contentResolver, "multiroute_hotspot_upstream")
        // An absent global setting compares as "default".
        val currentUpstream = previousHotspotUpstream ?: "default"
        val upstreamChanged = ConfigSection.HOTSPOT in selected && upstream != null && upstream != currentUpstream
        val previousProperty = if (upstreamChanged) {
            // Read only when the upstream will change, so the rollback can restore the property.
            SuHelper.runForOutput("getprop persist.multiroute.hotspot_upstream").firstOrNull() ?: ""
        } else ""
        // Only the keys whose value differs from the original are written back
        val diff = before.mapValues { (preferences, after) ->
            val original = originals.getValue(preferences)
            (original.keys + after.keys).filter { original[it] != after[it] }.associateWith { after[it] }
        }.let(::ConfigDiff)
        // Set before the call, so the rollback also runs when setUpstreamInterface returns false
        // and check throws.
        var hotspotUpstreamChanged = false
        try {
            diff.apply({ it.all }, ConfigBackup::applyPreferences)
            if (upstreamChanged) {
                hotspotUpstreamChanged = true
                check(SuHelper.setHotspotUpstream(upstream!!))
            }
        } catch (e: Exception) {
            // Undo the already written preference files, newest first
            val rollbackDiff = diff.entries.asReversed().map { (preferences, values) ->
                runCatching { ConfigBackup.applyPreferences(preferences, values) }.getOrDefault(false) == true
            }.all { it }
            // Values are single-quoted for the shell, and each embedded ' becomes '"'"'. A missing
            // previous setting is deleted rather than set.
            val upstreamRollback = !hotspotUpstreamChanged || SuHelper.run(
                (if (previousHotspotUpstream == null) "settings delete global multiroute_hotspot_upstream"
                else "settings put global multiroute_hotspot_upstream " +
                    "'" + previousHotspotUpstream.replace("'", "'\"'\"'") + "'") +
                    " && setprop persist.multiroute.hotspot_upstream " +
                    "'" + previousProperty.replace("'", "'\"'\"'") + "'" +
                    " && am broadcast -a com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM"
            )
            // An incomplete rollback is only logged, and the original failure is still thrown.
            if (!rollbackDiff || !upstreamRollback) {
                Log.e("MultiRoute-Config", "Configuration rollback incomplete")
            }
            throw ConfigBackupException(e)
        }

        if (ConfigSection.ROUTING in selected) {
            // The stored screen-off original is cleared only when the imported routing values set
            // that key.
            if (snapshot.sectionSettings[ConfigSection.ROUTING]
                    ?.containsKey("keep_slave_wifi_screen_off") == true
            ) {
                RouteConfigProvider.clearKeepScreenOffOriginal(context)
            }
        }

        if (ConfigSection.ROUTING in selected) {
            // Reached only after every write succeeded, because any failure above throws.
            SuHelper.restoreConfig(context)
            SuHelper.backupConfig(context)
            SuHelper.applyRules(context)
        }
        val assignedPackages = if (ConfigSection.ASSIGNMENTS in selected) snapshot.assignments.values else emptyList()
        val scenarioPackages = if (ConfigSection.SCENARIOS in selected) {
            snapshot.scenarios.flatMap { it.overrides.values }
        } else emptyList()
        val hotspotPackages = if (ConfigSection.HOTSPOT in selected) upstream?.let { listOf(it) } ?: emptyList() else emptyList()
        // Collects package names from assignments, scenario overrides and the hotspot upstream of
        // the selected sections.
        val referenced = assignedPackages + scenarioPackages + hotspotPackages

        return ConfigBackupResult(
            imported,
            if (ConfigSection.SCENARIOS in selected) snapshot.scenarios.size else 0,
            skipped,
            sectionChanges,
            backup.absolutePath,
            loaded.unavailableTargets.filter { it in referenced }
        )
}
