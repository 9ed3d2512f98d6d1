/*
 * Restarts ChannelBadge (was vg) or AppRow (was ng) with the arguments of its last call when its
 * restart scope is invalidated; changed is re-marked as forced (| 1), as the compiler's restart
 * lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppRowRestarters implements Function2 {
    public final AppItem appItem;
    public final NetworkChannel networkChannel;
    public final AppRowColors badgeColors;
    public final List list;
    public final boolean compact;
    public final Modifier modifier;
    public final int initialIndex;
    public final int initialOffset;
    public final boolean selectionMode;
    public final boolean selected;
    public final boolean expanded;
    public final String trafficLabel;
    public final Function0 onToggleSelection;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;
    public final int defaults;
    public final boolean row;

    /** ChannelBadge's. */
    public AppRowRestarters(AppItem appItem, NetworkChannel networkChannel, AppRowColors badgeColors, boolean compact, Modifier modifier, int changed, int defaults) {
        this(appItem, networkChannel, badgeColors, null, compact, modifier, 0, 0, false, false, false, null, null, null, null, changed, defaults, false);
    }

    /** AppRow's. */
    public AppRowRestarters(AppItem appItem, List list, boolean compact, Modifier modifier, int initialIndex, int initialOffset, boolean selectionMode, boolean selected,
            boolean expanded, String trafficLabel, Function0 onToggleSelection, Function0 onClick, Function0 onLongClick, int changed, int defaults) {
        this(appItem, null, null, list, compact, modifier, initialIndex, initialOffset, selectionMode, selected, expanded, trafficLabel, onToggleSelection, onClick, onLongClick,
                changed, defaults, true);
    }

    private AppRowRestarters(AppItem appItem, NetworkChannel networkChannel, AppRowColors badgeColors, List list, boolean compact, Modifier modifier, int initialIndex,
            int initialOffset, boolean selectionMode, boolean selected, boolean expanded, String trafficLabel, Function0 onToggleSelection, Function0 onClick,
            Function0 onLongClick, int changed, int defaults, boolean row) {
        this.appItem = appItem;
        this.networkChannel = networkChannel;
        this.badgeColors = badgeColors;
        this.list = list;
        this.compact = compact;
        this.modifier = modifier;
        this.initialIndex = initialIndex;
        this.initialOffset = initialOffset;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.expanded = expanded;
        this.trafficLabel = trafficLabel;
        this.onToggleSelection = onToggleSelection;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
        this.row = row;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Number) ignored).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.row) {
            AppListUiKt.AppRow(this.appItem, this.list, this.compact, this.modifier, this.initialIndex, this.initialOffset, this.selectionMode, this.selected, this.expanded,
                    this.trafficLabel, this.onToggleSelection, this.onClick, this.onLongClick, (Composer) composer, flags, this.defaults);
        } else {
            AppListUiKt.ChannelBadge(this.appItem, this.networkChannel, this.badgeColors, this.compact, this.modifier, (Composer) composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
