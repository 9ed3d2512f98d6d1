/*
 * Converts the app's routing, scenario, appearance, dual Wi-Fi, hotspot and test-server settings
 * to and from one versioned JSON document. exportJson reads the current values and writes format
 * version 3, omitting empty lists and maps. parseConfig accepts versions 1 to 3 and checks every
 * field, returning a ConfigSnapshot or null if anything is malformed. buildRoutingPlan runs
 * parseConfig and then compares the snapshot with this device: it resolves rule keys to uids and
 * lists targets with no active channel. applyPreferences writes one section's key/value map into
 * SharedPreferences in a single commit.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.TestServerConfig
import com.dorvaza.util.SuHelper
import com.dorvaza.wifi.SlaveWifiBridge
import java.net.URI
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * A stateless object; the require* helpers throw on the first bad field, and parseConfig turns any
 * thrown exception into a null result.
 */
object ConfigBackup {
    /**
     * Must match the "format" field exactly or parseConfig rejects the text.
     */
    private const val FORMAT = "multiroute-config"

    /**
     * Maps the JSON names of the boolean routing settings to their preference keys; parseConfig
     * reads only the JSON keys present here, so a boolean missing from this map is dropped on
     * import.
     */
    val settingKeys: Map<String, String> = mapOf(
        "dnsFollowsChannel" to "dns_follows_channel",
        "keepSlaveWifiScreenOff" to "keep_slave_wifi_screen_off",
        "autoFailoverEnabled" to "auto_failover_enabled",
        "failoverProbeInternet" to "failover_probe_internet",
        "secondaryCellularAutoStart" to "secondary_cellular_auto_start",
        "channelHealthAutoProbe" to "channel_health_auto_probe",
        "multiVpnEnabled" to "multi_vpn_enabled",
        "vpnHideEnabled" to "vpn_hide_enabled"
    )

    /**
     * Allowed dual Wi-Fi schemes; export replaces any other stored value with "auto", so an
     * exported file always passes the import check.
     */
    val dualWifiSchemes = setOf("auto", "aosp_overlay", "xiaomi_slave", "root_direct")

    /**
     * The cast accepts only a real JSON boolean, so a string "true" or a number 1 fails; a missing
     * key throws from get.
     */
    fun requireBoolean(json: JSONObject, key: String): Boolean =
        json.get(key) as? Boolean ?: error("$key must be a boolean")

