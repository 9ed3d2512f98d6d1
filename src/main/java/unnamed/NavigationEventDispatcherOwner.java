/*
 * Declares one accessor for objects that expose a NavigationEventDispatcher to callers.
 */
package unnamed;

public interface NavigationEventDispatcherOwner {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
