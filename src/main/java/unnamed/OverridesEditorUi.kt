/*
 * The per-app overrides editor's pieces that no file of the tree holds, written from their call
 * sites in RouteSelectors (EditorScreen, ScenarioEditor, RouteOptions, ScenarioRow) and OverrideTargetContent:
 * the top bar, the body (search, all apps, system apps, the rows, the selection's actions), a row's leading
 * part, its target's default badge and pill content, the route sheet (ChannelUi.ExpandableSection with
 * RouteSheetSection), the snackbar host, and two effects (saved SSIDs, the message).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import kotlinx.coroutines.CoroutineScope

object OverridesEditorUi {
    /** ListStateEffect kind 1: the saved SSIDs the route sheet offers, those the scenarios' triggers name. */
    @JvmStatic
    fun savedSsidsEffect(context: Context, state: MutableState<List<String>>): suspend CoroutineScope.() -> Unit = {
        state.value = ScenarioJson.loadScenarios(context)
            .flatMap { (it.trigger as? ScenarioTrigger.SsidMatch)?.ssids ?: emptyList() }
            .distinct()
    }

    /** NetworkChannelScanner kind 14: a message for the editor shows in its snackbar, then is cleared. */
    @JvmStatic
    fun messageEffect(message: String?, host: SnackbarHostState, onShown: () -> Unit): suspend CoroutineScope.() -> Unit = {
        if (message != null) {
            host.showSnackbar(message)
            onShown()
        }
    }

    /** TabContent kind 1: the editor's snackbar host. */
    @JvmStatic
    @Composable
    fun snackbarHost(host: SnackbarHostState) {
        SnackbarHost(host)
    }

    /**
     * EditorTopBarContent: while selecting, the count, Select all and a close that ends the selection;
     * otherwise back and the scenario's name.
     */
    @JvmStatic
    @Composable
    fun topBar(
        color: State<Color>, selecting: Boolean, selected: Set<String>, profile: ScenarioProfile,
        onSelection: (Boolean, Set<String>) -> Unit, onBack: () -> Unit, rows: List<ScenarioEditorRow>,
    ) {
        Surface(color = color.value) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (selecting) {
                    IconButton(onClick = { onSelection(false, emptySet()) }) { Icon(Icons.Filled.Close, stringResource(R.string.scenario_cancel)) }
                    Text(pluralStringResource(R.plurals.overrides_selected, selected.size, selected.size), Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { onSelection(true, rows.map { it.ruleKey }.toSet()) }) { Text(stringResource(R.string.overrides_select_all)) }
                } else {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.scenario_cancel)) }
                    Column(Modifier.weight(1f)) {
                        Text(profile.name, style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(R.string.overrides_title), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    /**
     * EditorBodyContent: the search field, the All apps and System apps chips, while selecting the
     * selection's Set route and Remove, then one ScenarioRow a row (click opens its route sheet, or
     * ticks it while selecting; long click starts a selection with it).
     */
    @JvmStatic
    @Composable
    fun body(
        padding: PaddingValues, selecting: Boolean, search: MutableState<String>, showAll: MutableState<Boolean>,
        profile: ScenarioProfile, showSystem: MutableState<Boolean>, rows: List<ScenarioEditorRow>, selected: Set<String>,
        onSelection: (Boolean, Set<String>) -> Unit, sheet: MutableState<BatchSpec?>, onRemove: (Set<String>) -> Unit,
    ) {
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(search.value, { search.value = it }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.overrides_search)) }, singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(selected = showAll.value, onClick = { showAll.value = !showAll.value }, label = { Text(stringResource(R.string.overrides_show_all)) })
                FilterChip(selected = showSystem.value, onClick = { showSystem.value = !showSystem.value }, enabled = showAll.value,
                    label = { Text(stringResource(R.string.overrides_show_system)) })
            }
            if (selecting && selected.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { sheet.value = GroupRoute(selected) }) { Text(stringResource(R.string.overrides_set_route)) }
                    TextButton(onClick = { onRemove(selected); onSelection(false, emptySet()) }) { Text(stringResource(R.string.scenario_delete)) }
                }
            }
            if (rows.isEmpty()) {
                Text(stringResource(R.string.scenario_no_overrides), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                itemsIndexed(rows, key = { _, row -> row.ruleKey }) { index, row ->
                    val ticked = row.ruleKey in selected
                    RouteSelectors.ScenarioRow(
                        row, index, rows.size, selecting, ticked,
                        { onSelection(true, if (ticked) selected - row.ruleKey else selected + row.ruleKey) },
                        { sheet.value = AppRoute(row.ruleKey, row.app, row.rawTarget) },
                        { onSelection(true, setOf(row.ruleKey)) },
                        currentComposer, 0,
                    )
                }
            }
        }
    }

    /** ScenarioRowContent kind 4: a row's leading part, its tick box while selecting. */
    @JvmStatic
    @Composable
    fun rowLeading(selecting: Boolean, row: ScenarioEditorRow, ticked: Boolean) {
        if (selecting) Checkbox(checked = ticked, onCheckedChange = null)
    }

    /** The round badge OverrideTargetContent shows for the "default" target (l7.w). */
    @JvmField
    val defaultBadge: @Composable () -> Unit = {
        Text(stringResource(R.string.scenario_target_default), Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelMedium)
    }

    /** The pill's content in OverrideTargetContent (ah kind 1): the target's label, on one line. */
    @JvmStatic
    fun targetPill(@Suppress("UNUSED_PARAMETER") channel: NetworkChannel?, label: String): Function2<Composer, Int, Unit> = { composer, _ ->
        composeWith(composer) { Text(label, Modifier.padding(horizontal = 10.dp, vertical = 2.dp), maxLines = 1, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelMedium) }
    }

    /** AppTitleLambda's badge for a row whose app is not installed (l7.x). */
    @JvmField
    val notInstalledBadge: @Composable () -> Unit = {
        Text(stringResource(R.string.overrides_not_installed), Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            style = MaterialTheme.typography.labelSmall)
    }
}

