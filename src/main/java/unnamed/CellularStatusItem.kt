/*
 * The Tools page's cellular card (moved out of ComposeUi.kt): the secondary SIM's status line
 * (loading, unsupported, error, off, connected or waiting) in a status colour, and the SIM it
 * follows in a badge coloured by that state. It reads the view model's CellularState, which
 * refreshCellularControlState fills (the decompiled code named it cellularControlState: modems,
 * isLoading, isSupported, hasError, activeCount; those reads are the extensions below).
 * CellularCardContent is not in the tree: the card body here is written from its arguments and the
 * view model's cellular members (mode, details, auto-start).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel

/** The SIMs the last refresh read (none while it has not read them). */
private val CellularState.modems: List<CellularSubscription> get() = routes.orEmpty()

/** The SIM inventory could not be read (SimInventoryLoader returned null). */
private val CellularState.hasError: Boolean get() = routes == null

/** Dual SIM data needs two SIMs; an unread inventory is the error case, not this one. */
private val CellularState.isSupported: Boolean get() = routes == null || routes.size > 1

/** The running daemon's mode: 0 when the secondary SIM's data is off. */
private val CellularState.activeCount: Int get() = mode

/** The default-data SIM is hidden: the card follows the other (secondary) one. */
private val CellularSubscription.isHidden: Boolean get() = isDefault

@Composable
fun CellularStatusItem(
    rc: MainUiState,
    connectViewModel: MainScreenViewModel,
    useCompactLayout: Boolean,
) {
    val context = LocalContext.current
    val root = LocalLifecycleOwner.current
    val state = connectViewModel.cellularState.collectAsState()
    // The lifecycle effect runs only in the compact layout: it refreshes the state while the
    // screen is resumed (CellularRefreshLoop: once, then every three seconds).
    if (useCompactLayout) {
        LaunchedEffect(context, root) {
            root.repeatOnLifecycle(Lifecycle.State.RESUMED) { CellularRefreshLoop(connectViewModel)() }
        }
    }

    // The single modem that is not hidden, or null when there is none or more than one
    var selected: Any? = null
    val iterator = state.value.modems.iterator()
    var candidate: Any? = null
    var found = false
    while (true) {
        if (!iterator.hasNext()) {
            if (found) {
                selected = candidate
            }
            break
        }
        val next = iterator.next()
        if (next.isHidden) {
            continue
        }
        if (found) {
            break
        }
        found = true
        candidate = next
    }
    val modem = selected as CellularSubscription?

    val isConnected = modem != null && modem.networks.values.any { name ->
        rc.channelProbe.channels.any {
            val channel = it as NetworkChannel
            channel.interfaceName == name && channel.transportType == "cellular" && channel.isValidated
        }
    }

    // Checks run in priority order: loading over unsupported, unsupported over error, error
    // over zero active, and only then does the connection state decide.
    val label = stringResource(
        if (state.value.isLoading) 2131427430
        else if (!state.value.isSupported) 2131427440
        else if (state.value.hasError) 2131427438
        else if (state.value.activeCount == 0) 2131427450
        else if (isConnected) 2131427431 else 2131427453
    )
    val statusColor: Color
    if (state.value.hasError) {
        statusColor = MaterialTheme.colorScheme.error
    } else if (isConnected) {
        statusColor = MaterialTheme.colorScheme.primary
    } else if (state.value.activeCount == 0) {
        statusColor = MaterialTheme.colorScheme.outline
    } else {
        statusColor = MaterialTheme.colorScheme.onSurfaceVariant
    }
    val containerColor: Color
    if (state.value.hasError) {
        containerColor = MaterialTheme.colorScheme.errorContainer
    } else if (state.value.activeCount != 0) {
        containerColor = MaterialTheme.colorScheme.primaryContainer
    } else {
        containerColor = MaterialTheme.colorScheme.surfaceVariant
    }
    val contentColor: Color
    if (state.value.hasError) {
        contentColor = MaterialTheme.colorScheme.onErrorContainer
    } else if (state.value.activeCount != 0) {
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        contentColor = MaterialTheme.colorScheme.outline
    }
    ElevatedCard(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        CellularCardContent(connectViewModel, state, containerColor, modem, contentColor, statusColor, label, context)
    }
}

/**
 * The card's body: the status line, the followed SIM ("SIM 2 · carrier") in a badge, the mode the
 * secondary SIM's data runs in (off, or the daemon's mode 1 or 2), whether it starts with the device,
 * and, expanded, each SIM's subscription and networks.
 */
@Composable
private fun CellularCardContent(
    viewModel: MainScreenViewModel,
    state: State<CellularState>,
    containerColor: Color,
    modem: CellularSubscription?,
    contentColor: Color,
    statusColor: Color,
    label: String,
    @Suppress("UNUSED_PARAMETER") context: Context,
) {
    val cellular = state.value
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.section_cellular), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.width(8.dp))
        Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (modem != null) {
                Text(
                    stringResource(R.string.nc_slot_label, modem.slot, modem.carrier),
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(containerColor)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = contentColor,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.width(8.dp))
            }
            Text(label, color = statusColor, style = MaterialTheme.typography.bodyMedium)
        }
        val modes = listOf(0 to R.string.cellular_mode_off, 1 to R.string.cellular_mode_dual_data, 2 to R.string.cellular_mode_requests)
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            modes.forEachIndexed { index, (mode, text) ->
                SegmentedButton(
                    selected = cellular.mode == mode,
                    onClick = { viewModel.selectCellularMode(mode) },
                    shape = SegmentedButtonDefaults.itemShape(index, modes.size),
                    enabled = !cellular.isLoading && cellular.isSupported && !cellular.hasError,
                ) { Text(stringResource(text)) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.cellular_auto_start), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Switch(cellular.isSecondaryAutoStart, viewModel::setCellularAutoStartOnBoot)
        }
        TextButton({ viewModel.setCellularDetailsExpanded(!cellular.detailsExpanded) }) {
            Text(stringResource(if (cellular.detailsExpanded) R.string.cellular_details_hide else R.string.cellular_details_show))
        }
        if (cellular.detailsExpanded) {
            for (sim in cellular.modems) {
                Text(
                    stringResource(R.string.nc_slot_label, sim.slot, sim.carrier) +
                        (if (sim.isDefault) stringResource(R.string.nc_slot_default) else ""),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    stringResource(
                        R.string.cellular_sim_details, sim.subId,
                        sim.networks.values.joinToString().ifEmpty { stringResource(R.string.cellular_sim_no_network) },
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
