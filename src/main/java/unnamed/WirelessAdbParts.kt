/*
 * The parts of the first commit's wireless ADB panel (ServiceStatusContent) that no file holds, under
 * the names the panel constructs them by, written from their call sites with only what the panel
 * hands them: the connection type of the mode row, the panel's static contents (StatusParts), the
 * status card's content (NetworkStatusRowLambda), the mode row's segments (ModeSegmentsLambda) and
 * their actions (StatusLambda: off; ModeChangeLambda: TLS or TCP kept in the policy), the TCP
 * port settings (TcpSettingsLambda, at the panel's DispatchingLambda kind 3, a shape the tree's
 * DispatchingLambda does not have), Refresh (PanelRefreshAction, the panel's ActionRunnable 26),
 * connect (CellularLambda), the advanced options with the boot-policy picker (AdvancedOptionsLambda,
 * the panel's ConnectionLambda) and their toggle's label
 * (ModeLambda 3). The connect label is ComposeLambdaWrapper's default kind, moved to
 * AdbConnectLabel.java; Developer options runs ActionRunner2's default kind, moved to ToolsPageAction.java.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The mode row's choices; OFF is DeferredAction's too. Ordinals 0 and 2 have their own descriptions. */
enum class ConnectionType { OFF, TLS, TCP }

private fun ConnectionType.adbMode(): AdbConnectionMode =
    if (this == ConnectionType.TCP) AdbConnectionMode.TCP else AdbConnectionMode.TLS