object ChannelUi {
    /** The route sheet: a modal bottom sheet holding a lazy list. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun ExpandableSection(skipPartiallyExpanded: Boolean, onDismiss: () -> Unit, content: LazyListScope.() -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded)) {
            LazyColumn(Modifier.fillMaxWidth(), content = content)
        }
    }

    /** A live channel's line under its name: its transport and interface. */
    @JvmStatic
    @Composable
    fun channelStatus(channel: NetworkChannel): String = listOf(channel.transportType, channel.interfaceName).joinToString(" · ")
}

object TransportIcons {
    /** The route sheet's icon of a live channel (the drawable ids RouteOptions uses: Wi-Fi, other). */
    @JvmStatic
    fun iconFor(transportType: String?): Int = if (transportType == "WLAN") 2131034196 else 2131034138
}

/**
 * The route sheet's content (ExpandableSection's list), written from RouteSelectors' call (the first commit's eight-
 * argument `new SectionContent(…)`, a class no file holds; SectionContent.java is another class of that name): the
 * title and subtitle, the entries (remove, default, live channels), the offline candidates, and a field
 * to type an SSID (Done or the button applies it through RouteSelectors.applySsid).
 */
class RouteSheetSection(
    private val entries: List<ChannelPickerEntry>, private val offline: List<ChannelPickerEntry>,
    private val title: String, private val subtitle: String, @Suppress("unused") spec: BatchSpec,
    private val onSelect: (String) -> Unit, private val text: MutableState<String>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        for (entry in entries + offline) {
            scope.item(key = entry.key) {
                ListItem(
                    headlineContent = { Text(entry.title) },
                    supportingContent = entry.subtitle?.let { { Text(it) } },
                    trailingContent = if (entry.selected == true) ({ Icon(Icons.Filled.Check, null) }) else null,
                    modifier = Modifier.clickable(enabled = entry.enabled) { entry.onClick.invoke() },
                )
            }
        }
        scope.item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f),
                    label = { Text(stringResource(R.string.scenario_details_ssid_label)) }, singleLine = true)
                TextButton(onClick = { RouteSelectors.applySsid(onSelect, text) }, enabled = text.value.isNotBlank()) {
                    Text(stringResource(R.string.scenario_add))
                }
            }
        }
    }
}
