/*
 * Bridge: kotlin and compose-runtime calls the decompiled Java cannot make in the form it has: the void thrower R8
 * outlined from `throw NoWhenBranchMatchedException()` (a Java `throw` would make the `return` kept after it
 * unreachable), and rememberSaveable(inputs, saver, init), whose Java overloads share one erasure; and, for the
 * decompiled Kotlin files that hold the composer explicitly (ComposeUtils.kt), the runtime effects and rememberSaveable
 * (@Composable, so Kotlin cannot call them with a composer argument).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import kotlinx.serialization.descriptors.SerialDescriptor

object CoreBridges {
    /** throw NoWhenBranchMatchedException(). */
    @JvmStatic fun noWhenBranchMatched() {
        throw NoWhenBranchMatchedException()
    }

    /** rememberSaveable(*inputs, saver = saver, init = init) with the caller's composer. */
    @JvmStatic
    fun <T : Any> rememberSaveable(
        inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ): T = composeValue(composer) { rememberSaveable(*inputs, saver = saver, init = init) }

    /** rememberSaveable(*inputs, init = init) (the auto saver) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer): Any =
        composeValue(composer) { rememberSaveable(*inputs, init = init as () -> Any) }

    /** DisposableEffect(key1, effect) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key1: Any?, effect: Function1<*, *>, composer: Composer) = composeWith(composer) {
        DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /** DisposableEffect(key1, key2, effect) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) = composeWith(composer) {
        DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /** LaunchedEffect(key1, block) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key1: Any?, block: Function2<*, *, *>, composer: Composer) = composeWith(composer) {
        LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2, block) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = composeWith(composer) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** SideEffect(effect) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sideEffect(effect: Function0<*>, composer: Composer) = composeWith(composer) { SideEffect(effect as () -> Unit) }

    /**
     * The boxed kotlin.Result holding [value] (Result.box-impl, which Java cannot name): what a
     * suspend lambda returning `runCatching { … }` hands back. A Result.Failure value stays a failure.
     */
    @JvmStatic fun boxResult(value: Any?): Any = Result.success(value)

    /** PredictiveBackHandler(enabled, onBack) with the caller's composer (the suspend onBack as its Function2 form). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun predictiveBackHandler(enabled: Boolean, onBack: Function2<*, *, *>, composer: Composer) = composeWith(composer) {
        PredictiveBackHandler(enabled, onBack as suspend (Flow<BackEventCompat>) -> Unit)
    }

    /** The compose Key of an Android key event (KeyEvent.key, getKey-ZmokQxo), as its raw keyCode (Key is a value class). */
    @JvmStatic fun key(event: android.view.KeyEvent): Long = androidx.compose.ui.input.key.KeyEvent(event).key.keyCode

    /** Key.DirectionCenter, Key.Enter, Key.NumPadEnter and Key.Spacebar as raw keyCodes (the Key.Companion getters are mangled). */
    @JvmField val keyDirectionCenter: Long = Key.DirectionCenter.keyCode
    @JvmField val keyEnter: Long = Key.Enter.keyCode
    @JvmField val keyNumPadEnter: Long = Key.NumPadEnter.keyCode
    @JvmField val keySpacebar: Long = Key.Spacebar.keyCode

    /**
     * buildClassSerialDescriptor(serialName, *typeParameters) with the default (empty) builderAction: the
     * buildClassSerialDescriptor$default form is synthetic, and the default lambda private.
     */
    @JvmStatic
    fun buildClassSerialDescriptor(serialName: String, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        kotlinx.serialization.descriptors.buildClassSerialDescriptor(serialName, *typeParameters)
}
