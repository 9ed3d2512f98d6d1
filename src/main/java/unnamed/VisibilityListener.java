package unnamed;

/**
 * Notified with the new visibility value whenever it changes.
 */
public interface VisibilityListener {
    void onVisibleChanged(boolean visible);
}
