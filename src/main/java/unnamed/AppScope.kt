/*
 * App-wide helpers. wrapWithLocale gives the configuration that shows the saved language (a
 * language tag such as "zh-TW"), or null to keep the context as it is when none is saved.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object AppScope {
    @JvmStatic
    fun wrapWithLocale(context: Context, language: String): Configuration? {
        if (language.isBlank()) return null
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return configuration
    }
}
