/*
 * Orders list elements for sorting, with the sort key chosen by a byte kind fixed at construction.
 * Each case casts both operands to the element type it expects and hands the extracted keys to
 * ChannelUiUtils.compareNullable. Cases that pass the right operand's key first sort in the
 * reverse direction of those that pass the left's. A kind that does not match the element type
 * fails with ClassCastException during the sort.
 */
package unnamed;

import kotlin.Pair;
import com.dorvaza.model.ScenarioProfile;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class ComparatorByKind implements Comparator {
    /**
     * Selects the case in compare; any value above 12 falls to the default name comparison.
     */
    public final byte kind;

    public ComparatorByKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((RuleRecord) left).key, ((RuleRecord) right).key);
            case 1:
                return ComparisonsKt.compareValues((Comparable) ((Pair) left).getFirst(), (Comparable) ((Pair) right).getFirst());
            case 2:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 3:
                return ComparisonsKt.compareValues(((SortKeyHolder) left).value, ((SortKeyHolder) right).value);
            case 4:
                return ComparisonsKt.compareValues((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            case 5:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 6:
                return ComparisonsKt.compareValues(((ScenarioProfile) left).getPriority(), ((ScenarioProfile) right).getPriority());
            case 7:
                // Both sides compare whether app is null, since the conditional on the right
                // yields true exactly when right.app is null; two rows differ only when one has an
                // app and the other does not.
                return ComparisonsKt.compareValues(((ScenarioEditorRow) left).app == null, ((ScenarioEditorRow) right).app != null ? false : true);
            case 8:
                // The operands are swapped here: the right row's has-rawTarget flag is passed
                // first, so this flag orders in the reverse direction of case 7's argument order.
                return ComparisonsKt.compareValues(((ScenarioEditorRow) right).rawTarget != null, ((ScenarioEditorRow) left).rawTarget == null ? false : true);
            case 9:
                // Descending by total
                return ComparisonsKt.compareValues(((AppUsage) right).total, ((AppUsage) left).total);
            case 10:
                ByteCounters rightTraffic = (ByteCounters) ((Map.Entry) right).getValue();
                // The traffic total is rx plus tx; for example, rx 300 and tx 200 give 500. The
                // right entry's sum is passed first, the same reversed order as case 9.
                Long rightTotal = Long.valueOf(rightTraffic.rxBytes + rightTraffic.txBytes);
                ByteCounters leftTraffic = (ByteCounters) ((Map.Entry) left).getValue();
                return ComparisonsKt.compareValues(rightTotal, Long.valueOf(leftTraffic.rxBytes + leftTraffic.txBytes));
            case 11:
                return ComparisonsKt.compareValues(((PeriodCounters) ((Map.Entry) right).getValue()).bytes, ((PeriodCounters) ((Map.Entry) left).getValue()).bytes);
            case 12:
                IpRangeUtils ipRangeUtils = IpRangeUtils.instance;
                String rightAddress = (String) right;
                return ComparisonsKt.compareValues(IpRangeUtils.isPrivate(rightAddress), IpRangeUtils.isPrivate((String) left));
            default:
                // Names are lowercased with Locale.ROOT so the order does not depend on the device
                // locale; the getClass calls throw on a null name.
                String leftName = ((String) ((Pair) left).getSecond()).toLowerCase(Locale.ROOT);
                leftName.getClass();
                String rightName = ((String) ((Pair) right).getSecond()).toLowerCase(Locale.ROOT);
                rightName.getClass();
                return ComparisonsKt.compareValues(leftName, rightName);
        }
    }
}
