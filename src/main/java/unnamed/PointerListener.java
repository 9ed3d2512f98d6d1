/*
 * Node behavior that receives pointer events; onReady defaults to nothing.
 */
package unnamed;

public interface PointerListener extends NodeBehavior {

  default void onReady() {
  }

  void onEvent(PointerEventInfo pointerEvent);
}