    /**
     * Builds the JSON object section by section and returns it with two-space indentation;
     * exportedAt is written as given and never read back by parseConfig.
     */
    fun exportJson(context: Context, exportedAt: Long): String {
        val root = JSONObject()
            .put("format", FORMAT)
            .put("version", 3)
            .put("exportedAt", exportedAt)
        // Assignments go through the same filter used on import, so invalid keys and "default"
        // targets never reach the file.
        root.put(
            "assignments",
            JSONObject(filterAssignments(RouteConfigProvider.loadChannelAssignments(context)))
        )

        val scenarios = ScenarioJson.loadScenarios(context)
        val mode = when (ScenarioJson.loadMode(context)) {
            ScenarioMode.AUTO -> "auto"
            ScenarioMode.MANUAL -> "manual"
            ScenarioMode.DISABLED -> "disabled"
        }
        val scenariosJson = JSONObject()
            .put("profiles", ScenarioJson.serializeProfiles(scenarios))
            .put("mode", mode)
        // Manual ids that no longer match a loaded scenario are dropped, and the rest are sorted;
        // otherwise parseConfig's check that every manual id names a profile would reject the
        // file.
        val rawManualIds = ScenarioJson.loadManualIds(context)
        val manualIds = rawManualIds.filter { manualId ->
            scenarios.any { it.id == manualId }
        }.sorted()
        scenariosJson.put("manualIds", JSONArray(manualIds))
        // 暂停态随导出保留
        val scenarioPrefs = context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
        // The field is written only when paused; on import of version 2 or later a missing field
        // reads as false.
        if (scenarioPrefs.getBoolean("routing_paused", false)) {
            scenariosJson.put("routingPaused", true)
        }
        root.put("scenarios", scenariosJson)

        // Reads each flag from RouteConfigProvider or straight from the "multiroute_rules"
        // preferences; the JSON names here must match settingKeys and the names parseConfig
        // checks.
        val routingSettings = JSONObject()
            .put(
                "dnsFollowsChannel",
                RouteConfigProvider.isDnsFollowsChannel(context)
            )
            .put(
                "keepSlaveWifiScreenOff",
                RouteConfigProvider.isKeepSlaveWifiScreenOff(context)
            )
            .put(
                "autoFailoverEnabled",
                RouteConfigProvider.isAutoFailoverEnabled(context)
            )
            .put(
                "failoverHoldOffSeconds",
                RouteConfigProvider.getFailoverHoldOffSeconds(context)
            )
            .put(
                "failoverProbeInternet",
                RouteConfigProvider.isFailoverProbeInternet(context)
            )
            .put(
                "secondaryCellularAutoStart",
                RouteConfigProvider.isSecondaryCellularAutoStart(context)
            )
            .put(
                "secondaryCellularPreferredMode",
                RouteConfigProvider.getSecondaryCellularPreferredMode(context)
            )
            .put(
                "channelHealthAutoProbe",
                context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
                    .getBoolean("channel_health_auto_probe", false)
            )
            .put(
                "multiVpnEnabled",
                RouteConfigProvider.isMultiVpnEnabled(context)
            )
            .put(
                "vpnHideEnabled",
                context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
                    .getBoolean("vpn_hide_enabled", false)
            )
        // An empty probe URL is omitted; import also accepts an empty string and stores it as is.
        val failoverProbeUrl = RouteConfigProvider.getFailoverProbeUrl(context)
        if (failoverProbeUrl.isNotEmpty()) {
            routingSettings.put("failoverProbeUrl", failoverProbeUrl)
        }
        // 多VPN包名：无设置时省略
        val multiVpnSecondary = RouteConfigProvider.getMultiVpnSecondaryPackages(context)
        // Each package list below is sorted before writing, so the same settings always give the
        // same JSON.
        if (multiVpnSecondary.isNotEmpty()) {
            routingSettings.put("multiVpnSecondaryPackages", JSONArray(multiVpnSecondary.sorted()))
        }
        // 穿透/承载包名 + 每包指定（无设置省略）
        val cidrPass = RouteConfigProvider.getMultiVpnCidrPassthroughPackages(context)
        if (cidrPass.isNotEmpty()) {
            routingSettings.put("multiVpnCidrPassthroughPackages", JSONArray(cidrPass.sorted()))
        }
        val cidrHotspot = RouteConfigProvider.getMultiVpnCidrHotspotPackages(context)
        if (cidrHotspot.isNotEmpty()) {
            routingSettings.put("multiVpnCidrHotspotPackages", JSONArray(cidrHotspot.sorted()))
        }
        val cidrOverrides = RouteConfigProvider.getMultiVpnCidrOverrides(context)
        if (cidrOverrides.isNotEmpty()) {
            routingSettings.put("multiVpnCidrOverrides", JSONObject(RouteConfigProvider.serializeCidrOverrides(cidrOverrides)))
        }
        // VPN 隐藏名单：无设置时省略
        val vpnHidePackages = RouteConfigProvider.getVpnHidePackages(context)
        if (vpnHidePackages.isNotEmpty()) {
            routingSettings.put("vpnHidePackages", JSONArray(vpnHidePackages.sorted()))
        }
        // 应用级禁用 IPv6 的规则 key 名单（无设置时省略）
        val ipv6DisabledApps = RouteConfigProvider.getIpv6DisabledRuleKeys(context)
        if (ipv6DisabledApps.isNotEmpty()) {
            routingSettings.put("ipv6DisabledApps", JSONArray(ipv6DisabledApps.sorted()))
        }
        // channel_backup_map：无备用链路时省略
        val channelBackup = RouteConfigProvider.loadChannelBackup(context)
        if (channelBackup.isNotEmpty()) {
            // 按 key 排序输出，保证导出结果稳定
            routingSettings.put("channelBackups", JSONObject(channelBackup.toSortedMap()))
        }
        // Theme mode falls back to "system" when the stored string is null; dynamic colour and
        // predictive back default to true when unset.
        val appearance = JSONObject()
            .put(
                "themeMode",
                context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
                    .getString("theme_mode", "system")
                    ?: "system"
            )
            .put(
                "dynamicColor",
                context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
                    .getBoolean("dynamic_color", true)
            )
            .put(
                "predictiveBack",
                context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
                    .getBoolean("predictive_back_enabled", true)
            )
            .put("language", RouteConfigProvider.getLanguage(context))

        // The last network is exported only when the stored ssid is a String; missing frequency,
        // bssid and capabilities become 0 and empty strings, which import accepts.
        val lastNetwork = RouteConfigProvider.getDualWifiLastNetwork(context)
        val lastNetworkJson = if (lastNetwork["ssid"] is String) {
            JSONObject()
                .put("ssid", lastNetwork["ssid"])
                .put("frequencyMhz", lastNetwork["freq"] ?: 0)
                .put("bssid", lastNetwork["bssid"] ?: "")
                .put("capabilities", lastNetwork["caps"] ?: "")
        } else {
            null
        }
        // lastNetwork is always written, as JSON null when absent, because import requires the key
        // to exist.
        val dualWifi = JSONObject()
            .put(
                "autoReconnect",
                RouteConfigProvider.isDualWifiAutoReconnect(context)
            )
            .put(
                "scheme",
                RouteConfigProvider.getDualWifiScheme(context)
                    .takeIf { it in dualWifiSchemes } ?: "auto"
            )
            .put("manufacturer", Build.MANUFACTURER)
            .put("lastNetwork", lastNetworkJson ?: JSONObject.NULL)

        // The upstream comes from a global setting and is "default" when unset; tether settings
        // and client policies are serialized by HotspotJson.
        val hotspotSettings = JSONObject()
            .put(
                "upstream",
                Settings.Global.getString(
                    context.contentResolver,
                    "multiroute_hotspot_upstream"
                ) ?: "default"
            )
            .put(
                "settings",
                JSONObject(HotspotJson.encodeSettings(HotspotPolicyStore.loadConfig(context)))
            )
            .put(
                "clientPolicies",
                JSONObject(HotspotJson.encodePolicies(HotspotPolicyStore.loadPolicies(context)))
            )

        // Custom URLs that fail isHttpUrl are replaced by empty strings, and the preset ids are
        // adjusted to match, so the section passes the URL checks in parseConfig.
        val testServerConfig = TestServerStore.load(context).let { cfg ->
            val safeCustomUrl = cfg.customUrl.takeIf { it.isEmpty() || isHttpUrl(it) }.orEmpty()
            val safeVpnCustomUrl = cfg.vpnCustomUrl
                .takeIf { it.isEmpty() || isHttpUrl(it) }
                .orEmpty()
            // A "custom" VPN preset with no usable URL would fail import, so "auto" is written
            // instead.
            val safeVpnPresetId = if (
                cfg.vpnPresetId == "custom" && safeVpnCustomUrl.isEmpty()
            ) {
                "auto"
            } else {
                cfg.vpnPresetId
            }
            // Likewise a custom main preset with no usable URL is written as "ipip"; otherwise the
            // stored preset id is kept.
            JSONObject()
                .put(
                    "presetId",
                    if (cfg.isCustom && safeCustomUrl.isEmpty()) "ipip"
                    else cfg.selectedPresetId
                )
                .put("customUrl", safeCustomUrl)
                .put("vpnPresetId", safeVpnPresetId)
                .put("vpnCustomUrl", safeVpnCustomUrl)
        }

        root.put(
            "settings",
            routingSettings
        ).put("appearance", appearance)
            .put("dualWifi", dualWifi)
            .put("hotspot", hotspotSettings)
            .put("testServer", testServerConfig)

        // toString(2) indents nested objects by two spaces per level.
        return root.toString(2)
    }

