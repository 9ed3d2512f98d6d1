/*
 * The transparent proxy's upstream controller (log tag "ProxyUpstreamController" in RouteSyncTask),
 * held by the main screen's view model as proxyUpstream. Its stored config is the file ConfigReader
 * reads (version 1: the proxy controller's port, the selector group the gateway uses, the mappings
 * of gateway apps' rule keys to their target, and the controller's secret); ConfigReader's
 * repository (ChannelRepository, ConfigStore) is not in the tree, so this class reads and writes
 * that file itself. upstreamFlow is the rule keys of the gateway apps: the Apps list collects it
 * and the view model hands it to RouteViewModel.gatewayKeys (ProxyGatewayRuleKeysBinding, the
 * "gateway" filter). rules is the proxy's rules the Network page's topology draws. uiState and scope
 * are the members ProxyProbeTask stage 0 reads (the probe's state, and the scope its ProbeCoroutine
 * runs on: the view model's); setConfig is the probe's store.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

class ProxyUpstreamController(context: Context, @JvmField val scope: CoroutineScope) {
    private val configFile = AtomicFile(File(context.filesDir, "proxy_upstream.json"))

    /** The stored config: controller port (0 when none), secret, selector group (null when none), gateway mappings. */
    class Config(val port: Int, val secret: String, val group: String?, val mappings: Map<String, String>)

    private val _config = MutableStateFlow(read())
    val config: StateFlow<Config> = _config.asStateFlow()

    private val _upstreamFlow = MutableStateFlow(_config.value.mappings.keys)

    /** The rule keys of the gateway apps. */
    val upstreamFlow: StateFlow<Set<String>> = _upstreamFlow.asStateFlow()

    private val _rules = MutableStateFlow(rulesOf(_config.value))

    /** The proxy's rules (NetworkScreen collects them for the topology): each gateway app's target and the selected group. */
    val rules: StateFlow<RuleSet> = _rules.asStateFlow()

    /** The probe's state (ProxyProbeTask, ProbeCoroutine). */
    @JvmField
    val uiState = MutableStateFlow(ProxyProbeState())

    /** The proxy controller's API on this device (ProxyApiClient), or null while no port is stored. */
    fun client(): ProxyApiClient? = _config.value.let { if (it.port in 1..65535) ProxyApiClient(it.secret, it.port) else null }

    /** What a probe that the controller answered stores: port, secret, selector group and gateway mappings. */
    fun setConfig(port: Int, secret: String, group: String, mappings: Map<String, String>) = save(Config(port, secret, group, mappings))

    /** The gateway apps: each rule key goes through the selected group. */
    fun setGatewayApps(ruleKeys: Set<String>) =
        save(_config.value.let { c -> Config(c.port, c.secret, c.group, ruleKeys.associateWith { c.group ?: "" }) })

    private fun rulesOf(config: Config) =
        RuleSet(null, config.mappings, config.group?.let { ProxySelection(it) }, config.group?.let { mapOf(it to it) } ?: emptyMap<String, String>())

    private fun read(): Config = try {
        val json = JSONObject(String(configFile.readFully(), Charsets.UTF_8))
        val mappings = json.getJSONObject("mappings")
        Config(
            json.getInt("port"),
            json.optString("secret"),
            json.getString("group").ifEmpty { null },
            mappings.keys().asSequence().associateWith { mappings.getString(it) },
        )
    } catch (e: Exception) {
        Config(0, "", null, emptyMap())
    }

    private fun save(config: Config) {
        val json = JSONObject()
            .put("version", 1)
            .put("port", config.port)
            .put("group", config.group ?: "")
            .put("mappings", JSONObject(config.mappings))
            .put("secret", config.secret)
        val out = configFile.startWrite()
        out.write(json.toString().toByteArray(Charsets.UTF_8))
        configFile.finishWrite(out)
        _config.value = config
        _upstreamFlow.value = config.mappings.keys
        _rules.value = rulesOf(config)
    }
}
