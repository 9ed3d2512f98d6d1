/*
 * Orders list elements for sorting, with the sort key chosen by a byte kind fixed at construction.
 * Each case casts both operands to the element type it expects and hands the extracted keys to
 * ChannelUiUtils.compareNullable. Cases that pass the right operand's key first sort in the
 * reverse direction of those that pass the left's. A kind that does not match the element type
 * fails with ClassCastException during the sort.
 */
package unnamed;

import com.dorvaza.model.ScenarioProfile;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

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
                return ChannelUiUtils.compareNullable(((RuleRecord) left).key, ((RuleRecord) right).key);
            case 1:
                return ChannelUiUtils.compareNullable((Comparable) ((ObjectPair) left).first, (Comparable) ((ObjectPair) right).first);
            case 2:
                return ChannelUiUtils.compareNullable((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 3:
                return ChannelUiUtils.compareNullable(((SortKeyHolder) left).value, ((SortKeyHolder) right).value);
            case 4:
                return ChannelUiUtils.compareNullable((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            case 5:
                return ChannelUiUtils.compareNullable((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 6:
                return ChannelUiUtils.compareNullable(((ScenarioProfile) left).getPriority(), ((ScenarioProfile) right).getPriority());
            case 7:
                // Both sides compare whether app is null, since the conditional on the right
                // yields true exactly when right.app is null; two rows differ only when one has an
                // app and the other does not.
                return ChannelUiUtils.compareNullable(((ScenarioEditorRow) left).app == null, ((ScenarioEditorRow) right).app != null ? false : true);
            case 8:
                // The operands are swapped here: the right row's has-rawTarget flag is passed
                // first, so this flag orders in the reverse direction of case 7's argument order.
                return ChannelUiUtils.compareNullable(((ScenarioEditorRow) right).rawTarget != null, ((ScenarioEditorRow) left).rawTarget == null ? false : true);
            case 9:
                // Descending by total
                return ChannelUiUtils.compareNullable(((AppUsage) right).total, ((AppUsage) left).total);
            case 10:
                ChannelTraffic rightTraffic = (ChannelTraffic) ((Map.Entry) right).getValue();
                // The traffic total is rx plus tx; for example, rx 300 and tx 200 give 500. The
                // right entry's sum is passed first, the same reversed order as case 9.
                Long rightTotal = Long.valueOf(rightTraffic.rxBytes + rightTraffic.txBytes);
                ChannelTraffic leftTraffic = (ChannelTraffic) ((Map.Entry) left).getValue();
                return ChannelUiUtils.compareNullable(rightTotal, Long.valueOf(leftTraffic.rxBytes + leftTraffic.txBytes));
            case 11:
                return ChannelUiUtils.compareNullable(((AppTrafficTotal) ((Map.Entry) right).getValue()).bytes, ((AppTrafficTotal) ((Map.Entry) left).getValue()).bytes);
            case 12:
                IpRangeUtils ipRangeUtils = IpRangeUtils.instance;
                String rightAddress = (String) right;
                return ChannelUiUtils.compareNullable(IpRangeUtils.isPrivate(rightAddress), IpRangeUtils.isPrivate((String) left));
            default:
                // Names are lowercased with Locale.ROOT so the order does not depend on the device
                // locale; the getClass calls throw on a null name.
                String leftName = ((String) ((ObjectPair) left).second).toLowerCase(Locale.ROOT);
                leftName.getClass();
                String rightName = ((String) ((ObjectPair) right).second).toLowerCase(Locale.ROOT);
                rightName.getClass();
                return ChannelUiUtils.compareNullable(leftName, rightName);
        }
    }
}
