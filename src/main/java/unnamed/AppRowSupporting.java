/*
 * An app row's supporting slot (was pg): the package name under the app's name; compact rows,
 * which have no trailing slot, show the channel badge here; then the row's traffic label when it
 * has one.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppRowSupporting implements Function2 {
    public final boolean compact;
    public final AppItem appItem;
    public final NetworkChannel targetChannel;
    public final AppRowColors rowColors;
    public final boolean selected;
    public final boolean expanded;
    public final String trafficLabel;
    public final List channels;

    public AppRowSupporting(boolean compact, AppItem appItem, NetworkChannel targetChannel, AppRowColors rowColors, boolean selected, boolean expanded, String trafficLabel,
            List channels) {
        this.compact = compact;
        this.appItem = appItem;
        this.targetChannel = targetChannel;
        this.rowColors = rowColors;
        this.selected = selected;
        this.expanded = expanded;
        this.trafficLabel = trafficLabel;
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            Updaters.commit(composer);
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            AppListBridges.text(this.appItem.getPackageName(), null, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 0);
            if (this.compact) {
                composer.startReplaceGroup(-1972546900);
                AppListUiKt.ChannelBadge(this.appItem, this.targetChannel, this.rowColors, true, null, composer, 0, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1972546800);
                composer.endReplaceGroup();
            }
            if (this.trafficLabel != null) {
                composer.startReplaceGroup(-1972546700);
                AppListBridges.text(this.trafficLabel, null, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1972546600);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
