/*
 * Renders a list row with a title, an optional subtitle and two icon slots, in one of two node
 * layouts. invoke casts its four arguments and then builds one of two trees. One is a padded outer
 * row holding a weighted column (title row plus trailingIcon), followed by leadingIcon. The other
 * is a padded column holding a title row followed by both icons. Every emitted node follows the
 * same sequence: g0, create or reuse, write the LayoutKey slots, fill children, then q(true).
 */
package unnamed;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;

public final class ValueRow implements Function4 {
    public final boolean singleLine;
    /**
     * Only the size of items is read, to pick the layout; its elements are never rendered here.
     */
    public final List items;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String title;
    public final String subtitle;

    public ValueRow(boolean singleLine, List items, Function2 leadingIcon, Function2 trailingIcon, String title, String subtitle) {
        this.singleLine = singleLine;
        this.items = items;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The arguments arrive as Object and are cast in order to LayoutScope, String, o40 and
     * Integer. The LayoutScope and String are only null-checked, so a null there throws
     * NullPointerException before anything is emitted. The result is always ij3.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object layoutScope = obj;
        String str = (String) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();

        Arrangement.Horizontal columnArrangement = Arrangement.INSTANCE.getStart();
        Arrangement.Vertical rowArrangement = Arrangement.INSTANCE.getTop();
        // The same value 6 is passed to both icon composables in either branch.
        Integer num = 6;
        layoutScope.getClass();
        str.getClass();

        Function0 shape = ComposeUiNode.Companion.getConstructor();
        // The multi-line layout needs both conditions. For example, singleLine false with 3 items
        // takes this branch, while singleLine true, or 0 or 1 items, falls to the else branch.
        if (!this.singleLine && this.items.size() > 1) {
            Composer composerImpl = (Composer) composer;
            // The group opened by d0 here is closed by the last q(false) of this branch. The else
            // branch opens its group with a different constant.
            composerImpl.startReplaceGroup(-654311926);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2X = ToolsUi.padding(modifierCompanion, 8.0f, 4.0f);

            Alignment.Companion.getClass();
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(rowArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int i = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Integer num2 = i;
            CompositionLocalMap compositionL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2R = ComposedModifierKt.materializeModifier(composerImpl, modifier2X);

            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
            composerImpl.startReusableNode();
            // S decides whether k is called with the value held in shape or p0 is called instead.
            // After either one, the measure policy, composition value, hash and modifier are
            // written through ComposeUtils.X under the Spacing keys.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(shape);
            } else {
                composerImpl.useNode();
            }
            Function2 layoutKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, layoutKey, measurePolicyA);
            Function2 layoutKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, layoutKey2, compositionL);
            Function2 layoutKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl, layoutKey3, num2);
            ComposeUiNode.Companion spacing3 = ComposeUiNode.Companion;
            Updaters.commit(composerImpl);
            Function2 layoutKey4 = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl, layoutKey4, modifier2R);
            // The weighted column nests inside the outer row; its children are the title row and
            // then trailingIcon.
            MeasurePolicy columnPolicyA = RowKt.rowMeasurePolicy(columnArrangement, Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int i2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionL2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2R2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(shape);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, layoutKey, columnPolicyA);
            Updaters.set(composerImpl, layoutKey2, compositionL2);
            Updaters.applyKeyHash(i2, composerImpl, layoutKey3, composerImpl);
            // ComposeHelpers.f receives the column's modifier slot and returns a modifier built
            // with 1.0f and true. a0 pads that with 4 on its first edge, and the result becomes
            // the title row's modifier.
            Updaters.set(composerImpl, layoutKey4, modifier2R2);
            Modifier modifier2A0 = LayoutBridges.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14);

            MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(rowArrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionL3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2R3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2A0);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(shape);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, layoutKey, measurePolicyA2);
            Updaters.set(composerImpl, layoutKey2, compositionL3);
            Updaters.applyKeyHash(i3, composerImpl, layoutKey3, composerImpl);
            Updaters.set(composerImpl, layoutKey4, modifier2R3);
            CompositionLocal providableKey = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleSmall();
            TextOverflow.Companion.getClass();
            // The title and subtitle calls differ in one argument position: the title passes 1
            // there and the subtitle passes 2. The subtitle also takes its color from the Holder's
            // a field instead of 0L.
            TextBridges.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960, 110590);
            // A null subtitle still opens and closes an empty group with its own d0 constant, so
            // both paths leave the composer balanced.
            if (this.subtitle != null) {
                composerImpl.startReplaceGroup(1968547246);
                TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                TextBridges.text(this.subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle2, composerImpl, 0, 24960, 110586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1968936420);
                composerImpl.endReplaceGroup();
            }
            // The first q(true) closes the title row, so trailingIcon lands in the column beneath
            // it. The next q(true) closes the column, which places leadingIcon after it in the
            // outer row.
            composerImpl.endNode();
            this.trailingIcon.invoke(composerImpl, num);
            composerImpl.endNode();
            this.leadingIcon.invoke(composerImpl, num);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl2 = (Composer) composer;
            composerImpl2.startReplaceGroup(-655205067);
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            Modifier modifier2Z = LayoutBridges.padding(modifierCompanion2, 12.0f, 6.0f, 4.0f, 6.0f, 0);

            Alignment.Companion.getClass();
            MeasurePolicy columnPolicyA2 = RowKt.rowMeasurePolicy(columnArrangement, Alignment.Companion.getCenterVertically(), composerImpl2, 48);
            int i4 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            Integer num5 = i4;
            CompositionLocalMap compositionL4 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifier2R4 = ComposedModifierKt.materializeModifier(composerImpl2, modifier2Z);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion spacing4 = ComposeUiNode.Companion;
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(shape);
            } else {
                composerImpl2.useNode();
            }
            Function2 layoutKey5 = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl2, layoutKey5, columnPolicyA2);
            Function2 layoutKey6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl2, layoutKey6, compositionL4);
            Function2 layoutKey7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl2, layoutKey7, num5);
            ComposeUiNode.Companion spacing6 = ComposeUiNode.Companion;
            Updaters.commit(composerImpl2);
            Function2 layoutKey8 = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl2, layoutKey8, modifier2R4);
            Modifier modifier2F = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);

            MeasurePolicy measurePolicyA3 = ColumnKt.columnMeasurePolicy(rowArrangement, Alignment.Companion.getStart(), composerImpl2, 0);
            int i5 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap compositionL5 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifier2R5 = ComposedModifierKt.materializeModifier(composerImpl2, modifier2F);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(shape);
            } else {
                composerImpl2.useNode();
            }
            Updaters.set(composerImpl2, layoutKey5, measurePolicyA3);
            Updaters.set(composerImpl2, layoutKey6, compositionL5);
            Updaters.applyKeyHash(i5, composerImpl2, layoutKey7, composerImpl2);
            Updaters.set(composerImpl2, layoutKey8, modifier2R5);
            CompositionLocal providableKey2 = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composerImpl2, MaterialTheme.$stable).getTitleSmall();
            TextOverflow.Companion.getClass();
            TextBridges.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composerImpl2, 0, 24960, 110590);
            if (this.subtitle != null) {
                composerImpl2.startReplaceGroup(1517220871);
                TextStyle textStyle4 = MaterialTheme.INSTANCE.getTypography(composerImpl2, MaterialTheme.$stable).getBodySmall();
                TextBridges.text(this.subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle4, composerImpl2, 0, 24960, 110586);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1517583013);
                composerImpl2.endReplaceGroup();
            }
            // This closes the title row. Both icons then follow it inside the column, leadingIcon
            // first, the opposite order to the multi-line branch.
            composerImpl2.endNode();
            this.leadingIcon.invoke(composerImpl2, num);
            this.trailingIcon.invoke(composerImpl2, num);
            composerImpl2.endNode();
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
