/*
 * Callback that receives a lifecycle event together with the owner that raised it.
 */
package unnamed;

public interface EventHandler extends BaseEventHandler {
    void handle(LifecycleOwner owner, LifecycleEvent event);
}
