/*
 * Holds an enabled flag, an observer list, a copy-on-write listener list and a source object. A
 * HubOwner source sets kind 0 and starts disabled, while an EnabledHubOwner source sets kind 1 and
 * starts enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHub {
    public final ArrayList observers;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public Object source;

    public int kind;

    /**
     * Used on its own, this constructor leaves source null and kind at 0.
     */
    public ListenerHub(boolean enabled) {
        this.observers = new ArrayList();
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHub(HubOwner bluetoothManager) {
        this(false);
        this.kind = 0;
        this.source = bluetoothManager;
    }

    public ListenerHub(EnabledHubOwner wifiManager) {
        this(true);
        this.kind = 1;
        this.source = wifiManager;
    }

    public final void reset() {

    }

    public final void addListener(HubEvent event) {

    }

    public final void removeListener(HubEvent event) {

    }
}
