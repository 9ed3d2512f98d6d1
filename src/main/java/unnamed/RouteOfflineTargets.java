/*
 * RouteRuleFilter.resolveOfflineTargets, moved out of RouteRuleFilter verbatim so that the rest of that
 * class builds: nothing calls it, and its filter (isBlockOfflineTarget) and mapper (the obfuscated
 * lambdas e and c over the two interface maps) are in no file.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class RouteOfflineTargets {

    /**
     * Empty apps returns EmptySet.INSTANCE. Otherwise the app targets are filtered through this
     * instance's isBlockOfflineTarget, mapped by c with both interface maps, and collected into a
     * set, so duplicate results collapse.
     */
    public final Set resolveOfflineTargets(Map apps, LinkedHashMap virtualInterfaces, LinkedHashMap physicalInterfaces) {
        if (apps.isEmpty()) {
            return EmptySet.INSTANCE;
        }
        Sequence allTargets = CollectionsKt.asSequence((Iterable) apps.values());
        e filter = new e(1, this, RouteRuleFilter.class, "isBlockOfflineTarget", "isBlockOfflineTarget(Ljava/lang/String;)Z", 0, (byte) 2);

        return SequencesKt.toSet(SequencesKt.map(
                new FilteringSequence(allTargets, false, filter),
                new c(virtualInterfaces, physicalInterfaces, (byte) 12)
        ));
    }
}
