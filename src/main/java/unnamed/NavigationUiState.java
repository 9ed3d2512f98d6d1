/*
 * Immutable snapshot of navigation state: the requested tool and tab to return to, the selected
 * tab, the sheet and detail targets, the dialog flags and the log text. Changes go through copy,
 * which builds a new instance and takes each field from the original or the argument according to
 * a bit mask. equals, hashCode and toString all cover the same fifteen fields, so equal states are
 * interchangeable for change detection.
 */
package unnamed;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for navigation, dialogs, and sheets.
 */
public final class NavigationUiState {
    public final NetworkToolTarget requestedNetworkTool;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final Integer networkToolReturnTab;
    public final int selectedTab;
    public final AppItem selectedAppForSheet;
    public final NetworkChannel selectedChannelForDetail;
    public final boolean showTestServerDialog;
    public final boolean testServerDialogInitialVpn;
    public final boolean showLogsDialog;
    public final boolean isLoadingLogs;
    /**
     * equals calls logsContent.equals, and both equals and hashCode call methods on
     * redactedLogsContent. A null in either field therefore throws NullPointerException there.
     */
    public final String logsContent;
    public final String redactedLogsContent;
    /** The error dialog (MainScreenContent3): shown, its message, and whether it offers Retry. */
    public final boolean showErrorDialog;
    public final String errorMessage;
    public final boolean canRetry;
    /** The newer version the About entry announces; null while none is known. */
    public final String availableUpdate;

    /**
     * Positional p2 and p5 to p8 map in order to selectedTab, showTestServerDialog,
     * testServerDialogInitialVpn, showLogsDialog and isLoadingLogs; nothing is validated.
     */
    public NavigationUiState(NetworkToolTarget requestedNetworkTool, Integer networkToolReturnTab, int p2, AppItem appItem, NetworkChannel networkChannel, boolean p5, boolean p6, boolean p7, boolean p8, String string, String string2) {
        this(requestedNetworkTool, networkToolReturnTab, p2, appItem, networkChannel, p5, p6, p7, p8, string, string2, false, null, false, null);
    }

    public NavigationUiState(NetworkToolTarget requestedNetworkTool, Integer networkToolReturnTab, int p2, AppItem appItem, NetworkChannel networkChannel, boolean p5, boolean p6, boolean p7, boolean p8, String string, String string2,
                             boolean showErrorDialog, String errorMessage, boolean canRetry, String availableUpdate) {
        this.requestedNetworkTool = requestedNetworkTool;
        this.networkToolReturnTab = networkToolReturnTab;
        this.selectedTab = p2;
        this.selectedAppForSheet = appItem;
        this.selectedChannelForDetail = networkChannel;
        this.showTestServerDialog = p5;
        this.testServerDialogInitialVpn = p6;
        this.showLogsDialog = p7;
        this.isLoadingLogs = p8;
        this.logsContent = string;
        this.redactedLogsContent = string2;
        this.showErrorDialog = showErrorDialog;
        this.errorMessage = errorMessage;
        this.canRetry = canRetry;
        this.availableUpdate = availableUpdate;
    }

    /**
     * Each bit of flags (1, 2, 4 up to 0x400, in field order) keeps the original's value for that
     * field instead of the argument. Example: flags 0x7FB, which is every bit but 0x4, keeps
     * everything except selectedTab, which becomes p3; flags 0 takes every argument. The error
     * dialog's fields and availableUpdate are not among them: they are kept from the original.
     */
    public static NavigationUiState copy(NavigationUiState original, NetworkToolTarget requestedNetworkTool, Integer networkToolReturnTab, int p3, AppItem appItem, NetworkChannel networkChannel, boolean p6, boolean p7, boolean p8, boolean p9, String string, String string2, int flags) {
        NetworkToolTarget requestedNetworkTool2 = (flags & 1) != 0 ? original.requestedNetworkTool : requestedNetworkTool;
        Integer networkToolReturnTab2 = (flags & 2) != 0 ? original.networkToolReturnTab : networkToolReturnTab;
        int selectedTab = (flags & 4) != 0 ? original.selectedTab : p3;
        AppItem selectedApp = (flags & 8) != 0 ? original.selectedAppForSheet : appItem;
        NetworkChannel channel = (flags & 0x10) != 0 ? original.selectedChannelForDetail : networkChannel;
        boolean showTest = (flags & 0x20) != 0 ? original.showTestServerDialog : p6;
        boolean testDialog = (flags & 0x40) != 0 ? original.testServerDialogInitialVpn : p7;
        boolean showLogs = (flags & 0x80) != 0 ? original.showLogsDialog : p8;
        boolean isLoading = (flags & 0x100) != 0 ? original.isLoadingLogs : p9;
        String logs = (flags & 0x200) != 0 ? original.logsContent : string;
        String redacted;
        if ((flags & 0x400) != 0) {
            redacted = original.redactedLogsContent;
        } else {
            redacted = string2;
        }
        // Throws NullPointerException when the chosen redactedLogsContent is null, before any
        // instance is built.
        redacted.getClass();
        return new NavigationUiState(requestedNetworkTool2, networkToolReturnTab2, selectedTab, selectedApp, channel, showTest, testDialog, showLogs, isLoading, logs, redacted,
                original.showErrorDialog, original.errorMessage, original.canRetry, original.availableUpdate);
    }

