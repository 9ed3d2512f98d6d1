/*
 * Mutable state that can also return a StateSnapshot of itself.
 */
package unnamed;

public interface StateProvider extends MutableState {
   StateSnapshot getState();
}
