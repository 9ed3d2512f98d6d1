/*
 * Kotlin's named-argument copy over the Java app-list and navigation parts of the main screen's
 * state (their own copy is the static default-mask form), for RouteViewModel and AppScanCoroutine;
 * MainUiState's is in UiStateCopies.kt. A field not named keeps its value.
 */
package unnamed

import com.dorvaza.model.AppItem

internal fun AppRoutingUiState.copy(
    isLoadingApps: Boolean = this.isLoadingApps,
    isInstalledAppsIncomplete: Boolean = this.isInstalledAppsIncomplete,
    apps: List<*> = this.apps,
    totalAppsCount: Int = this.totalAppsCount,
    configuredAppsCount: Int = this.configuredAppsCount,
    searchQuery: String = this.searchQuery,
    showSystemApps: Boolean = this.showSystemApps,
    filterChannelId: String? = this.filterChannelId,
    isSelectionMode: Boolean = this.isSelectionMode,
    selectedRuleKeys: Set<*> = this.selectedRuleKeys,
    showBatchAssignSheet: Boolean = this.showBatchAssignSheet,
    isSyncing: Boolean = this.isSyncing,
    isRefreshing: Boolean = this.isRefreshing,
    hiddenSystemAppCount: Int = this.hiddenSystemAppCount,
): AppRoutingUiState = AppRoutingUiState(
    isLoadingApps, isInstalledAppsIncomplete, apps, totalAppsCount, configuredAppsCount, searchQuery, showSystemApps,
    filterChannelId, isSelectionMode, selectedRuleKeys, showBatchAssignSheet, isSyncing, isRefreshing, hiddenSystemAppCount,
)

internal fun NavigationUiState.copy(selectedAppForSheet: AppItem? = this.selectedAppForSheet): NavigationUiState =
    NavigationUiState.copy(this, null, null, 0, selectedAppForSheet, null, false, false, false, false, null, null, 0x7FF and 0x8.inv())