    /**
     * Accepts only integral JSON numbers: Int or Long. 3.0 is a Double and fails, and 3000000000
     * is a Long but fails the Int range check.
     */
    fun requireInt(json: JSONObject, key: String): Int {
        val value = json.get(key)
        require(value is Int || value is Long)
        val longValue = (value as Number).toLong()
        require(longValue in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong())
        return longValue.toInt()
    }

    /**
     * Any URI syntax error is caught and gives false rather than an exception.
     */
    fun isHttpUrl(url: String): Boolean = runCatching {
        val uri = URI(url)
        val host = uri.host
        uri.scheme in setOf("http", "https") && host != null && !host.isBlank() && uri.userInfo == null
    }.getOrDefault(false)

    // 仅保留 key 合法、目标非 default 且合法的链路分配
    fun filterAssignments(assignments: Map<String, String>): Map<String, String> =
        assignments.filter { (key, value) ->
            RouteConfigProvider.isValidRuleKey(key) && value != "default" &&
                RouteConfigProvider.isValidRouteTarget(value)
        }

    /**
     * Non-object values, including JSON null, fail the cast and throw.
     */
    fun requireObject(json: JSONObject, key: String): JSONObject =
        json.get(key) as? JSONObject ?: error("$key must be an object")

    /**
     * Returns null on any failure; a section is listed in sections only if it was present and
     * valid, and the caller applies only the listed sections.
     */
    fun parseConfig(text: String): ConfigSnapshot? {
        try {
            val root = JSONObject(text)
            // get throws when "format" is missing, and the catch below turns that into null as
            // well.
            require(root.get("format") == FORMAT)
            val version = requireInt(root, "version")
            require(version in 1..3)
            // Insertion-ordered, so sections keep the order in which they were parsed.
            val sections = LinkedHashSet<ConfigSection>()
            // Holds, for each section, the preference keys and values ready for applyPreferences.
            val sectionSettings = LinkedHashMap<ConfigSection, Map<String, Any?>>()
            var scenarios: List<ScenarioProfile> = emptyList()
            var manualIds: Set<String> = emptySet()
            var testServer: Map<String, String> = emptyMap()

            val assignments: Map<String, String>
            val skippedAssignments: Int
            // Invalid assignments are dropped and counted, not rejected: for example, five entries
            // with two invalid give three assignments and skippedAssignments 2.
            if (root.has("assignments")) {
                val rawAssignments = readStringMap(requireObject(root, "assignments"))
                assignments = filterAssignments(rawAssignments)
                skippedAssignments = rawAssignments.size - assignments.size
                sections.add(ConfigSection.ASSIGNMENTS)
            } else {
                assignments = emptyMap()
                skippedAssignments = 0
            }

            var scenarioMode: String? = null
            var routingPaused: Boolean? = null
            if (root.has("scenarios")) {
                // v1 的 scenarios 直接是场景数组，v2 起为对象
                val rawProfiles = if (version == 1) {
                    root.get("scenarios")
                } else {
                    requireObject(root, "scenarios").get("profiles")
                }
                // Both layouts must give a JSON array; anything else ends the parse.
                val profilesArray = rawProfiles as? JSONArray ?: error("profiles must be an array")
                // The raw objects are checked first so that ScenarioJson.parseProfiles sees only
                // well-formed input.
                validateProfiles(profilesArray)
                val profiles = ScenarioJson.parseProfiles(profilesArray)
                // Rejects the file if parsing dropped any profile or if two profiles share an id,
                // for example two with id "a" give one distinct id against two profiles.
                require(
                    profiles.size == profilesArray.length() &&
                        profiles.map { it.id }.distinct().size == profiles.size
                )
                // From version 2 on, mode and manualIds are required, and each manual id must name
                // a parsed profile.
                if (version >= 2) {
                    val scenariosJson = requireObject(root, "scenarios")
                    val mode = requireString(scenariosJson, "mode")
                    require(mode in setOf("auto", "manual", "disabled"))
                    scenarioMode = mode
                    manualIds = requireStringList(scenariosJson, "manualIds").toSet()
                    require(manualIds.all { manualId -> profiles.any { it.id == manualId } })
                    // A missing field means not paused; version 1 leaves routingPaused null.
                    routingPaused = if (scenariosJson.has("routingPaused")) {
                        requireBoolean(scenariosJson, "routingPaused")
                    } else {
                        false
                    }
                }
                sections.add(ConfigSection.SCENARIOS)
                scenarios = profiles
            }

            // Only the keys present are added to routing, so applying the map leaves every absent
            // setting untouched.
            if (root.has("settings")) {
                val settingsJson = requireObject(root, "settings")
                val routing = LinkedHashMap<String, Any?>()
                for ((jsonKey, prefKey) in settingKeys) {
                    if (settingsJson.has(jsonKey)) {
                        routing[prefKey] = requireBoolean(settingsJson, jsonKey)
                    }
                }
                // Hold-off must be 1 to 15 seconds; a value outside that rejects the whole file.
                if (settingsJson.has("failoverHoldOffSeconds")) {
                    val holdOff = requireInt(settingsJson, "failoverHoldOffSeconds")
                    require(holdOff in 1..15)
                    routing["failover_hold_off_seconds"] = holdOff
                }
                if (settingsJson.has("failoverProbeUrl")) {
                    // Surrounding spaces are trimmed before the check; an empty URL is allowed and
                    // stored as empty.
                    val probeUrl = requireString(settingsJson, "failoverProbeUrl").trim()
                    if (probeUrl.isNotEmpty()) {
                        require(InterfaceFilter.isValidUrl(probeUrl))
                    }
                    routing["failover_probe_url"] = probeUrl
                }
                if (settingsJson.has("secondaryCellularPreferredMode")) {
                    val preferredMode = requireInt(settingsJson, "secondaryCellularPreferredMode")
                    require(preferredMode in 1..2)
                    routing["secondary_cellular_preferred_mode"] = preferredMode
                }
                // Each backup must pair a valid source with a valid, different target; normalize
                // must keep every entry, or the file is rejected.
                if (settingsJson.has("channelBackups")) {
                    val backups = readStringMap(requireObject(settingsJson, "channelBackups"))
                    for ((source, target) in backups) {
                        require(
                            ChannelBackups.isValidSource(source) &&
                                ChannelBackups.isValidTarget(target) && source != target
                        )
                    }
                    val normalizedBackups = ChannelBackups.normalize(backups)
                    require(normalizedBackups.size == backups.size)
                    routing["channel_backup_map"] = RouteConfigProvider.serializeChannelBackups(normalizedBackups)
                }
                // Unlike the checked fields, invalid package names in these lists are silently
                // dropped after trimming; the sorted set also removes duplicates.
                if (settingsJson.has("multiVpnSecondaryPackages")) {
                    routing["multi_vpn_secondary_packages"] =
                        requireStringList(settingsJson, "multiVpnSecondaryPackages")
                            .map { it.trim() }
                            .filter { RouteConfigProvider.isValidPackageKey(it) }
                            .toSortedSet()
                }
                if (settingsJson.has("multiVpnCidrPassthroughPackages")) {
                    routing["multi_vpn_cidr_passthrough_packages"] =
                        requireStringList(settingsJson, "multiVpnCidrPassthroughPackages")
                            .map { it.trim() }
                            .filter { RouteConfigProvider.isValidPackageKey(it) }
                            .toSortedSet()
                }
                if (settingsJson.has("multiVpnCidrHotspotPackages")) {
                    routing["multi_vpn_cidr_hotspot_packages"] =
                        requireStringList(settingsJson, "multiVpnCidrHotspotPackages")
                            .map { it.trim() }
                            .filter { RouteConfigProvider.isValidPackageKey(it) }
                            .toSortedSet()
                }
                // The overrides object is parsed and re-serialized through RouteConfigProvider, so
                // only what parseCidrOverrides keeps is stored.
                if (settingsJson.has("multiVpnCidrOverrides")) {
                    val rawOverrides = requireObject(settingsJson, "multiVpnCidrOverrides").toString()
                    routing["multi_vpn_cidr_overrides"] = RouteConfigProvider.serializeCidrOverrides(
                        RouteConfigProvider.parseCidrOverrides(rawOverrides)
                    )
                }
                if (settingsJson.has("vpnHidePackages")) {
                    routing["vpn_hide_packages"] =
                        requireStringList(settingsJson, "vpnHidePackages")
                            .map { it.trim() }
                            .filter { RouteConfigProvider.isValidPackageKey(it) }
                            .toSortedSet()
                }
                // Entries here are rule keys, not package names, so they are filtered with
                // isValidRuleKey.
                if (settingsJson.has("ipv6DisabledApps")) {
                    routing["ipv6_disabled_rule_keys"] =
                        requireStringList(settingsJson, "ipv6DisabledApps")
                            .map { it.trim() }
                            .filter { RouteConfigProvider.isValidRuleKey(it) }
                            .toSortedSet()
                }
                sectionSettings[ConfigSection.ROUTING] = routing
                sections.add(ConfigSection.ROUTING)
                // v1 的手动场景记录在 settings.manualScenarioId
                if (version == 1 && settingsJson.has("manualScenarioId")) {
                    // The scenarios section is parsed before settings, so this check means a
                    // version 1 manualScenarioId is accepted only when scenarios were also
                    // imported.
                    require(ConfigSection.SCENARIOS in sections)
                    manualIds = setOf(requireString(settingsJson, "manualScenarioId"))
                        .filter { manualId -> manualId.isNotEmpty() && scenarios.any { it.id == manualId } }
                        .toSet()
                    // An empty or unknown id leaves no manual ids, which selects "auto"; a
                    // matching id selects "manual".
                    scenarioMode = if (manualIds.isEmpty()) "auto" else "manual"
                }
            }
            // A version 1 file with scenarios but no manualScenarioId still gets a mode, "auto".
            if (version == 1 && ConfigSection.SCENARIOS in sections && scenarioMode == null) {
                scenarioMode = "auto"
            }

            var manufacturer: String? = null
            var lastNetwork: Map<String, Any?>? = null
            var upstream: String? = null
            var tetherSettings: TetherConfig? = null
            var clientPolicies: LinkedHashMap<String, HotspotClientPolicy>? = null
            // Version 1 files carry only assignments, scenarios and settings; the sections below
            // are read only from version 2 on.
            if (version >= 2) {
                if (root.has("appearance")) {
                    val appearanceJson = requireObject(root, "appearance")
                    val appearance = buildMap<String, Any?> {
                        val themeMode = requireString(appearanceJson, "themeMode")
                        require(themeMode in setOf("system", "light", "dark"))
                        put("theme_mode", themeMode)
                        put("dynamic_color", requireBoolean(appearanceJson, "dynamicColor"))
                        // themeMode, dynamicColor and language are required, and predictiveBack is
                        // optional.
                        if (appearanceJson.has("predictiveBack")) {
                            put("predictive_back_enabled", requireBoolean(appearanceJson, "predictiveBack"))
                        }
                        val language = requireString(appearanceJson, "language")
                        // The empty string is accepted as a language value.
                        require(language in setOf("", "zh-CN", "en"))
                        put("language", language)
                    }
                    sectionSettings[ConfigSection.APPEARANCE] = appearance
                    sections.add(ConfigSection.APPEARANCE)
                }
                if (root.has("dualWifi")) {
                    val dualWifiJson = requireObject(root, "dualWifi")
                    // Only autoReconnect and scheme become preferences for this section;
                    // manufacturer and lastNetwork are returned as separate snapshot fields.
                    val autoReconnect = "dual_wifi_auto_reconnect" to requireBoolean(dualWifiJson, "autoReconnect")
                    val scheme = requireString(dualWifiJson, "scheme")
                    require(scheme in dualWifiSchemes)
                    sectionSettings[ConfigSection.DUAL_WIFI] = mapOf(autoReconnect, "dual_wifi_scheme" to scheme)
                    // Kept so buildRoutingPlan can compare it with this device's manufacturer.
                    manufacturer = requireString(dualWifiJson, "manufacturer")
                    // The key must exist even when its value is JSON null; null leaves lastNetwork
                    // null.
                    require(dualWifiJson.has("lastNetwork"))
                    if (!dualWifiJson.isNull("lastNetwork")) {
                        val lastNetworkJson = requireObject(dualWifiJson, "lastNetwork")
                        val ssid = requireString(lastNetworkJson, "ssid")
                        // The SSID must be non-blank and at most 32 characters.
                        require(!ssid.isBlank() && ssid.length <= 32)
                        val ssidEntry = "dual_wifi_last_ssid" to ssid
                        val frequency = requireInt(lastNetworkJson, "frequencyMhz")
                        // Frequency 0 is allowed; export writes 0 when none was stored.
                        require(frequency in 0..7125)
                        val frequencyEntry = "dual_wifi_last_freq" to frequency
                        val bssid = requireString(lastNetworkJson, "bssid")
                        if (bssid.isNotEmpty()) {
                            // An empty BSSID is allowed; otherwise it must be six colon-separated
                            // hex pairs such as "aa:bb:cc:dd:ee:ff".
                            val pattern = Pattern.compile("[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}")
                            require(pattern.matcher(bssid).matches())
                        }
                        lastNetwork = mapOf(
                            ssidEntry,
                            frequencyEntry,
                            "dual_wifi_last_bssid" to bssid,
                            "dual_wifi_last_caps" to requireString(lastNetworkJson, "capabilities")
                        )
                    }
                    sections.add(ConfigSection.DUAL_WIFI)
                }
                if (root.has("hotspot")) {
                    val hotspotJson = requireObject(root, "hotspot")
                    val hotspotUpstream = requireString(hotspotJson, "upstream")
                    // The upstream may be "default", "cellular" or any integer string; only other
                    // values must pass SAFE_CHANNEL_REGEX.
                    if (hotspotUpstream != "default" && hotspotUpstream != "cellular" &&
                        hotspotUpstream.toIntOrNull() == null
                    ) {
                        require(RouteConfigProvider.SAFE_CHANNEL_REGEX.matches(hotspotUpstream))
                    }
                    upstream = hotspotUpstream
                    if (hotspotJson.has("settings")) {
                        val tetherJson = requireObject(hotspotJson, "settings")
                        // After trimming, an empty share target is allowed; otherwise VpnTagUtils
                        // or SAFE_CHANNEL_REGEX must accept it.
                        val shareTarget = requireString(tetherJson, "vpnShareTarget").trim()
                        if (shareTarget.isNotEmpty() && !VpnTagUtils.isVpnTag(shareTarget)) {
                            require(RouteConfigProvider.SAFE_CHANNEL_REGEX.matches(shareTarget))
                        }
                        // Kill switch and client isolation are optional and default to false; the
                        // stats and TTL fields are required.
                        val killSwitch = if (tetherJson.has("vpnKillSwitchEnabled")) {
                            requireBoolean(tetherJson, "vpnKillSwitchEnabled")
                        } else {
                            false
                        }
                        val clientStats = requireBoolean(tetherJson, "clientStatsEnabled")
                        val fixedTtl = requireBoolean(tetherJson, "fixedTtlEnabled")
                        val ttlValue = requireInt(tetherJson, "fixedTtlValue")
                        // TTL must lie in 1 to 255 even when fixedTtlEnabled is false.
                        require(ttlValue in 1..255)
                        val clientIsolation = if (tetherJson.has("clientIsolationEnabled")) {
                            requireBoolean(tetherJson, "clientIsolationEnabled")
                        } else {
                            false
                        }
                        tetherSettings = TetherConfig(
                            vpnShareTarget = shareTarget,
                            vpnKillSwitchEnabled = killSwitch,
                            clientStatsEnabled = clientStats,
                            fixedTtlEnabled = fixedTtl,
                            fixedTtlValue = ttlValue,
                            clientIsolationEnabled = clientIsolation
                        )
                    }
                    // Policies are keyed by normalized MAC; if two raw keys normalize to the same
                    // MAC, the one read later replaces the earlier.
                    if (hotspotJson.has("clientPolicies")) {
                        val policiesJson = requireObject(hotspotJson, "clientPolicies")
                        val policies = LinkedHashMap<String, HotspotClientPolicy>()
                        for (rawMac in policiesJson.keys()) {
                            // A key that TetherInterfaceParser.normalizeMac cannot read rejects the whole
                            // file.
                            val mac = TetherInterfaceParser.normalizeMac(rawMac) ?: error("Invalid hotspot client MAC")
                            // The policy is read with the raw key, because the JSON object is
                            // keyed by the text as written.
                            val policyJson = requireObject(policiesJson, rawMac)
                            val blocked = requireBoolean(policyJson, "blocked")
                            var routeTarget = requireString(policyJson, "routeTarget")
                            // A blank route target is treated as "default".
                            if (routeTarget.isBlank()) {
                                routeTarget = "default"
                            }
                            // Integer strings pass; any other non-default target must be "sim_"
                            // plus 64 lowercase hex digits, or a target accepted by VpnTagUtils or
                            // SAFE_CHANNEL_REGEX.
                            if (routeTarget != "default" && routeTarget.toIntOrNull() == null) {
                                val simPattern = Pattern.compile("^sim_[0-9a-f]{64}$")
                                if (!simPattern.matcher(routeTarget).matches() && !VpnTagUtils.isVpnTag(routeTarget)) {
                                    require(RouteConfigProvider.SAFE_CHANNEL_REGEX.matches(routeTarget))
                                }
                            }
                            val alias = requireString(policyJson, "alias")
                            require(alias.length <= 64)
                            val policy = HotspotClientPolicy(mac, routeTarget, alias, blocked)
                            // 仅保存有实际设置的客户端策略
                            if (policy.isActive) {
                                // Policies where isActive is false are checked but not kept.
                                policies[mac] = policy
                            }
                        }
                        clientPolicies = policies
                    }
                    sections.add(ConfigSection.HOTSPOT)
                }
                if (root.has("testServer")) {
                    val testServerJson = requireObject(root, "testServer")
                    val presetId = requireString(testServerJson, "presetId")
                    // "custom" needs no preset entry, but it then needs a valid customUrl.
                    if (presetId != "custom") {
                        require(TestServerConfig.PRESETS.any { it.id == presetId })
                    }
                    val customUrl = requireString(testServerJson, "customUrl")
                    // A non-empty custom URL must be a valid http(s) URL even when a preset is
                    // selected.
                    if (customUrl.isNotEmpty() || presetId == "custom") {
                        require(isHttpUrl(customUrl))
                    }
                    // The VPN fields are optional and default to "auto" and an empty URL; the same
                    // URL rule applies when the preset is "custom".
                    val vpnPresetId = if (testServerJson.has("vpnPresetId")) {
                        requireString(testServerJson, "vpnPresetId")
                    } else {
                        "auto"
                    }
                    require(TestServerConfig.isValidVpnPresetId(vpnPresetId))
                    val vpnCustomUrl = if (testServerJson.has("vpnCustomUrl")) {
                        requireString(testServerJson, "vpnCustomUrl")
                    } else {
                        ""
                    }
                    if (vpnCustomUrl.isNotEmpty() || vpnPresetId == "custom") {
                        require(isHttpUrl(vpnCustomUrl))
                    }
                    testServer = mapOf(
                        "selected_preset_id" to presetId,
                        "custom_url" to customUrl,
                        "vpn_preset_id" to vpnPresetId,
                        "vpn_custom_url" to vpnCustomUrl
                    )
                    sections.add(ConfigSection.TEST_SERVER)
                }
            }
            // A document with no recognised section is rejected rather than returned empty.
            require(sections.isNotEmpty())
            return ConfigSnapshot(
                sections,
                assignments,
                scenarios,
                scenarioMode,
                manualIds,
                routingPaused,
                sectionSettings,
                testServer,
                upstream,
                tetherSettings,
                clientPolicies,
                manufacturer,
                lastNetwork,
                skippedAssignments
            )
        } catch (e: Exception) {
            // Any exception, from org.json, require, error or the helpers, becomes null, so
            // callers cannot tell which field failed.
            return null
        }
    }

