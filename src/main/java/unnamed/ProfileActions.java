/*
 * A scenario row's action row content (ScenarioProfileItem's FlowRow): its captures go to
 * ScenarioUi.profileActions, which lays the actions out. The first commit's body of this class is not
 * in the tree; the captures are the row's, in the order the row passes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.model.ScenarioProfile;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileActions implements Function3 {
    public final ScenarioProfile profile;
    /** Manual mode: Select switches the profile on or off by hand. */
    public final boolean selectable;
    public final Function1 onToggle;
    /** The ids already chosen, applied together when Select asks to go manual. */
    public final Set expandedIds;
    public final Function1 onEdit;
    public final Function1 onDelete;
    /** The enable switch's callback (id, enabled). */
    public final Function2 content;
    public final Function1 onMore;
    public final MutableState state;
    public final Set selectedIds;

    public ProfileActions(ScenarioProfile profile, boolean selectable, Function1 onToggle, Set expandedIds, Function1 onEdit, Function1 onDelete, Function2 content, Function1 onMore, MutableState state, Set selectedIds) {
        this.profile = profile;
        this.selectable = selectable;
        this.onToggle = onToggle;
        this.expandedIds = expandedIds;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.content = content;
        this.onMore = onMore;
        this.state = state;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            ScenarioUi.profileActions(this.profile, this.selectable, this.onToggle, this.expandedIds, this.onEdit, this.onDelete, this.content, this.onMore, this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