    @Override
    public boolean equals(Object object) {
        // requestedNetworkTool is compared by identity, selectedTab and the booleans with !=, the
        // other objects through Intrinsics.areEqual and the two strings with String.equals. The first mismatch
        // returns false.
        if (this != object) {
            if (object instanceof NavigationUiState) {
                NavigationUiState other = (NavigationUiState) object;
                if (this.requestedNetworkTool != other.requestedNetworkTool) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.networkToolReturnTab, other.networkToolReturnTab)) {
                    return false;
                }
                if (this.selectedTab != other.selectedTab) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selectedAppForSheet, other.selectedAppForSheet)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.selectedChannelForDetail, other.selectedChannelForDetail)) {
                    return false;
                }
                if (this.showTestServerDialog != other.showTestServerDialog) {
                    return false;
                }
                if (this.testServerDialogInitialVpn != other.testServerDialogInitialVpn) {
                    return false;
                }
                if (this.showLogsDialog != other.showLogsDialog) {
                    return false;
                }
                if (this.isLoadingLogs != other.isLoadingLogs) {
                    return false;
                }
                if (!this.logsContent.equals(other.logsContent)) {
                    return false;
                }
                if (!this.redactedLogsContent.equals(other.redactedLogsContent)) {
                    return false;
                }
                if (this.showErrorDialog != other.showErrorDialog || this.canRetry != other.canRetry) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage) || !Intrinsics.areEqual(this.availableUpdate, other.availableUpdate)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order, multiplying the running hash by 31 before each
        // next field and counting null references as 0. The helpers receive the running hash, 31
        // and the field. Any field added to equals must be added here too, or equal states could
        // hash differently.
        int hash = this.requestedNetworkTool == null ? 0 : this.requestedNetworkTool.hashCode();
        hash = hash * 31;
        hash += this.networkToolReturnTab == null ? 0 : this.networkToolReturnTab.hashCode();
        hash = HashCombiner.hashInt(this.selectedTab, hash * 31, 31);
        hash += this.selectedAppForSheet == null ? 0 : this.selectedAppForSheet.hashCode();
        hash = hash * 31;
        hash += this.selectedChannelForDetail == null ? 0 : this.selectedChannelForDetail.hashCode();
        hash = HashCombiner.hashBoolean(hash * 31, 31, this.showTestServerDialog);
        hash = HashCombiner.hashBoolean(hash, 31, this.testServerDialogInitialVpn);
        hash = HashCombiner.hashBoolean(hash, 31, this.showLogsDialog);
        hash = HashCombiner.hashBoolean(hash, 31, this.isLoadingLogs);
        hash = HashCombiner.hashString(hash, 31, this.logsContent);
        hash = (this.redactedLogsContent.hashCode() + hash) * 31;
        hash = HashCombiner.hashBoolean(hash, 31, this.showErrorDialog);
        hash = HashCombiner.hashString(hash, 31, this.errorMessage);
        hash = HashCombiner.hashBoolean(hash, 31, this.canRetry);
        return (this.availableUpdate == null ? 0 : this.availableUpdate.hashCode()) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigationUiState(requestedNetworkTool=");
        sb.append(this.requestedNetworkTool);
        sb.append(", networkToolReturnTab=");
        sb.append(this.networkToolReturnTab);
        sb.append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", selectedAppForSheet=");
        sb.append(this.selectedAppForSheet);
        sb.append(", selectedChannelForDetail=");
        sb.append(this.selectedChannelForDetail);
        sb.append(", showTestServerDialog=");
        sb.append(this.showTestServerDialog);
        sb.append(", testServerDialogInitialVpn=");
        // appendFlags receives testServerDialogInitialVpn, the showLogsDialog label and value, and
        // the isLoadingLogs label, so isLoadingLogs's value is appended right after.
        HashCombiner.appendFlags(sb, this.testServerDialogInitialVpn, ", showLogsDialog=", this.showLogsDialog, ", isLoadingLogs=");
        sb.append(this.isLoadingLogs);
        sb.append(", logsContent=");
        sb.append(this.logsContent);
        sb.append(", redactedLogsContent=");
        sb.append(this.redactedLogsContent);
        sb.append(", showErrorDialog=");
        sb.append(this.showErrorDialog);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", canRetry=");
        sb.append(this.canRetry);
        sb.append(", availableUpdate=");
        sb.append(this.availableUpdate);
        sb.append(")");
        return sb.toString();
    }
}
