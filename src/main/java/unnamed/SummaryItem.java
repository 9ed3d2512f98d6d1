/*
 * The topology node for the apps that follow the system default ("default" target): how many apps,
 * the label of the VPN they leave through (null when a physical channel or nothing takes them), and
 * whether VPNs exist but none qualified as the default exit.
 */
package unnamed;

public final class SummaryItem implements ChannelTarget {
    public final int appCount;
    public final String exitLabel;
    public final boolean missingVpnExit;

    public SummaryItem(int appCount, String exitLabel, boolean missingVpnExit) {
        this.appCount = appCount;
        this.exitLabel = exitLabel;
        this.missingVpnExit = missingVpnExit;
    }

    @Override
    public final String getId() {
        return "apps:default";
    }
}
