/*
 * Bridge: androidx.compose.runtime.Composer.shouldExecute in the form the decompiled composables call it,
 * the dirty bit first and the "parameters changed" test second.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

object ComposeRuntime {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun shouldExecute(composer: Composer, flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)
}
