/*
 * Mutable state that can also return a StateSnapshot of itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateProvider extends MutableState {
   StateSnapshot getState();
}
