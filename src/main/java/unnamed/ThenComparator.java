/*
 * A comparator that breaks the ties of another, by a key chosen by kind (the first commit's R8
 * comparator group beside ComparatorByKind; no file holds it). Written with the kinds its built callers use:
 * the override rows of RouteSelectors.EditorScreen (3 and 5 by the shown name, the app's name else the rule key,
 * ignoring case; 4 rows with an installed app first; 6 by rule key) and the traffic report (9, apps of equal
 * total by label; 10, map entries of equal value by key). Kind 2 (OutboundConfigGenerator) keeps the first order.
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

    private static String label(ScenarioEditorRow row) {
        String name = row.app != null ? row.app.getAppName() : null;
        return name != null ? name : row.ruleKey;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result = this.first.compare(left, right);
        if (result != 0) {
            return result;
        }
        switch (this.kind) {
            case 3:
            case 5:
                return String.CASE_INSENSITIVE_ORDER.compare(label((ScenarioEditorRow) left), label((ScenarioEditorRow) right));
            case 4:
                return Boolean.compare(((ScenarioEditorRow) left).app == null, ((ScenarioEditorRow) right).app == null);
            case 6:
                return ((ScenarioEditorRow) left).ruleKey.compareTo(((ScenarioEditorRow) right).ruleKey);
            case 9:
                return ComparisonsKt.compareValues(((AppUsage) left).label, ((AppUsage) right).label);
            case 10:
                return ComparisonsKt.compareValues((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            default:
                return 0;
        }
    }
}