/** One line of text inside a tinted card (the panel's Surface contents). */
private class CardText(private val text: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Text(stringResource(text), Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A button's label. */
private class ButtonText(private val text: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(stringResource(text))
    }
}

/** The panel's static contents (R8's singletons for it). */
object StatusParts {
    /** On, but adbd listens on no port. */
    @JvmField val inactiveCardContent: Function2<Composer, Int, Unit> = CardText(R.string.adb_status_not_listening)
    /** The app left it on in one mode and it now runs in the other (AdbState.overridden). */
    @JvmField val noticeCardContent: Function2<Composer, Int, Unit> = CardText(R.string.adb_status_overridden)
    @JvmField val modeRowLabel: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val firstButtonContent: Function3<RowScope, Composer, Int, Unit> = ButtonText(R.string.adb_refresh)
    @JvmField val secondButtonContent: Function3<RowScope, Composer, Int, Unit> = ButtonText(R.string.adb_developer_options)
}

/** The status card: the addresses with the port (kind 0), or the port alone when no address is up (kind 1). */
class NetworkStatusRowLambda(private val status: AdbState, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val port = status.port
            if (kind == 0) {
                for (address in status.addresses) {
                    val pair = address as Pair<*, *>
                    val host = pair.second.toString().let { if (':' in it) "[$it]" else it }
                    Text(
                        stringResource(R.string.adb_status_endpoint, if (port != null) "$host:$port" else host, pair.first.toString()),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            } else {
                Text(stringResource(R.string.adb_status_no_address, port?.toString() ?: "-"), style = MaterialTheme.typography.bodyLarge)
            }
            Text(stringResource(R.string.adb_peers, status.peerCount), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The advanced-options toggle's label. */
class ModeLambda(private val expanded: MutableState<*>, @Suppress("unused") private val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(stringResource(if (expanded.value == true) R.string.adb_advanced_hide else R.string.adb_advanced))
    }
}

/** The OFF segment: unless off already, asks the frame to turn wireless ADB off. */
class StatusLambda(
    @Suppress("unused") private val kind: Int, private val offRequested: MutableState<Any?>,
    private val modeState: MutableState<Any?>, private val isSelected: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (!isSelected) {
            modeState.value = ConnectionType.OFF
            offRequested.value = true
        }
    }
}

/** The TLS (kind 0) and TCP (kind 1) segments: the mode chosen, kept in the policy with the port. */
class ModeChangeLambda(
    private val scope: CoroutineScope, private val modeState: MutableState<Any?>, private val selection: MutableState<Any?>,
    private val context: Context, private val port: Int?, private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val type = if (kind == 0) ConnectionType.TLS else ConnectionType.TCP
        modeState.value = type
        selection.value = null
        scope.launch {
            withContext(Dispatchers.IO) {
                AdbPolicyManager.setAdbModeAndPort(context, type.adbMode(), port ?: AdbPolicyManager.loadPolicy(context).customPort)
            }
        }
    }
}

/** The mode row: off, TLS, TCP, the one in effect selected; none while busy or loading. */
class ModeSegmentsLambda(
    private val type: ConnectionType, private val onOff: Function0<Unit>, private val colors: SelectableChipColors,
    private val busy: MutableState<*>, private val loading: MutableState<*>, private val onTls: Function0<Unit>,
    private val onTcp: Function0<Unit>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val enabled = busy.value != true && loading.value != true
        FilterChip(type == ConnectionType.OFF, onOff, { Text(stringResource(R.string.adb_policy_off)) }, enabled = enabled, colors = colors)
        FilterChip(type == ConnectionType.TLS, onTls, { Text(stringResource(2131427392)) }, enabled = enabled, colors = colors)
        FilterChip(type == ConnectionType.TCP, onTcp, { Text(stringResource(2131427389)) }, enabled = enabled, colors = colors)
    }
}

/** The TCP settings: whether the port typed is one to connect on, the port, and saving it to the policy. */
class TcpSettingsLambda(
    private val tcpReady: Boolean, private val port: MutableState<Any?>, private val scope: CoroutineScope,
    private val context: Context, private val busy: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composeWith(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    port.value as String, { port.value = it.filter(Char::isDigit) }, Modifier.weight(1f),
                    label = { Text(stringResource(R.string.adb_tcp_port)) }, singleLine = true,
                )
                TextButton({
                    busy.value = true
                    this@TcpSettingsLambda.scope.launch {
                        withContext(Dispatchers.IO) {
                            AdbPolicyManager.setAdbModeAndPort(context, AdbConnectionMode.TCP, (port.value as String).toInt())
                        }
                        busy.value = false
                    }
                }, enabled = tcpReady && busy.value != true) { Text(stringResource(R.string.adb_tcp_save)) }
            }
            Text(
                stringResource(R.string.adb_tcp_ready, stringResource(if (tcpReady) R.string.adb_yes else R.string.adb_no)),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Refresh (kind 26): the frame's action with no result. The panel names it ActionRunnable, which elsewhere in the tree
 * is an interface.
 */
class PanelRefreshAction(@Suppress("unused") private val kind: Int, private val actions: Function1<Any?, *>) : Function0<Unit> {
    override fun invoke() {
        actions.invoke(null)
    }
}

/** Connect in the mode chosen on the policy's port; the result goes to the TLS state and the frame's action. */
class CellularLambda(
    private val type: ConnectionType, private val context: Context, private val port: Int?, private val scope: CoroutineScope,
    private val busy: MutableState<Any?>, private val tlsState: MutableState<Any?>, private val actions: Function1<Any?, *>,
) : Function0<Unit> {
    override fun invoke() {
        busy.value = true
        scope.launch {
            val result = AdbPolicyManager.switchAdbMode(context, true, type.adbMode(), port ?: AdbPolicyManager.loadPolicy(context).customPort)
            tlsState.value = result.state
            busy.value = false
            actions.invoke(result)
        }
    }
}

/**
 * The advanced options (the panel's ConnectionLambda, a name ChannelUiUtils uses for another class): the boot policy (off, on at boot, on on trusted Wi-Fi), taking over the system's auto-start,
 * the trusted networks, the mode and port kept. The three switches show the value being saved
 * (restore/wifi/takeOver) until the frame reloads (settingsController); the last save's result is kept in `saved`.
 */
class AdvancedOptionsLambda(
    private val scope: CoroutineScope, private val context: Context, @Suppress("unused") private val selection: MutableState<Any?>,
    @Suppress("unused") private val port: Int?, private val policy: MutableState<Any?>, private val loading: MutableState<*>,
    private val busy: MutableState<Any?>, @Suppress("unused") private val tlsState: MutableState<Any?>,
    @Suppress("unused") private val actions: Function1<Any?, *>, private val restore: MutableState<Any?>,
    private val wifi: MutableState<Any?>, private val takeOver: MutableState<Any?>,
    @Suppress("unused") private val status: MutableState<Any?>, private val saved: MutableState<Any?>,
    @Suppress("unused") private val fifth: MutableState<Any?>, private val reload: Function0<*>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private fun update(restoreOnBoot: Boolean?, autoEnableOnWifi: Boolean?, takeOverSystem: Boolean?) {
        restoreOnBoot?.let { restore.value = it }
        autoEnableOnWifi?.let { wifi.value = it }
        takeOverSystem?.let { takeOver.value = it }
        busy.value = true
        scope.launch {
            saved.value = AdbPolicyManager.updateAdbSettings(context, restoreOnBoot, autoEnableOnWifi, takeOverSystem, null, null)
            busy.value = false
            reload.invoke()
        }
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composeWith(composer) {
        val current = policy.value as AdbBootPolicy
        val enabled = busy.value != true && loading.value != true
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.adb_policy_title), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(restore.value != true && wifi.value != true, { update(false, false, null) }, { Text(stringResource(R.string.adb_policy_off)) }, enabled = enabled)
                FilterChip(restore.value == true, { update(true, false, null) }, { Text(stringResource(R.string.adb_policy_restore)) }, enabled = enabled)
                FilterChip(wifi.value == true, { update(false, true, null) }, { Text(stringResource(R.string.adb_policy_wifi)) }, enabled = enabled)
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.adb_take_over), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Switch(takeOver.value == true, { update(null, null, it) }, enabled = enabled)
            }
            if (current.trustedSsids.isNotEmpty()) {
                Text(stringResource(R.string.adb_trusted_ssids, current.trustedSsids.joinToString()), style = MaterialTheme.typography.bodySmall)
            }
            Text(stringResource(R.string.adb_policy_mode, current.mode.name, current.customPort), style = MaterialTheme.typography.bodySmall)
        }
    }
}
