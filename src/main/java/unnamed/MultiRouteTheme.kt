/*
 * The app's Material 3 theme, around the root composable (EffectRunner.appContent). It follows
 * ThemeSettings: themeMode "dark" or "light" forces that scheme and "system" follows the device;
 * with dynamicColor on (Android 12 and later) the scheme comes from the wallpaper.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun MultiRouteTheme(content: @Composable () -> Unit) {
    val dark = when (ThemeSettings.themeMode.value) {
        "dark" -> true
        "light" -> false
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colorScheme = when {
        ThemeSettings.dynamicColor.value && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The root composable that MainActivity hosts (EffectRunner.appContent): the theme around the main screen. */
val appContent: @Composable () -> Unit = {
    MultiRouteTheme { MainScreenShell.showMainScreenContent({}, Modifier, null, currentComposer, 0) }
}
