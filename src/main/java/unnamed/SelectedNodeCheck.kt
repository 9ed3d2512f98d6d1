/*
 * The topology's selection effect (ChannelListContent's LaunchedEffect keyed on the stored node id
 * and the id of the node found for it): a stored id that names no node of the current topology is
 * cleared, so the node panel closes when its node disappears.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectedNodeCheck(
    private val selectedNode: Any?,
    private val selectedIdState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedNode == null && selectedIdState.value != null) {
            selectedIdState.value = null
        }
    }
}
