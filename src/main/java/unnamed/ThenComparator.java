/*
 * A comparator that breaks the ties of another, by a key chosen by kind (the first commit's R8
 * comparator group beside ComparatorByKind; no file holds it). Written with the kinds the traffic
 * report uses: 9, apps of equal total by label; 10, map entries of equal value by key. The
 * other kinds (OutboundConfigGenerator 2, RouteSelectors 3-6) keep the first order until their files join.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class ThenComparator implements Comparator {
    public final Comparator first;
    public final byte kind;

    public ThenComparator(Comparator first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result = this.first.compare(left, right);
        if (result != 0) {
            return result;
        }
        switch (this.kind) {
            case 9:
                return ComparisonsKt.compareValues(((AppUsage) left).label, ((AppUsage) right).label);
            case 10:
                return ComparisonsKt.compareValues((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            default:
                return 0;
        }
    }
}
