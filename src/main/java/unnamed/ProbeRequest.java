/*
 * What ProxyProbeTask stage 0 hands its probe: the controller's port, the selector group the
 * gateway uses and the gateway mappings (rule key to target). Written from that call; it has the
 * shape of ConfigReader's stored ConfigGroup (port, group, mappings).
 */
package unnamed;

import java.util.Map;

public final class ProbeRequest {
    public final int port;
    public final String group;
    public final Map mappings;

    public ProbeRequest(int port, String group, Map mappings) {
        this.port = port;
        this.group = group;
        this.mappings = mappings;
    }
}
