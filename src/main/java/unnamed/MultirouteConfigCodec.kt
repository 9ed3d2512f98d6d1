/*
 * Turns the app's routing assignments, scenarios, preferences, dual Wi-Fi state, hotspot upstream
 * and test-server choice into one versioned JSON document, and checks such a document on the way
 * back in. exportConfig reads current values through RouteUtils, ScenarioStore, SharedPreferences,
 * Settings.Global and TestServerSettings and writes one object per section. importConfig runs
 * parseConfig, which returns null for the whole document on any type, range or format error. It
 * then resolves every package key to a UID and checks referenced channels against the channels
 * fetched now, so the result can report what is missing. applyPreferences writes a key/value map
 * into SharedPreferences with one commit.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.TestServerConfig
import com.dorvaza.util.SuHelper
import java.net.URI
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

internal object MultirouteConfigCodec {
    /**
     * Written on export and used as the highest version import accepts; versions 1 and 2 still
     * parse, with the differences handled inside parseConfig.
     */
    private const val VERSION = 3
    /**
     * parseConfig requires the root "format" field to equal this exact string.
     */
    internal const val MultirouteConfigFormat = "multiroute-config"

    /**
     * Maps JSON field names in the settings section to preference keys; all of these are read as
     * booleans, while failoverHoldOffSeconds is handled separately because it is an Int with a
     * range.
     */
    private val SETTING_KEYS = mapOf(
        "dnsFollowsChannel" to "dns_follows_channel",
        "keepSlaveWifiScreenOff" to "keep_slave_wifi_screen_off",
        "autoFailoverEnabled" to "auto_failover_enabled",
        "failoverProbeInternet" to "failover_probe_internet"
    )

    /**
     * Export replaces any other stored scheme with "auto", while import rejects the whole file for
     * an unknown scheme.
     */
    private val DUAL_WIFI_SCHEMES = setOf("auto", "aosp_overlay", "xiaomi_slave", "root_direct")

    /**
     * Returns the document indented by two spaces; exportedAt is stored as given and import never
     * reads it back.
     */
    internal fun exportConfig(context: Context, exportedAt: Long): String {
        val root = JSONObject().put("format", MultirouteConfigFormat).put("version", VERSION)
            .put("exportedAt", exportedAt)
        // Uses the same filter as import, so a re-imported export reports no rejected assignments;
        // entries routed to "default" are left out.
        root.put("assignments", JSONObject(filterValidAssignments(RouteUtils.assignments(context))))
        val profiles = ScenarioStore.listProfiles(context)
        // Manual ids with no matching profile are dropped, because parseConfig requires every
        // manualId to name an imported profile and would otherwise reject the exported file.
        val manualIds =
            ScenarioStore.manualScenarioIds(context).filter { id -> profiles.any { it.id == id } }
        root.put(
            "scenarios",
            JSONObject().put("profiles", ScenarioStore.profilesToJson(profiles)).put(
                "mode", if (ScenarioStore.isManualMode(context)) "manual" else "auto"
            ).put("manualIds", JSONArray(manualIds))
        )
        // Values without a RouteUtils accessor are read straight from these preferences,
        // defaulting to true or "system" when unset.
        val prefs = context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
        root.put(
            "settings",
            JSONObject().put("dnsFollowsChannel", RouteUtils.dnsFollowsChannel(context))
                .put("keepSlaveWifiScreenOff", RouteUtils.keepSlaveWifiScreenOff(context))
                .put("autoFailoverEnabled", RouteUtils.autoFailoverEnabled(context))
                .put("failoverHoldOffSeconds", RouteUtils.failoverHoldOffSeconds(context))
                .put("failoverProbeInternet", prefs.getBoolean("failover_probe_internet", true))
        )
        root.put("appearance", JSONObject()
            .put("themeMode", prefs.getString("theme_mode", "system") ?: "system")
            .put("dynamicColor", prefs.getBoolean("dynamic_color", true))
            .put("predictiveBack", prefs.getBoolean("predictive_back_enabled", true))
            .put("language", RouteUtils.language(context)))
        val last = RouteUtils.dualWifiLastNetwork(context)
        // lastNetwork is written only when a String SSID is stored, otherwise as JSON null, which
        // import accepts. A missing frequency becomes 0 and a missing BSSID becomes "", and both
        // pass the import checks.
        val lastJson = if (last["ssid"] is String) JSONObject()
            .put("ssid", last["ssid"])
            .put("frequencyMhz", last["freq"] ?: 0)
            .put("bssid", last["bssid"] ?: "")
            .put("capabilities", last["caps"] ?: "") else null
        root.put("dualWifi", JSONObject()
            .put("autoReconnect", RouteUtils.autoReconnect(context))
            .put("scheme", RouteUtils.dualWifiScheme(context).takeIf { it in DUAL_WIFI_SCHEMES } ?: "auto")
            .put("manufacturer", Build.MANUFACTURER)
            .put("lastNetwork", lastJson ?: JSONObject.NULL))
        // An absent setting is exported as "default", one of the values import accepts without
        // pattern matching.
        val upstream = Settings.Global.getString(context.contentResolver, "multiroute_hotspot_upstream")
        root.put("hotspot", JSONObject().put("upstream", upstream ?: "default"))
        val server = TestServerSettings.read(context)
        // An invalid custom URL is blanked instead of exported, because import rejects any
        // non-empty URL that fails isValidHttpUrl.
        val customUrl = server.customUrl.takeIf { it.isEmpty() || isValidHttpUrl(it) } ?: ""
        // Import rejects presetId "custom" with an empty URL, since isValidHttpUrl("") is false,
        // so the export falls back to the "ipip" preset id in that case.
        val selected = if (server.isCustom && customUrl.isEmpty()) {
            "ipip"
        } else server.selectedPresetId
        root.put("testServer", JSONObject().put("presetId", selected)
            .put("customUrl", customUrl))
        return root.toString(2)
    }

    /**
     * Returns null when parseConfig rejects the content. Otherwise it returns the parsed config
     * with a UID for every key, the keys and channel values that could not be matched on this
     * device, and whether the dual Wi-Fi scheme is unsupported here.
     */
    internal suspend fun importConfig(context: Context, content: String): ImportResult? {
        val config = parseConfig(content) ?: return null
        // Install tables from the config service are queried only when some assignment or override
        // key contains '@'; otherwise resolveUid gets an empty list.
        val packageOnly = (config.assignments.keys +
            config.profiles.flatMap { it.overrides.keys }).any { '@' in it }
        val installedPackages = if (packageOnly) {
            SuHelper.getConfigService().queryUidTables()
        } else emptyList<SecondaryUserInstalls>()
        // Keys shared by assignments and overrides collapse into one map entry, so each key is
        // resolved once.
        val packageUidByKey = (config.assignments.keys + config.profiles.flatMap { it.overrides.keys })
            .associateWith { SuHelper.resolveUid(context, it, installedPackages) }
        val channels = EmptyMapFactory.fetchChannels(context)
        // Both id and interface name go in the set, so a value may name a channel either way.
        val channelKeys = channels.flatMap { listOf(it.id, it.interfaceName) }.toSet()
        val values = config.assignments.values + config.profiles.flatMap { it.overrides.values } +
            listOfNotNull(config.hotspotUpstream)
        // application UIDs start at 10000
        val missingPackages = packageUidByKey.filterValues { it < 10_000 }.keys.toList()
        // An "ssid:" value matches channel SSIDs ignoring case, so "ssid:Home" matches "home".
        // Other values must be "default", "cellular" or a known id or interface. Duplicates are
        // reported once.
        val missingChannels = values.filter { value ->
            val ssid = ssidValue(value)
            if (ssid != null) {
                channels.none { it.ssid.equals(ssid, ignoreCase = true) }
            } else {
                value != "default" && value != "cellular" && value !in channelKeys
            }
        }.toSet().toList()
        // Reads the scheme from the dual Wi-Fi preference map built by parseConfig; with no such
        // section it counts as "auto".
        val scheme = (config.sections[AppearanceOption.DUAL_WIFI] as? Map<*, *>)
            ?.get("dual_wifi_scheme") as? String ?: "auto"
        // "auto" is always supported. Any other scheme exported on a device whose manufacturer
        // differs, ignoring case, is unsupported. On the same manufacturer, "xiaomi_slave"
        // additionally needs a xiaomi, redmi or poco device.
        val schemeUnsupported = when {
            scheme == "auto" -> false
            !config.manufacturer.equals(Build.MANUFACTURER, ignoreCase = true) -> true
            scheme == "xiaomi_slave" ->
                Build.MANUFACTURER.lowercase(Locale.ROOT) !in setOf("xiaomi", "redmi", "poco")
            else -> false
        }
        return ImportResult(config, packageUidByKey, missingPackages, missingChannels, schemeUnsupported)
    }

    /**
     * Missing keys make JSONObject.get throw and failed checks make require throw. Both reach the
     * catch below, so one bad field discards the whole document instead of importing part of it.
     */
    private fun parseConfig(content: String): ParsedConfig? = try {
        val root = JSONObject(content)
        require(root.get("format") == MultirouteConfigFormat)
        val version = root.requireInt("version")
        require(version in 1..VERSION)
        val selected = mutableSetOf<AppearanceOption>()
        val preferenceUpdates = mutableMapOf<AppearanceOption, Any>()
        var assignments = emptyMap<String, String>()
        var rejectedAssignments = 0
        var profiles = emptyList<ScenarioProfile>()
        var scenarioMode: String? = null
        var manualIds = emptySet<String>()
        var testServer = emptyMap<String, String>()
        if (root.has("assignments")) {
            // A non-string value still fails the whole file through toStringMap. Entries with
            // invalid keys, invalid channels or "default" are only dropped and counted: 5 entries
            // with 2 dropped gives 3 kept and rejectedAssignments 2.
            val imported = root.requireObject("assignments").toStringMap()
            assignments = filterValidAssignments(imported)
            rejectedAssignments = imported.size - assignments.size
            selected += AppearanceOption.ASSIGNMENTS
        }
        if (root.has("scenarios")) {
            // Version 1 stores the profile array directly under "scenarios"; later versions nest
            // it under "scenarios.profiles".
            val profilesJson = if (version == 1) root.get("scenarios") as? JSONArray
                ?: error("profiles must be an array") else root.requireObject("scenarios")
                .get("profiles") as? JSONArray ?: error("profiles must be an array")
            // The raw JSON is checked first. The size check then catches profiles that
            // ScenarioStore.parseProfiles skipped, and the next check rejects duplicate ids.
            validateScenarios(profilesJson)
            profiles = ScenarioStore.parseProfiles(profilesJson)
            require(profiles.size == profilesJson.length())
            require(profiles.map { it.id }.toSet().size == profiles.size)
            // From version 2 on, mode and manualIds are required, and each manual id must name one
            // of the imported profiles.
            if (version >= 2) {
                val scenarios = root.requireObject("scenarios")
                scenarioMode = scenarios.requireString("mode")
                require(scenarioMode in setOf("auto", "manual"))
                manualIds = scenarios.requireStringArray("manualIds").toSet()
                require(manualIds.all { id -> profiles.any { it.id == id } })
            }
            selected += AppearanceOption.SCENARIOS
        }
        if (root.has("settings")) {
            val settings = root.requireObject("settings")
            val values = mutableMapOf<String, Any>()
            // Only fields present in the file go into the update map, so absent settings are not
            // touched. An empty settings object still selects ROUTING.
            for ((json, key) in SETTING_KEYS) if (settings.has(json)) {
                values[key] = settings.requireBoolean(json)
            }
            if (settings.has("failoverHoldOffSeconds")) {
                val failoverSeconds = settings.requireInt("failoverHoldOffSeconds")
                require(failoverSeconds in 1..15)
                values["failover_hold_off_seconds"] = failoverSeconds
            }
            preferenceUpdates[AppearanceOption.ROUTING] = values
            selected += AppearanceOption.ROUTING
            // Version 1 keeps the manual scenario here. It relies on scenarios having been parsed
            // above, so this block must stay after the scenarios block. An empty or unknown id
            // falls back to auto mode.
            if (version == 1 && settings.has("manualScenarioId")) {
                require(AppearanceOption.SCENARIOS in selected)
                val id = settings.requireString("manualScenarioId")
                manualIds = if (id.isNotEmpty() && profiles.any { it.id == id }) setOf(id) else emptySet()
                scenarioMode = if (manualIds.isEmpty()) "auto" else "manual"
            }
        }
        // A version 1 file with scenarios but no manualScenarioId gets "auto" mode.
        if (version == 1 && AppearanceOption.SCENARIOS in selected && scenarioMode == null) {
            scenarioMode = "auto"
        }
        var hotspotUpstream: String? = null
        var manufacturer: String? = null
        var dualWifiLastNetwork: Map<String, Any>? = null
        // The sections below are ignored in version 1 files even if present.
        if (version >= 2) {
            if (root.has("appearance")) {
                val appearance = root.requireObject("appearance")
                preferenceUpdates[AppearanceOption.APPEARANCE] = mutableMapOf<String, Any>().apply {
                    val themeMode = appearance.requireString("themeMode")
                    require(themeMode in setOf("system", "light", "dark")); put("theme_mode", themeMode)
                    put("dynamic_color", appearance.requireBoolean("dynamicColor"))
                    // predictiveBack is optional; themeMode, dynamicColor and language are
                    // required, and language may be the empty string.
                    if (appearance.has("predictiveBack")) put("predictive_back_enabled", appearance.requireBoolean("predictiveBack"))
                    val language = appearance.requireString("language")
                    require(language in setOf("", "zh-CN", "en")); put("language", language)
                }
                selected += AppearanceOption.APPEARANCE
            }
            if (root.has("dualWifi")) {
                val dualWifi = root.requireObject("dualWifi")
                preferenceUpdates[AppearanceOption.DUAL_WIFI] = mapOf(
                    "dual_wifi_auto_reconnect" to dualWifi.requireBoolean("autoReconnect"),
                    "dual_wifi_scheme" to dualWifi.requireString("scheme")
                        .also { require(it in DUAL_WIFI_SCHEMES) }
                )
                // The exporting device's manufacturer is kept for the scheme check in
                // importConfig.
                manufacturer = dualWifi.requireString("manufacturer")
                // The key must exist, but an explicit null is allowed and means no stored network.
                require(dualWifi.has("lastNetwork"))
                dualWifiLastNetwork = if (dualWifi.isNull("lastNetwork")) null else dualWifi.requireObject("lastNetwork").let {
                    // SSID must be non-blank and at most 32 chars, frequency 0..7125, and BSSID
                    // empty or six colon-separated hex pairs such as "aa:bb:cc:dd:ee:ff";
                    // capabilities may be any string.
                    require(it.requireString("ssid").let { ssid -> ssid.isNotBlank() && ssid.length <= 32 })
                    require(it.requireInt("frequencyMhz") in 0..7125)
                    require(it.requireString("bssid").let { bssid -> bssid.isEmpty() || "[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}".toRegex().matches(bssid) })
                    mapOf(
                        "dual_wifi_last_ssid" to it.requireString("ssid"),
                        "dual_wifi_last_freq" to it.requireInt("frequencyMhz"),
                        "dual_wifi_last_bssid" to it.requireString("bssid"),
                        "dual_wifi_last_caps" to it.requireString("capabilities")
                    )
                }
                selected += AppearanceOption.DUAL_WIFI
            }
            if (root.has("hotspot")) {
                // Accepts "default", "cellular" or a value matching
                // NetworkUtils.hotspotUpstreamPattern.
                hotspotUpstream = root.requireObject("hotspot").requireString("upstream").also {
                    require(it == "default" || it == "cellular" ||
                        NetworkUtils.hotspotUpstreamPattern.matches(it))
                }
                selected += AppearanceOption.HOTSPOT
            }
            if (root.has("testServer")) {
                val server = root.requireObject("testServer")
                val presetId = server.requireString("presetId")
                require(presetId == "custom" ||
                    TestServerConfig.PRESETS.any { it.id == presetId })
                val customUrl = server.requireString("customUrl")
                // An empty URL passes only with a non-custom preset. Any non-empty URL must be
                // valid even with a preset, so "custom" with "" fails and "ipip" with "" passes if
                // it is a known preset.
                require(customUrl.isEmpty() && presetId != "custom" ||
                    isValidHttpUrl(customUrl))
                testServer = mapOf(
                    "selected_preset_id" to presetId,
                    "custom_url" to customUrl
                )
                selected += AppearanceOption.TEST_SERVER
            }
        }
        // A document with none of the known sections is rejected instead of importing nothing.
        require(selected.isNotEmpty())
        ParsedConfig(
            selected, assignments, profiles, scenarioMode, manualIds, preferenceUpdates,
            testServer, hotspotUpstream,
            manufacturer, dualWifiLastNetwork, rejectedAssignments
        )
    } catch (_: Exception) {
        null
    }

    /**
     * A LinkedHashMap keeps the original key order. "default" entries are dropped before the value
     * check, so they never reach RouteUtils.isValidValue.
     */
    private fun filterValidAssignments(assignments: Map<String, String>): LinkedHashMap<String, String> =
        LinkedHashMap(assignments.filter { (key, channel) ->
            RouteUtils.isValidKey(key) && channel != "default" && RouteUtils.isValidValue(channel)
        })

    /** Returns the SSID of an "ssid:" value, or null when the value is not a non-empty SSID reference. */
    private fun ssidValue(value: String): String? =
        if (value.startsWith("ssid:")) value.removePrefix("ssid:").takeIf { it.isNotEmpty() } else null

    /**
     * JSON null is not a String, so an explicit null fails here the same as a wrong type.
     */
    private fun JSONObject.requireString(name: String) = get(name) as? String ?: error("$name must be a string")

    /**
     * Only whole-number JSON values are accepted: 1.5 or "1" fail the type check, and 3000000000
     * parses as a Long but fails the Int range check.
     */
    private fun JSONObject.requireInt(name: String): Int {
        val value = get(name)
        require(value is Int || value is Long)
        val longValue = (value as Number).toLong()
        require(longValue in Int.MIN_VALUE..Int.MAX_VALUE)
        return longValue.toInt()
    }

    private fun JSONObject.requireBoolean(name: String) = get(name) as? Boolean ?: error("$name must be a boolean")

    private fun JSONObject.requireObject(name: String) = get(name) as? JSONObject ?: error("$name must be an object")

    /**
     * Every element must be a String; one non-string element fails the whole array.
     */
    private fun JSONObject.requireStringArray(name: String): List<String> {
        val array = get(name) as? JSONArray ?: error("$name must be an array")
        return List(array.length()) { index -> array.get(index) as? String ?: error("$name must contain strings") }
    }

    /**
     * A single non-string value throws, failing the enclosing section and so the whole parse.
     */
    private fun JSONObject.toStringMap(): Map<String, String> = buildMap {
        keys().forEach { key -> put(key, requireString(key)) }
    }

    private fun isValidHttpUrl(value: String) = runCatching {
        val url = URI(value)
        (url.scheme == "http" || url.scheme == "https") &&
            !url.host.isNullOrBlank() && url.userInfo == null
    }.getOrDefault(false)

    /**
     * Checks each profile's shape before ScenarioStore parses it. Any violation throws, and
     * parseConfig turns that into a null result.
     */
    private fun validateScenarios(profiles: JSONArray) {
        for (index in 0 until profiles.length()) {
            val profile = profiles.get(index) as? JSONObject ?: error("Invalid scenario")
            require(profile.requireString("id").let { it.isNotBlank() })
            profile.requireString("name")
            if (profile.has("enabled")) profile.requireBoolean("enabled")
            if (profile.has("priority")) profile.requireInt("priority")
            val trigger = profile.requireObject("trigger")
            // Trigger kinds "ssid" and "wifi_links" carry extra fields: each SSID non-blank and at
            // most 32 chars, min not negative and max, when present, not below min. Any unlisted
            // kind is rejected.
            when (trigger.requireString("kind")) {
                "ssid" -> trigger.requireStringArray("ssids").forEach {
                    require(it.isNotBlank() && it.length <= 32) }
                "wifi_links" -> {
                    val min = trigger.requireInt("min"); require(min >= 0)
                    if (trigger.has("max")) require(trigger.requireInt("max") >= min)
                }
                "cellular_only", "always", "manual" -> Unit
                else -> error("Unknown scenario trigger")
            }
            // Unlike top-level assignments, an invalid override is fatal. Values other than
            // "default" must be valid route values or an "ssid:" reference of 1 to 32 non-blank
            // chars.
            profile.requireObject("overrides").toStringMap().forEach { (key, value) ->
                require(RouteUtils.isValidKey(key))
                if (value != "default") require(RouteUtils.isValidValue(value) ||
                    ssidValue(value)?.let { ssid -> ssid.isNotBlank() && ssid.length <= 32 } == true)
            }
        }
    }

    /**
     * A null value removes the key and a set keeps only its String elements. An unsupported type
     * throws before commit, so none of the staged edits are written. Returns commit's synchronous
     * success flag.
     */
    internal fun applyPreferences(prefs: SharedPreferences, values: Map<String, Any?>): Boolean {
        val editor = prefs.edit()
        values.forEach { (key, value) -> when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
            else -> error("Unsupported preference type")
        } }
        return editor.commit()
    }
}
