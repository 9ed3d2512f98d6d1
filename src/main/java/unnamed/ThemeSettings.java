/*
 * The appearance choices that the root composable reads: theme_mode ("system", "light" or "dark"),
 * dynamic_color and predictive_back_enabled from the "multiroute_rules" preferences. MainActivity
 * loads them at start, and the settings screen sets them when the user changes one, so the theme
 * follows without a restart.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ThemeSettings {
    public static final MutableState<String> themeMode = SnapshotStateKt.mutableStateOf("system", SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState<Boolean> dynamicColor = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState<Boolean> predictiveBack = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    private ThemeSettings() {
    }
}
