/*
 * A rule record that ComparatorByKind kind 0 orders by key. No file holds the class (RouteSyncTask.kt
 * builds one from uid, interface, outbound and an overwritten flag, OutboundConfigGenerator reads its
 * outboundTag and interfaceName; both stay out of the build); written with the member the comparator reads.
 */
package unnamed;

public final class RuleRecord {
    public final Comparable key;

    public RuleRecord(Comparable key) {
        this.key = key;
    }
}
