/*
 * The Tools page's proxy upstream section (SectionListContent's PROXY_UPSTREAM item, opened also
 * from the Network page's proxy-upstream row, MainScreenAction2): the proxy controller on this
 * device (its port and secret), its selector groups read over ProxyApiClient, the group the gateway
 * uses with the proxy it selects now, the probe that checks the controller answers for that group
 * and then stores port, secret, group and mappings (the first commit's ProxyProbeTask stage 0 over
 * ProxyUpstreamController.uiState, running ProbeCoroutine), and the gateway apps, chosen in a picker
 * of the installed apps. No first-commit body of this frame was found, and no first-commit file
 * holds presets of the proxy upstream (the presets in the tree are the test server's); it is the
 * plainest form over these members.
 */
@file:JvmName("ProxyUpstreamTool")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.AppItem
import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun proxyUpstreamSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val upstream = viewModel.proxyUpstream
    val config by upstream.config.collectAsState()
    val probe by upstream.uiState.collectAsState()
    val port = remember { mutableStateOf(if (config.port > 0) config.port.toString() else "") }
    val secret = remember { mutableStateOf(config.secret) }
    val secretTyped = remember { mutableStateOf(false) }
    val group = remember { mutableStateOf(config.group) }
    val mappings = remember { mutableStateOf(config.mappings) }.apply { value = config.mappings }
    val groups = remember { mutableStateOf<List<String>>(emptyList()) }
    val now = remember { mutableStateOf<String?>(null) }
    val failure = remember { mutableStateOf<String?>(null) }
    val picker = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    /** Reads the groups, and what [selected] selects now, from the controller typed in; a failure shows its kind. */
    fun load(selected: String?) {
        val p = port.value.toIntOrNull()?.takeIf { it in 1..65535 } ?: return
        val client = ProxyApiClient(secret.value, p)
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                groups.value = withContext(Dispatchers.IO) { client.getValidGroups() as Set<String> }.toList()
                now.value = selected?.let { withContext(Dispatchers.IO) { client.getSelector(it).current } }
                failure.value = null
            } catch (e: ProxyException) {
                failure.value = e.failure.name
            }
        }
    }

    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(port.value, { port.value = it.filter(Char::isDigit) }, label = { Text(stringResource(R.string.proxy_upstream_port)) }, singleLine = true)
            OutlinedTextField(secret.value, {
                secret.value = it
                secretTyped.value = true
            }, label = { Text(stringResource(R.string.proxy_upstream_secret)) }, singleLine = true)
            Button({ load(group.value) }) { Text(stringResource(R.string.proxy_upstream_connect)) }
            failure.value?.let { Text(stringResource(R.string.proxy_upstream_failed, it), color = MaterialTheme.colorScheme.error) }
            if (groups.value.isNotEmpty()) {
                Text(stringResource(R.string.proxy_upstream_groups), style = MaterialTheme.typography.titleSmall)
                for (name in groups.value) {
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            group.value = name
                            load(name)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(name == group.value, null)
                        Text(name, Modifier.padding(start = 8.dp))
                    }
                }
            }
            val selectedGroup = group.value
            val selected = now.value
            if (selectedGroup != null && selected != null) Text(stringResource(R.string.proxy_upstream_now, selectedGroup, selected))
            val httpPort = port.value.toIntOrNull()?.takeIf { it in 1..65535 }
            Button(
                { ProxyProbeTask(httpPort, upstream, { secretTyped.value = false }, group, mappings, secret, secretTyped).invoke() },
                enabled = httpPort != null && selectedGroup != null && !probe.probing,
            ) { Text(stringResource(R.string.proxy_upstream_probe)) }
            probe.failure?.let { Text(stringResource(R.string.proxy_upstream_failed, it), color = MaterialTheme.colorScheme.error) }
            if (probe.probed) Text(stringResource(R.string.proxy_upstream_probe_ok))
            Text(stringResource(R.string.proxy_upstream_gateway_count, config.mappings.size))
            TextButton({ picker.value = true }) { Text(stringResource(R.string.proxy_upstream_gateway_choose)) }
        }
    }
    if (picker.value) {
        val ticked = remember { mutableStateOf(config.mappings.keys) }
        val apps = state.routing.apps.filterIsInstance<AppItem>().distinctBy { it.getRuleKey() }
        AlertDialog(
            onDismissRequest = { picker.value = false },
            title = { Text(stringResource(R.string.proxy_upstream_gateway_choose)) },
            text = {
                LazyColumn(Modifier.heightIn(max = 400.dp)) {
                    items(apps, key = { it.getRuleKey() }) { app ->
                        val key = app.getRuleKey()
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                ticked.value = if (key in ticked.value) ticked.value - key else ticked.value + key
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(key in ticked.value, null)
                            Column(Modifier.padding(start = 8.dp)) {
                                Text(app.appName)
                                Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton({
                    upstream.setGatewayApps(ticked.value)
                    picker.value = false
                }) { Text(stringResource(R.string.proxy_upstream_save)) }
            },
            dismissButton = { TextButton({ picker.value = false }) { Text(stringResource(R.string.proxy_upstream_cancel)) } },
        )
    }
}
