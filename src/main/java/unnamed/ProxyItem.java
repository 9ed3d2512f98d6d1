/*
 * The topology summary node for the apps sent through the transparent proxy: how many targets it
 * has and how many of them have no resolved label.
 */
package unnamed;

public final class ProxyItem implements ChannelTarget {
    public final int targetCount;
    public final int unresolvedCount;

    public ProxyItem(int targetCount, int unresolvedCount) {
        this.targetCount = targetCount;
        this.unresolvedCount = unresolvedCount;
    }

    @Override
    public final String getId() {
        return "proxy:apps";
    }
}
