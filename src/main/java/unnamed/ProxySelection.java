/*
 * The proxy currently selected for the transparent proxy, by id.
 */
package unnamed;

public final class ProxySelection {
    public final String id;

    public ProxySelection(String id) {
        this.id = id;
    }
}
