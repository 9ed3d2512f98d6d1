/*
 * The config part of MainUiState: whether a config import is running (the import sheet may be
 * cancelled only when not), and whether an imported appearance waits to be applied (the main
 * screen applies it and recreates the activity).
 */
package unnamed;

public final class ConfigImportUiState {
    public final boolean inProgress;
    public final boolean appearancePending;

    public ConfigImportUiState(boolean inProgress, boolean appearancePending) {
        this.inProgress = inProgress;
        this.appearancePending = appearancePending;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigImportUiState)) {
            return false;
        }
        ConfigImportUiState other = (ConfigImportUiState) o;
        return inProgress == other.inProgress && appearancePending == other.appearancePending;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(inProgress) * 31 + Boolean.hashCode(appearancePending);
    }

    @Override
    public String toString() {
        return "ConfigImportUiState(inProgress=" + inProgress + ", appearancePending=" + appearancePending + ")";
    }
}
