/*
 * Forwards one selection event to MainScreenViewModel according to a fixed tag, and updates
 * selectionState first.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dorvaza.ui.main.MainScreenViewModel

// Shared callback for several main screen selections; [tag] picks the action.
class MainScreenCallback(
    private val viewModel: MainScreenViewModel,
    private val selectionState: MutableState<Any?>,
    private val tag: Byte,
) : (Any?) -> Any {

    /**
     * Tag 0 expects a Boolean. Tags 1 to 7 expect a String, and 8 and any other tag expect a
     * Set<String>; a wrong type throws ClassCastException. Always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (this.tag.toInt()) {
            0 -> {
                // Only true acts: it selects the TOPOLOGY tab and refreshes the diagnostics. false
                // changes nothing.
                if (arg as Boolean) {
                    selectionState.value = ScreenTab.TOPOLOGY
                    viewModel.refreshTransparentProxyDiagnostics()
                }
                return Unit
            }
            1 -> {
                val value = arg as String
                // Tags 1, 3 and 6 go to selectHotspotPhysicalUpstream; 2, 4 and 7 go to
                // selectHotspotVpnUpstream; 5 goes to the fallback setter.
                selectionState.value = false
                viewModel.selectHotspotPhysicalUpstream(value)
                return Unit
            }
            2 -> {
                val value = arg as String
                selectionState.value = false
                viewModel.selectHotspotVpnUpstream(value)
                return Unit
            }
            3 -> {
                val value = arg as String
                selectionState.value = false
                viewModel.selectHotspotPhysicalUpstream(value)
                return Unit
            }
            4 -> {
                val value = arg as String
                selectionState.value = false
                viewModel.selectHotspotVpnUpstream(value)
                return Unit
            }
            5 -> {
                val value = arg as String
                selectionState.value = false
                viewModel.setHotspotPhysicalFallback(value)
                return Unit
            }
            6 -> {
                val value = arg as String
                selectionState.value = false
                viewModel.selectHotspotPhysicalUpstream(value)
                return Unit
            }
            7 -> {
                val value = arg as String
                selectionState.value = false
                viewModel.selectHotspotVpnUpstream(value)
                return Unit
            }
            8 -> {
                // The element type is not checked at runtime, so a set of another element type
                // fails only when its elements are used later.
                val packages = arg as Set<String>
                selectionState.value = false
                viewModel.setMultiVpnSecondaryPackages(packages)
                return Unit
            }
            else -> {
                val packages = arg as Set<String>
                selectionState.value = false
                viewModel.setVpnHidePackages(packages)
                return Unit
            }
        }
    }
}
