/*
 * The Settings page's sections, each drawn by RouteTypeItem under its title (ordinals 0-3) as a card around the
 * section's body (the bodies are the decompiled composable lambdas, called as their callers did):
 * NETWORK = IconSection (NetworkSettingsCard: mobile data always on, DNS follows channel, auto failover with its
 * hold-off and internet probe) + TestServerSection (the test server row, ServerSummaryContent classId 0, which opens
 * the test-server dialog); APPEARANCE = RouteConfigBanner (AppearanceSection); BACKUP = MainScreenWrapper
 * (ServerSummaryContent classId 1: export / import); ABOUT = MainScreenSection (the version and the update entry, which
 * asks the update server).
 * compact (BACKUP, ABOUT) puts the section's title inside the card, for callers that draw none above it.
 */
@file:JvmName("TrafficUiUtils")

package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun IconSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val content = rememberComposableLambda(-1769170431, true, NetworkSettingsCard(state, viewModel, 10))
    Card(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}

@Composable
fun TestServerSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val row = rememberComposableLambda(-1386308548, true, ServerSummaryContent(viewModel, false, state))
    Card(Modifier.fillMaxWidth()) { row.invoke(Modifier.fillMaxWidth(), currentComposer, 0) }
}

@Composable
fun RouteConfigBanner(state: MainUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val content = rememberComposableLambda(
        -1214352290, true,
        AppearanceSection(ThemeSettings.themeMode.value, context, RouteConfigProvider.getLanguage(context), context as? Activity),
    )
    Card(Modifier.fillMaxWidth()) { content.invoke(currentComposer, 0) }
}

@Composable
fun MainScreenWrapper(state: MainUiState, viewModel: MainScreenViewModel, compact: Boolean = false) {
    val content = rememberComposableLambda(1433603070, true, ServerSummaryContent(compact, viewModel, state))
    Card(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}

@Composable
fun MainScreenSection(state: MainUiState, viewModel: MainScreenViewModel, compact: Boolean = false) {
    val version = rememberComposableLambda(-1561023471, true, VersionLabel(10347L, "1.16.1"))
    val updateEntry = rememberComposableLambda(-1561023470, true, ComposableBodyFunction(state, 1))
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            if (compact) {
                Text(stringResource(ToolSection.ABOUT.titleRes), style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                version.invoke(currentComposer, 0)
                Box(Modifier.clickable { viewModel.checkForUpdates() }) { updateEntry.invoke(currentComposer, 0) }
            }
        }
    }
}
