/*
 * Bridges for the scenario sheet and its dialogs (ScenarioDialogsKt, TriggerFormContent): material3's
 * ModalBottomSheet, AlertDialog, TextButton, OutlinedTextField and FilterChip take value classes and
 * defaults that Java cannot pass, so each is called here in the form the decompiled code passes it.
 * scenarioSheet is the sheet's content (ScenarioSheetLambda, whose body the decompiled tree lacks),
 * written from what the sheet is given: one card per profile with its trigger, override count,
 * status and conflict count, the enable switch and the profile's actions, and (with more than one profile)
 * the drag handle whose drop is ScenarioEditAction kind 0; the manual choice and the
 * way back to automatic go through the two confirmations ScenarioDialogsKt.showScenarioPicker shows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.ScenarioProfile

object ScenarioUi {
    /** ModalBottomSheet(onDismissRequest, sheetState = sheetState) { content() } with the default shape and colours. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun modalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) {
        ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, content = content)
    }

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton = …, title = …, text = …). */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
    ) {
        AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, dismissButton = dismissButton, title = title, text = text)
    }

    /** TextButton(onClick) { Text(stringResource(labelRes)) }. */
    @JvmStatic
    @Composable
    fun textButton(onClick: () -> Unit, labelRes: Int) {
        TextButton(onClick = onClick) { Text(stringResource(labelRes)) }
    }

    /** Text(text, color = onSurfaceVariant when muted, style = bodyMedium, semi-bold when emphasized). */
    @JvmStatic
    @Composable
    fun text(text: String, muted: Boolean, emphasized: Boolean) {
        val style = MaterialTheme.typography.bodyMedium
        Text(
            text,
            color = if (muted) MaterialTheme.colorScheme.onSurfaceVariant else androidx.compose.ui.graphics.Color.Unspecified,
            style = if (emphasized) style.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold) else style,
        )
    }

    /** A plain Text(text): a dialog's title or message. */
    @JvmStatic
    @Composable
    fun text(text: String) {
        Text(text)
    }

    /** OutlinedTextField(value, onValueChange, modifier, label = { Text(stringResource(labelRes)) }, singleLine = true). */
    @JvmStatic
    @Composable
    fun outlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, labelRes: Int) {
        OutlinedTextField(value, onValueChange, modifier, label = { Text(stringResource(labelRes)) }, singleLine = true)
    }

    /** FilterChip(selected, onClick, label = { Text(label) }). */
    @JvmStatic
    @Composable
    fun filterChip(selected: Boolean, onClick: () -> Unit, label: String) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
    }

    /** The Apps tab's scenario button (its routing controls): a done mark while a scenario is active, layers otherwise. */
    @JvmStatic
    @Composable
    fun scenarioButton(active: Boolean, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(if (active) Icons.Filled.Done else Icons.Filled.Layers, stringResource(R.string.scenario_sheet_title))
        }
    }

    /**
     * The scenario sheet's content. Under its title the first commit's mode chips (MainScreenContent
     * kind 0): Automatic (from manual mode it asks to go back to the triggers), Manual (asks to apply the
     * chosen profiles by hand) and Disabled ([onDisabled]). In manual mode a profile's Select switches it
     * on or off by hand; otherwise Select asks to apply that profile manually (with the ones already
     * chosen). Edit opens the details editor (ScenarioDetailsDialog), Apps the per-app overrides editor.
     */
    @JvmStatic
    @Composable
    fun scenarioSheet(
        profiles: List<ScenarioProfile>,
        manualMode: Boolean,
        chosenIds: Set<String>,
        manualIds: Set<String>,
        activeIds: Set<String>,
        conflicts: Map<String, Int>,
        onAdd: () -> Unit,
        confirmAuto: MutableState<Boolean>,
        pendingManual: MutableState<Set<String>?>,
        onToggleManually: (String) -> Unit,
        onDelete: (String) -> Unit,
        onOverrides: (String) -> Unit,
        onDetails: (String) -> Unit,
        onEnabled: (String, Boolean) -> Unit,
        onReorder: (List<String>) -> Unit,
        channels: List<*>,
        context: android.content.Context,
        mode: ScenarioMode,
        onAutoMode: () -> Unit,
        onDisabled: () -> Unit,
    ) {
        // The drag reorder's states, as ScenarioEditAction kind 0 (the drop) takes them: the rows' order
        // (shown, and replaced by the moved one until the saved order comes back), the target index, the
        // dragged id, its index and its offset, and the callback.
        val order = remember(profiles) { mutableStateOf(profiles) }
        val targetIndex = remember { mutableStateOf(-1) }
        val draggedId = remember { mutableStateOf<String?>(null) }
        val draggedIndex = remember { mutableIntStateOf(-1) }
        val dragOffset = remember { mutableFloatStateOf(0f) }
        val reorder = remember { mutableStateOf(onReorder) }.apply { value = onReorder }
        val listState = rememberLazyListState()
        // Delete asks first (the confirmation the picker's dialogs use).
        val pendingDelete = remember { mutableStateOf<ScenarioProfile?>(null) }
        pendingDelete.value?.let { profile ->
            ScenarioDialogsKt.showConfirmation(
                stringResource(R.string.scenario_delete_confirm_title),
                stringResource(R.string.scenario_delete_confirm_message, profile.name),
                { pendingDelete.value = null },
                { pendingDelete.value = null; onDelete(profile.id) },
                currentComposer, 384,
            )
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.scenario_sheet_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = onAdd) { Text(stringResource(R.string.scenario_add)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MainScreenContent(mode, chosenIds, onAutoMode, manualMode, onDisabled, confirmAuto, pendingManual).invoke(this, currentComposer, 0)
            }
            if (profiles.isEmpty()) {
                Text(stringResource(R.string.scenario_sheet_empty), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            val spacing = 8.dp
            val spacingPx = with(LocalDensity.current) { spacing.toPx() }
            LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(spacing)) {
                items(order.value, key = { it.id }) { profile ->
                    val dragged = draggedId.value == profile.id
                    // The card's body is the first commit's profile row (ScenarioProfileItem); with more than one
                    // profile, ScenarioProfileCard's reorder handle leads it.
                    Card(
                        Modifier.fillMaxWidth().zIndex(if (dragged) 1f else 0f)
                            .graphicsLayer { translationY = if (dragged) dragOffset.floatValue else 0f }
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (order.value.size > 1) {
                                reorderHandle(profile.id, Modifier.padding(start = 6.dp)) { dy ->
                                    if (draggedId.value != profile.id) {
                                        draggedId.value = profile.id
                                        draggedIndex.intValue = order.value.indexOf(profile)
                                        dragOffset.floatValue = 0f
                                        targetIndex.value = draggedIndex.intValue
                                    }
                                    if (dy == null) {
                                        ScenarioEditAction(order, profile, targetIndex, draggedId, draggedIndex, dragOffset, order, reorder).invoke()
                                    } else {
                                        dragOffset.floatValue += dy
                                        // One row's height (and the gap) per place moved.
                                        val rowSize = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == profile.id }?.size ?: 1
                                        val moved = Math.round(dragOffset.floatValue / (rowSize + spacingPx))
                                        targetIndex.value = (draggedIndex.intValue + moved).coerceIn(0, order.value.size - 1)
                                    }
                                }
                            }
                            Column(Modifier.weight(1f)) {
                                ScenarioProfileItem(
                                    profile, manualMode, manualIds, activeIds, conflicts, channels, context,
                                    onToggleManually, chosenIds, onDetails, { p: Any? -> pendingDelete.value = profile }, onEnabled, onOverrides,
                                    pendingManual,
                                ).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * ScenarioProfileCard's reorder handle: a 32 by 36 box around the drag icon (0x7f050021, 20 in
     * onSurfaceVariant) whose vertical drag reports each step to [onDrag] and its end (or cancel) as null.
     * Written: the card's gesture (ReorderDragHandler) and its semantics (ReorderSemantics) are not in the tree.
     */
    @JvmStatic
    @Composable
    fun reorderHandle(key: String, modifier: Modifier, onDrag: (Float?) -> Unit) {
        val label = stringResource(R.string.scenario_reorder)
        val latestOnDrag = rememberUpdatedState(onDrag)
        Box(
            modifier.size(32.dp, 36.dp).semantics { contentDescription = label }
                .pointerInput(key) {
                    detectVerticalDragGestures(onDragEnd = { latestOnDrag.value(null) }, onDragCancel = { latestOnDrag.value(null) }) { change, dy ->
                        change.consume()
                        latestOnDrag.value(dy)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(R.drawable.ic_drag_handle), null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * A profile row's actions (ScenarioProfileItem's FlowRow, ProfileActions): its enable switch; for an
     * enabled profile Select (manual mode: on or off by hand; otherwise asks to apply it manually with the
     * ones already chosen); Edit (the details editor), the per-app overrides, Delete (asks first). Written:
     * the first commit's ProfileActions body is not in the tree.
     */
    @JvmStatic
    @Composable
    fun profileActions(
        profile: ScenarioProfile,
        manualMode: Boolean,
        onToggleManually: (String) -> Unit,
        chosenIds: Set<String>,
        onDetails: (String) -> Unit,
        onDelete: (String) -> Unit,
        onEnabled: (String, Boolean) -> Unit,
        onOverrides: (String) -> Unit,
        pendingManual: MutableState<Set<String>?>,
    ) {
        Switch(checked = profile.enabled, onCheckedChange = { onEnabled(profile.id, it) })
        if (profile.enabled) {
            TextButton(onClick = {
                if (manualMode) onToggleManually(profile.id) else pendingManual.value = chosenIds + profile.id
            }) { Text(stringResource(R.string.scenario_select)) }
        }
        TextButton(onClick = { onDetails(profile.id) }) { Text(stringResource(R.string.scenario_edit)) }
        TextButton(onClick = { onOverrides(profile.id) }) { Text(stringResource(R.string.scenario_overrides)) }
        TextButton(onClick = { onDelete(profile.id) }) { Text(stringResource(R.string.scenario_delete)) }
    }
}
