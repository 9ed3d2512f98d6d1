/*
 * The topology node for the apps routed to one exit (a channel id, or an unknown target): the exit
 * id, how many apps, the exit channel (null when the id matches no channel) and up to three sorted
 * app names as samples (empty for larger groups). Its id is "apps:" followed by the exit id.
 */
package unnamed;

import com.dorvaza.model.NetworkChannel;
import java.util.List;

public final class AppRouteItem implements ChannelTarget {
    public final String exitId;
    public final int appCount;
    public final NetworkChannel exitChannel;
    public final List sampleNames;
    public final String id;

    public AppRouteItem(String exitId, int appCount, NetworkChannel exitChannel, List sampleNames) {
        this.exitId = exitId;
        this.appCount = appCount;
        this.exitChannel = exitChannel;
        this.sampleNames = sampleNames;
        this.id = "apps:".concat(exitId);
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