    /**
     * Only real JSON strings pass; numbers and JSON null fail the cast.
     */
    fun requireString(json: JSONObject, key: String): String =
        json.get(key) as? String ?: error("$key must be a string")

    /**
     * Every element must be a string; one non-string element rejects the whole list.
     */
    fun requireStringList(json: JSONObject, key: String): List<String> {
        val array = json.get(key) as? JSONArray ?: error("$key must be an array")
        return (0 until array.length()).map { index ->
            array.get(index) as? String ?: error("$key must contain strings")
        }
    }

    /**
     * Keeps keys in iteration order, and any non-string value throws.
     */
    fun readStringMap(json: JSONObject): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (key in json.keys()) {
            result[key] = requireString(json, key)
        }
        return result
    }

    /**
     * Checks only the shape and ranges of each raw profile; the objects are built afterwards by
     * ScenarioJson.parseProfiles.
     */
    fun validateProfiles(profiles: JSONArray) {
        for (index in 0 until profiles.length()) {
            val profile = profiles.get(index) as? JSONObject ?: error("Invalid scenario")
            // Ids must be non-blank; the caller checks that they are unique.
            require(!requireString(profile, "id").isBlank())
            requireString(profile, "name")
            if (profile.has("enabled")) {
                requireBoolean(profile, "enabled")
            }
            if (profile.has("priority")) {
                requireInt(profile, "priority")
            }
            if (profile.has("bypassBaseRules")) {
                requireBoolean(profile, "bypassBaseRules")
            }
            if (profile.has("vpnCondition")) {
                require(requireString(profile, "vpnCondition") in setOf("any", "connected", "disconnected"))
            }
            val trigger = requireObject(profile, "trigger")
            // An unknown trigger kind rejects the file; the kinds "cellular_only", "always" and
            // "manual" carry no extra fields.
            when (requireString(trigger, "kind")) {
                "cellular_only", "always", "manual" -> Unit
                "ssid" -> {
                    for (ssid in requireStringList(trigger, "ssids")) {
                        require(!ssid.isBlank() && ssid.length <= 32)
                    }
                }
                "wifi_links" -> {
                    // min must be at least 0, and an optional max must not be below min, so min 2
                    // with max 1 fails.
                    val min = requireInt(trigger, "min")
                    require(min >= 0)
                    if (trigger.has("max")) {
                        require(requireInt(trigger, "max") >= min)
                    }
                }
                else -> error("Unknown scenario trigger")
            }
            // Override keys must be valid rule keys; values may be "default" or a valid route
            // target.
            for ((key, value) in readStringMap(requireObject(profile, "overrides"))) {
                require(RouteConfigProvider.isValidRuleKey(key))
                // 非标准目标只允许 "ssid:<SSID>" 形式
                if (value != "default" && !RouteConfigProvider.isValidRouteTarget(value)) {
                    val ssid = if (value.startsWith("ssid:")) {
                        value.removePrefix("ssid:").takeIf { it.isNotEmpty() }
                    } else {
                        null
                    }
                    // So "ssid:" alone, a blank name or a name over 32 characters fails.
                    require(ssid != null && !ssid.isBlank() && ssid.length <= 32)
                }
            }
        }
    }

    /**
     * Writes all values through one editor, so they are committed together; the return value is
     * commit's result.
     */
    fun applyPreferences(preferences: SharedPreferences, values: Map<String, Any?>): Boolean {
        val editor = preferences.edit()
        for ((key, value) in values) {
            when (value) {
                // A null value removes the key, and Set values keep only their String elements.
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                else -> error("Unsupported preference type")
            }
        }
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit()
    }

    /**
     * Returns null when parseConfig fails; otherwise returns the snapshot together with what this
     * device cannot resolve.
     */
    suspend fun buildRoutingPlan(context: Context, text: String): LoadResult? {
        val snapshot = parseConfig(text) ?: return null
        val scenarioRuleKeys = ArrayList<String>()
        for (profile in snapshot.scenarios) {
            scenarioRuleKeys.addAll(profile.overrides.keys)
        }
        // The list may hold duplicates; associateWith below keeps one entry per key.
        val ruleKeys = snapshot.assignments.keys + scenarioRuleKeys
        // 含 '@' 的规则 key 需要多用户信息
        val userIds = if (ruleKeys.any { it.contains('@') }) {
            SuHelper.getConfigService().queryUidTables()
        } else {
            emptyList<SecondaryUserInstalls>()
        }
        // SuHelper.resolveUid is called once for every distinct rule key.
        val probes: Map<String, Int> = ruleKeys.associateWith { ruleKey ->
            SuHelper.resolveUid(context, ruleKey, userIds)
        }
        // Channels are matched by id or interface name, and null ones are skipped via
        // listOfNotNull.
        val activeChannels = NetworkChannelScanner(context).collectChannels()
        val channelIdents = ArrayList<String>()
        for (channel in activeChannels) {
            channelIdents.addAll(listOfNotNull(channel.id, channel.interfaceName))
        }
        val activeIdents = channelIdents.toSet()
        val overrideTargets = ArrayList<String>()
        for (profile in snapshot.scenarios) {
            overrideTargets.addAll(profile.overrides.values)
        }
        val upstream = snapshot.upstream
        val targets = snapshot.assignments.values + overrideTargets +
            (if (upstream != null) listOf(upstream) else emptyList())
        // With no dual Wi-Fi section imported, the scheme counts as "auto".
        val importedScheme = snapshot.sectionSettings[ConfigSection.DUAL_WIFI]
            ?.get("dual_wifi_scheme") as? String
            ?: "auto"
        // Slave support is queried only for the "xiaomi_slave" scheme.
        val slaveSupported = if (importedScheme == "xiaomi_slave") (SlaveWifiBridge.getSlaveWifiBinder() != null) else false
        // Rule keys that resolved to a uid below 10000 are reported as unresolved, sorted by name.
        val unresolvedPackages = probes.filterValues { it < 10000 }.keys.sorted()
        // An "ssid:" target is unavailable when no active channel has that SSID, compared
        // case-insensitively; "default" and "cellular" always count as available.
        val unavailable = targets.filter { target ->
            val ssid = if (target.startsWith("ssid:")) {
                target.removePrefix("ssid:").takeIf { it.isNotEmpty() }
            } else {
                null
            }
            if (ssid != null) {
                activeChannels.none { it.ssid.equals(ssid, ignoreCase = true) }
            } else {
                // Any other target, including an integer upstream, counts only if it equals an
                // active channel id or interface name.
                target !in setOf("default", "cellular") && target !in activeIdents
            }
        }.distinct().sorted()
        val currentManufacturer = Build.MANUFACTURER
        // Since && binds tighter than ||, "auto" always passes; other schemes need a
        // case-insensitive manufacturer match, and "xiaomi_slave" also needs slave support.
        val schemeSupported = importedScheme == "auto" ||
            snapshot.manufacturer.equals(currentManufacturer, ignoreCase = true) &&
            (importedScheme != "xiaomi_slave" || slaveSupported)
        // The last argument is negated, so true means the imported scheme does not fit this
        // device.
        return LoadResult(snapshot, probes, unresolvedPackages, unavailable, !schemeSupported)
    }
}

