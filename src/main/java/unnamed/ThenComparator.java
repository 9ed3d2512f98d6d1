/*
 * The override rows' later orders (RouteSelectors.EditorScreen): after the first comparator, kinds 3 and
 * 5 order by the shown name (the app's name, else the rule key) ignoring case, kind 4 puts rows with an
 * installed app first, kind 6 orders by rule key. Written: the first commit's class is not in the tree.
 */
package unnamed;

import java.util.Comparator;

public final class ThenComparator implements Comparator {
    private final Comparator first;
    private final byte kind;

    public ThenComparator(Comparator first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    private static String label(ScenarioEditorRow row) {
        String name = row.app != null ? row.app.getAppName() : null;
        return name != null ? name : row.ruleKey;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        ScenarioEditorRow left = (ScenarioEditorRow) a;
        ScenarioEditorRow right = (ScenarioEditorRow) b;
        switch (kind) {
            case 4:
                return Boolean.compare(left.app == null, right.app == null);
            case 6:
                return left.ruleKey.compareTo(right.ruleKey);
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(label(left), label(right));
        }
    }
}
