package unnamed;

/**
 * Single-method callback that receives each Event.
 */
public interface EventCallback extends BaseCallback {
    void accept(Event event);
}
