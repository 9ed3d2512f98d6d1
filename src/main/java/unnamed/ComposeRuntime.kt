/*
 * Bridge: androidx.compose.runtime.Composer.shouldExecute in the form the decompiled composables call it,
 * the dirty bit first and the "parameters changed" test second; and
 * the remembered composable lambda in the 3-argument form (key, block, composer) the code calls for
 * rememberComposableLambda(key, true, block): a @Composable Kotlin cannot call from a plain function, so
 * it goes through the runtime's composer-taking form, ComposableLambdaKt.composableLambda(composer, key, true, block).
 */
package unnamed

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposeRuntime {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun shouldExecute(composer: Composer, flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)

    @OptIn(ComposeCompilerApi::class)
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
