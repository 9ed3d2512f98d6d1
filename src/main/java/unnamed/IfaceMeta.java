/*
 * What the traffic history keeps about a channel: its key, the interface it was seen on, its
 * label and its type ("WLAN", "cellular", "vpn" …).
 */
package unnamed;

public final class IfaceMeta {
    public final String channelKey;
    public final String iface;
    public final String label;
    public final String type;

    public IfaceMeta(String channelKey, String iface, String label, String type) {
        this.channelKey = channelKey;
        this.iface = iface;
        this.label = label;
        this.type = type;
    }
}
