/*
 * Settings › Backup, the import preview's Import: the first commit's restoreBackup, moved here from
 * MultiRouteCoroutine.kt. The ticked sections of the pending file are imported on IO (ConfigImportTask,
 * WifiRouteCoroutine kind 10: runConfigBackupWriter saves the current configuration first and rolls a
 * failure back), the rules applied again, the Settings page's stored values, the scenarios and the test
 * server read back (MainScreenViewModel.reloadSettings) with the theme, and the outcome shown in the
 * snackbar; config.inProgress holds meanwhile.
 */
package unnamed

import android.app.Application
import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Imports on IO and re-applies rules only when the import returned a result. It then reloads theme
 * settings from preferences and writes one status message. An exception during import returns
 * early with a failure message and skips the theme reload.
 */
suspend fun restoreBackup(manager: MainScreenViewModel, path: String, categories: Set<ConfigSection>) {
    val state = manager.channelDelegate.configState
    val context = manager.getApplication<Application>()
    state.update { it.copy(config = it.config.copy(inProgress = true)) }
    // Null means the import completed without a result. This is distinct from the exception path.
    val result: ConfigBackupResult?
    try {
        result = withContext(Dispatchers.IO, ConfigImportTask(manager, path, categories, null, 10) as suspend CoroutineScope.() -> ConfigBackupResult?)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        state.update {
            it.copy(
                config = it.config.copy(inProgress = false),
                snackBarMessage = context.getString(2131427561),
            )
        }
        return
    }
    // Rules are only re-applied when the import produced a result
    val reapplied = if (result == null) {
        false
    } else {
        // If reapplyRules throws, the result counts as not re-applied, and a note is appended to
        // the message.
        try {
            withContext(Dispatchers.IO) {
                manager.reapplyRules()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }
    if (result != null) {
        manager.reloadSettings()
        // Theme values are read back from the same preferences file after the import. A null
        // theme_mode falls back to "system".
        val themeMode = context.getSharedPreferences("multiroute_rules", 0)
            .getString("theme_mode", "system")
        ThemeSettings.themeMode.value = themeMode ?: "system"
        ThemeSettings.dynamicColor.value = context.getSharedPreferences("multiroute_rules", 0)
            .getBoolean("dynamic_color", true)
        ThemeSettings.predictiveBack.value = context.getSharedPreferences("multiroute_rules", 0)
            .getBoolean("predictive_back_enabled", true)
    }
    state.update { current ->
        if (result == null) {
            current.copy(
                config = current.config.copy(inProgress = false),
                snackBarMessage = context.getString(2131427567),
            )
        } else {
            val warnings = result.unavailableTargets
            // appearancePending reflects only whether APPEARANCE was requested, not what was
            // actually restored.
            val backup = current.config.copy(
                appearancePending = categories.contains(ConfigSection.APPEARANCE),
                inProgress = false,
            )
            val summary = context.getString(
                2131427566,
                result.imported,
                result.scenarios,
                result.settingChanges,
            )
            val source = context.getString(2131427550, result.backupPath)
            var warningText = ""
            val reapplyNote = if (!reapplied) "\n" + context.getString(2131427581) else ""
            if (warnings.isNotEmpty()) {
                warningText = "\n" + context.getString(2131427569, warnings.joinToString())
            }
            // For example, with rules re-applied and no warnings, the message is summary + "\n" +
            // source. Warnings ["a","b"] would add "\n" plus the formatted text of "a, b".
            current.copy(config = backup, snackBarMessage = summary + "\n" + source + reapplyNote + warningText)
        }
    }
}

/** Kotlin's named-argument copy of the config part (as UiStateCopies.kt does for the others). */
internal fun MainUiState.copy(config: ConfigImportUiState, snackBarMessage: String? = this.snackBarMessage): MainUiState =
    MainUiState.copy(this, null, null, null, null, config, null, snackBarMessage, 0x2F)

internal fun ConfigImportUiState.copy(inProgress: Boolean = this.inProgress, appearancePending: Boolean = this.appearancePending) =
    ConfigImportUiState(inProgress, appearancePending, preview, selected)
