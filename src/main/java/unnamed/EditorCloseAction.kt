/*
 * The overrides editor's close (RouteSelectors.ScenarioEditor's closeEditor, the top bar's back and the
 * dialog's dismiss request): the first commit's ActionRunner kind 27, moved here verbatim (that grab-bag
 * stays out). avgPing is the editor's visibility, diskBps its closing flag; EditorClosedEffect
 * dismisses the editor once it is hidden.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

/** ActionRunner kind 27 (avgPing the visibility, diskBps the closing flag). */
@Suppress("UNCHECKED_CAST")
class EditorCloseAction(val avgPing: Any?, val diskBps: Any?, val temperature: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return run {
                val ledger = avgPing as MutableTransitionState<Boolean>
                val state = diskBps as MutableState<Any?>
                // Only the first call acts: it sets the flag and clears the selection. Later calls
                // see true and do nothing.
                if (!(state.value as Boolean)) {
                    state.value = true
                    ledger.targetState = false
                }
                Unit
        }
    }
}
