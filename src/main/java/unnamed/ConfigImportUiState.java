/*
 * The config part of MainUiState: whether a config import is running (the import sheet may be
 * cancelled only when not), whether an imported appearance waits to be applied (the main
 * screen applies it and recreates the activity), the file read for import (its preview, shown by
 * ConfigImportDialog; null when none waits) and the sections ticked for import.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ConfigImportUiState {
    public final boolean inProgress;
    public final boolean appearancePending;
    public final LoadResult preview;
    public final Set<ConfigSection> selected;

    public ConfigImportUiState(boolean inProgress, boolean appearancePending, LoadResult preview, Set<ConfigSection> selected) {
        this.inProgress = inProgress;
        this.appearancePending = appearancePending;
        this.preview = preview;
        this.selected = selected != null ? selected : Collections.emptySet();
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
        return inProgress == other.inProgress && appearancePending == other.appearancePending
                && java.util.Objects.equals(preview, other.preview) && selected.equals(other.selected);
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(inProgress) * 31 + Boolean.hashCode(appearancePending)) * 31
                + java.util.Objects.hashCode(preview)) * 31 + selected.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigImportUiState(inProgress=" + inProgress + ", appearancePending=" + appearancePending
                + ", preview=" + preview + ", selected=" + selected + ")";
    }
}
