/*
 * Listener interface, extending EventBase, with a single callback that receives a ChannelEvent.
 */
package unnamed;

public interface EventListener extends EventBase {
   void onEvent(ChannelEvent event);
}
