/*
 * Applies the language chosen in the settings screen ("" follows the system, or "zh-CN", "en")
 * to a context's resources. buildLocaleConfiguration gives the configuration for a stored
 * language, or null for the system choice; applyLocale puts it on the context's resources.
 * appContent is the root composable MainActivity hosts (MultiRouteTheme.kt).
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

public final class EffectRunner {
    public static final Function2 appContent = MultiRouteThemeKt.getAppContent();

    private EffectRunner() {
    }

    public static Configuration buildLocaleConfiguration(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return null;
        }
        Locale locale = Locale.forLanguageTag(language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        return configuration;
    }

    public static void applyLocale(Context context, String language) {
        Configuration configuration = buildLocaleConfiguration(context, language);
        if (configuration == null) {
            return;
        }
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
