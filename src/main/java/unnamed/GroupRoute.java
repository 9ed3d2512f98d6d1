/* The route sheet opened for the selected rows (their rule keys). Written. */
package unnamed;

import com.dorvaza.model.AppItem;
import java.util.Set;

public final class GroupRoute extends BatchSpec {
    public final Set ruleKeys;

    public GroupRoute(Set ruleKeys) {
        this.ruleKeys = ruleKeys;
    }

    @Override
    public boolean canRemove() {
        return true;
    }

    @Override
    public AppItem getAppItem() {
        return null;
    }

    @Override
    public String getTarget() {
        return null;
    }
}
