package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Single abstract method, so implementations can be given as lambdas.
 */
public interface ThemeFactory {
    ResultKt createTheme(long value, LayoutDirection layoutDirection, Density density);
}