/** The sections of a config file, in the order parseConfig reads them. */
enum class ConfigSection { ASSIGNMENTS, SCENARIOS, ROUTING, APPEARANCE, DUAL_WIFI, HOTSPOT, TEST_SERVER }

/**
 * sectionSettings holds, per section, the "multiroute_rules" keys and values applyPreferences
 * writes; mode and routingPaused are null when the file does not give them (version 1), and the
 * hotspot and last-network parts are null when absent.
 */
data class ConfigSnapshot(
    val sections: Set<ConfigSection>,
    val assignments: Map<String, String>,
    val scenarios: List<ScenarioProfile>,
    val mode: String?,
    val manualIds: Set<String>,
    val routingPaused: Boolean?,
    val sectionSettings: Map<ConfigSection, Map<String, Any?>>,
    val testServer: Map<String, String>,
    val upstream: String?,
    val tetherSettings: TetherConfig?,
    val clientPolicies: Map<String, HotspotClientPolicy>?,
    val manufacturer: String?,
    val lastNetwork: Map<String, Any?>?,
    val skippedAssignments: Int
)

/**
 * uidByPackage maps every rule key of the file to its uid here (below 10000: not installed);
 * schemeUnsupported is true when the imported dual Wi-Fi scheme does not fit this device.
 */
