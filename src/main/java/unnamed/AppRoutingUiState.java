/*
 * Immutable snapshot of the app-routing screen. It holds loading and refresh flags, the app list
 * with total and configured counts, search and filter inputs, selection state and sheet
 * visibility. New states come from the constructors or from copy$default, which rebuilds from an
 * existing state and a bit mask. equals and hashCode cover every field, so two snapshots with the
 * same content compare and hash alike. toString prints every field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AppRoutingUiState {
    public final boolean isLoadingApps;
    public final boolean isInstalledAppsIncomplete;
    /**
     * Required non-null; the constructor checks it before the object is returned.
     */
    public final List apps;
    public final int totalAppsCount;
    public final int configuredAppsCount;
    public final String searchQuery;
    public final boolean showSystemApps;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final String filterChannelId;
    public final boolean isSelectionMode;
    /**
     * Required non-null; checked at the end of the constructor.
     */
    public final Set selectedRuleKeys;
    public final boolean showBatchAssignSheet;
    public final boolean isSyncing;
    /** The pull-to-refresh indicator of the app list (a rescan the user started). */
    public final boolean isRefreshing;
    /** System apps that match the search and filter but stay hidden while showSystemApps is off. */
    public final int hiddenSystemAppCount;

    /**
     * Twelve-argument form: isRefreshing defaults to false and hiddenSystemAppCount to 0.
     */
    public AppRoutingUiState(boolean isLoadingApps, boolean isInstalledAppsIncomplete, List apps, int totalAppsCount, int configuredAppsCount, String searchQuery, boolean showSystemApps, String filterChannelId, boolean isSelectionMode, Set selectedRuleKeys, boolean showBatchAssignSheet, boolean isSyncing) {
        this(isLoadingApps, isInstalledAppsIncomplete, apps, totalAppsCount, configuredAppsCount, searchQuery, showSystemApps, filterChannelId, isSelectionMode, selectedRuleKeys, showBatchAssignSheet, isSyncing, false, 0);
    }

    public AppRoutingUiState(boolean isLoadingApps, boolean isInstalledAppsIncomplete, List apps, int totalAppsCount, int configuredAppsCount, String searchQuery, boolean showSystemApps, String filterChannelId, boolean isSelectionMode, Set selectedRuleKeys, boolean showBatchAssignSheet, boolean isSyncing, boolean isRefreshing, int hiddenSystemAppCount) {
        // Calling getClass on a null list throws NullPointerException, which rejects a null apps
        // argument.
        apps.getClass();
        this.isLoadingApps = isLoadingApps;
        this.isInstalledAppsIncomplete = isInstalledAppsIncomplete;
        this.apps = apps;
        this.totalAppsCount = totalAppsCount;
        this.configuredAppsCount = configuredAppsCount;
        this.searchQuery = searchQuery;
        this.showSystemApps = showSystemApps;
        this.filterChannelId = filterChannelId;
        this.isSelectionMode = isSelectionMode;
        this.selectedRuleKeys = selectedRuleKeys;
        this.showBatchAssignSheet = showBatchAssignSheet;
        this.isSyncing = isSyncing;
        this.isRefreshing = isRefreshing;
        this.hiddenSystemAppCount = hiddenSystemAppCount;
        // The same null check for selectedRuleKeys. It runs after the fields are set, but the
        // exception still stops construction.
        selectedRuleKeys.getClass();
    }

    // Each bit of mask selects the field of state instead of the given argument; isRefreshing and
    // hiddenSystemAppCount always come from state.
    public static AppRoutingUiState copy$default(AppRoutingUiState state, boolean isLoadingApps, boolean isInstalledAppsIncomplete, ArrayList apps, int totalAppsCount, int configuredAppsCount, String searchQuery, boolean showSystemApps, String filterChannelId, boolean isSelectionMode, Set selectedRuleKeys, boolean showBatchAssignSheet, boolean isSyncing, int mask) {
        // Example: a mask of 4063 (4095 with bit 32 cleared) keeps every field from state and
        // takes only the new searchQuery. A mask of 0 takes every argument, so in that case all
        // arguments must be supplied.
        boolean newIsLoadingApps = (mask & 1) != 0 ? state.isLoadingApps : isLoadingApps;
        boolean newIsInstalledAppsIncomplete = (mask & 2) != 0 ? state.isInstalledAppsIncomplete : isInstalledAppsIncomplete;
        List newApps = (mask & 4) != 0 ? state.apps : apps;
        int newTotalAppsCount = (mask & 8) != 0 ? state.totalAppsCount : totalAppsCount;
        int newConfiguredAppsCount = (mask & 16) != 0 ? state.configuredAppsCount : configuredAppsCount;
        String newSearchQuery = (mask & 32) != 0 ? state.searchQuery : searchQuery;
        boolean newShowSystemApps = (mask & 64) != 0 ? state.showSystemApps : showSystemApps;
        String newFilterChannelId = (mask & 128) != 0 ? state.filterChannelId : filterChannelId;
        boolean newIsSelectionMode = (mask & 256) != 0 ? state.isSelectionMode : isSelectionMode;
        Set newSelectedRuleKeys = (mask & 512) != 0 ? state.selectedRuleKeys : selectedRuleKeys;
        boolean newShowBatchAssignSheet = (mask & 1024) != 0 ? state.showBatchAssignSheet : showBatchAssignSheet;
        boolean newIsSyncing = (mask & 2048) != 0 ? state.isSyncing : isSyncing;
        // Rechecks the chosen list and set, so a null passed with its bit cleared fails here.
        newApps.getClass();
        newSelectedRuleKeys.getClass();
        // Changing isRefreshing or hiddenSystemAppCount therefore needs the fourteen-argument
        // constructor.
        return new AppRoutingUiState(newIsLoadingApps, newIsInstalledAppsIncomplete, newApps, newTotalAppsCount, newConfiguredAppsCount, newSearchQuery, newShowSystemApps, newFilterChannelId, newIsSelectionMode, newSelectedRuleKeys, newShowBatchAssignSheet, newIsSyncing, state.isRefreshing, state.hiddenSystemAppCount);
    }

    /**
     * Compares all fourteen fields. It must stay in step with hashCode so equal states hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRoutingUiState)) {
            return false;
        }
        AppRoutingUiState appRoutingUiState = (AppRoutingUiState) obj;
        // Intrinsics.areEqual handles null filterChannelId. apps and selectedRuleKeys use their
        // own equals, so lists or sets holding the same elements compare equal.
        if (this.isLoadingApps != appRoutingUiState.isLoadingApps || this.isInstalledAppsIncomplete != appRoutingUiState.isInstalledAppsIncomplete || !Intrinsics.areEqual(this.apps, appRoutingUiState.apps) || this.totalAppsCount != appRoutingUiState.totalAppsCount || this.configuredAppsCount != appRoutingUiState.configuredAppsCount || !this.searchQuery.equals(appRoutingUiState.searchQuery) || this.showSystemApps != appRoutingUiState.showSystemApps || !Intrinsics.areEqual(this.filterChannelId, appRoutingUiState.filterChannelId) || this.isSelectionMode != appRoutingUiState.isSelectionMode || !Intrinsics.areEqual(this.selectedRuleKeys, appRoutingUiState.selectedRuleKeys) || this.showBatchAssignSheet != appRoutingUiState.showBatchAssignSheet || this.isSyncing != appRoutingUiState.isSyncing || this.isRefreshing != appRoutingUiState.isRefreshing || this.hiddenSystemAppCount != appRoutingUiState.hiddenSystemAppCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so every field compared in
        // equals also feeds the hash.
        int result = HashCombiner.hashBoolean(HashCombiner.hashString(HashCombiner.hashInt(this.configuredAppsCount, HashCombiner.hashInt(this.totalAppsCount, (this.apps.hashCode() + HashCombiner.hashBoolean(Boolean.hashCode(this.isLoadingApps) * 31, 31, this.isInstalledAppsIncomplete)) * 31, 31), 31), 31, this.searchQuery), 31, this.showSystemApps);
        String str = this.filterChannelId;
        // The last two fields are folded in Horner form: the running value times 31 twice, plus
        // Boolean.hashCode(isRefreshing) times 31, plus hiddenSystemAppCount. Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return (Boolean.hashCode(this.isSyncing) + HashCombiner.hashBoolean((this.selectedRuleKeys.hashCode() + HashCombiner.hashBoolean((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.isSelectionMode)) * 31, 31, this.showBatchAssignSheet)) * 31 * 31 + Boolean.hashCode(this.isRefreshing) * 31 + this.hiddenSystemAppCount;
    }

    public final String toString() {
        // searchQuery and filterChannelId are printed unquoted, so a null filter shows as the text
        // null.
        return "AppRoutingUiState(isLoadingApps=" + this.isLoadingApps + ", isInstalledAppsIncomplete=" + this.isInstalledAppsIncomplete + ", apps=" + this.apps + ", totalAppsCount=" + this.totalAppsCount + ", configuredAppsCount=" + this.configuredAppsCount + ", searchQuery=" + this.searchQuery + ", showSystemApps=" + this.showSystemApps + ", filterChannelId=" + this.filterChannelId + ", isSelectionMode=" + this.isSelectionMode + ", selectedRuleKeys=" + this.selectedRuleKeys + ", showBatchAssignSheet=" + this.showBatchAssignSheet + ", isSyncing=" + this.isSyncing + ", isRefreshing=" + this.isRefreshing + ", hiddenSystemAppCount=" + this.hiddenSystemAppCount + ")";
    }
}
