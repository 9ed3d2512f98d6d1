/*
 * One VPN channel's entry as ChannelListContent hands it to RouteSnapshotBuilder.buildSnapshot
 * (keyed by channel id, made from the ChannelRouteState of that VPN): the label the route is shown
 * with and the channel the VPN itself is sent over by an explicit rule ("default" or blank for none).
 * Compared as part of the map that decides whether the topology is rebuilt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSummary {
    public final String label;
    public final String targetChannelId;

    public RouteSummary(String label, String targetChannelId) {
        this.label = label;
        this.targetChannelId = targetChannelId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSummary)) {
            return false;
        }
        RouteSummary summary = (RouteSummary) other;
        return Intrinsics.areEqual(this.label, summary.label) && Intrinsics.areEqual(this.targetChannelId, summary.targetChannelId);
    }

    @Override
    public final int hashCode() {
        return ((this.label == null ? 0 : this.label.hashCode()) * 31) + (this.targetChannelId == null ? 0 : this.targetChannelId.hashCode());
    }
}