data class LoadResult(
    val snapshot: ConfigSnapshot,
    val uidByPackage: Map<String, Int>,
    val unresolvedPackages: List<String>,
    val unavailableTargets: List<String>,
    val schemeUnsupported: Boolean
)

/*
 * The JSON text of the hotspot settings and client policies, as HotspotPolicyStore reads them back
 * from "hotspot_settings_json" and "policies_json" and as a config backup's hotspot section carries
 * them: the settings under their field names, the policies keyed by MAC with blocked, routeTarget
 * and alias.
 */
object HotspotJson {
    fun encodeSettings(config: TetherConfig): String = JSONObject()
        .put("vpnShareTarget", config.vpnShareTarget)
        .put("vpnKillSwitchEnabled", config.vpnKillSwitchEnabled)
        .put("clientStatsEnabled", config.clientStatsEnabled)
        .put("fixedTtlEnabled", config.fixedTtlEnabled)
        .put("fixedTtlValue", config.fixedTtlValue)
        .put("clientIsolationEnabled", config.clientIsolationEnabled)
        .toString()

    fun encodePolicies(policies: Map<String, HotspotClientPolicy>): String {
        val json = JSONObject()
        for ((mac, policy) in policies) {
            json.put(mac, JSONObject().put("blocked", policy.blocked).put("routeTarget", policy.routeTarget).put("alias", policy.alias))
        }
        return json.toString()
    }
}
