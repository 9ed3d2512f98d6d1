/*
 * The override rows' first order, standing in for ComparatorByKind kinds 7 and 8 (that bag stays out):
 * kind 7 puts rows with an installed app first, kind 8 rows with an override first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ScenarioRowOrder implements Comparator {
    private final byte kind;

    public ScenarioRowOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        if (kind == 7) {
            return ComparisonsKt.compareValues(((ScenarioEditorRow) left).app == null, ((ScenarioEditorRow) right).app != null ? false : true);
        }
        return ComparisonsKt.compareValues(((ScenarioEditorRow) right).rawTarget != null, ((ScenarioEditorRow) left).rawTarget == null ? false : true);
    }
}
