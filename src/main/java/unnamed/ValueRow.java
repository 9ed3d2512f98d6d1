/*
 * Renders a list row with a title, an optional subtitle and two icon slots, in one of two node
 * layouts. render casts its four arguments and then builds one of two trees. One is a padded outer
 * row holding a weighted column (title row plus trailingIcon), followed by leadingIcon. The other
 * is a padded column holding a title row followed by both icons. Every emitted node follows the
 * same sequence: g0, create or reuse, write the LayoutKey slots, fill children, then q(true).
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ValueRow implements RowRenderer {
    public final boolean singleLine;
    /**
     * Only the size of items is read, to pick the layout; its elements are never rendered here.
     */
    public final List items;
    public final Composer2 leadingIcon;
    public final Composer2 trailingIcon;
    public final String title;
    public final String subtitle;

    public ValueRow(boolean singleLine, List items, Composer2 leadingIcon, Composer2 trailingIcon, String title, String subtitle) {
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
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        LayoutScope layoutScope = (LayoutScope) obj;
        String str = (String) obj2;
        o40 composer = (o40) obj3;
        ((Integer) obj4).getClass();

        ColumnArrangement columnArrangement = th3.i;
        RowArrangement rowArrangement = th3.k;
        // The same value 6 is passed to both icon composables in either branch.
        Integer num = 6;
        layoutScope.getClass();
        str.getClass();

        c32 colors = r40.a;
        i50 shape = LayoutNodeOwner.Q;
        // The multi-line layout needs both conditions. For example, singleLine false with 3 items
        // takes this branch, while singleLine true, or 0 or 1 items, falls to the else branch.
        if (!this.singleLine && this.items.size() > 1) {
            uw0 composerImpl = (uw0) composer;
            // The group opened by d0 here is closed by the last q(false) of this branch. The else
            // branch opens its group with a different constant.
            composerImpl.d0(-654311926);
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            Modifier2 modifier2X = PaddingModifier.X(modifierCompanion, 8.0f, 4.0f);

            ColumnLayout.Companion.getClass();
            m10 measurePolicyA = RowLayout.a(rowArrangement, ComposeDefaults.n, composerImpl, 0);
            int i = Long.hashCode(composerImpl.T);
            Integer num2 = i;
            r92 compositionL = composerImpl.l();
            Modifier2 modifier2R = gl.R(composerImpl, modifier2X);

            ComposeNodeFactory.Companion.getClass();
            Spacing spacing = Spacing.a;
            composerImpl.g0();
            // S decides whether k is called with the value held in shape or p0 is called instead.
            // After either one, the measure policy, composition value, hash and modifier are
            // written through ComposeUtils.X under the Spacing keys.
            if (composerImpl.S) {
                composerImpl.k(shape);
            } else {
                composerImpl.p0();
            }
            LayoutKey layoutKey = Spacing.e;
            ComposeUtils.X(composerImpl, layoutKey, measurePolicyA);
            LayoutKey layoutKey2 = Spacing.d;
            ComposeUtils.X(composerImpl, layoutKey2, compositionL);
            LayoutKey layoutKey3 = Spacing.f;
            ComposeUtils.X(composerImpl, layoutKey3, num2);
            Spacing spacing3 = Spacing.a;
            ComposeUtils.U(composerImpl);
            LayoutKey layoutKey4 = Spacing.c;
            ComposeUtils.X(composerImpl, layoutKey4, modifier2R);
            // The weighted column nests inside the outer row; its children are the title row and
            // then trailingIcon.
            ColumnPolicy columnPolicyA = ColumnPolicyFactory.a(columnArrangement, ComposeDefaults.l, composerImpl, 48);
            int i2 = Long.hashCode(composerImpl.T);
            r92 compositionL2 = composerImpl.l();
            Modifier2 modifier2R2 = gl.R(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(shape);
            } else {
                composerImpl.p0();
            }
            ComposeUtils.X(composerImpl, layoutKey, columnPolicyA);
            ComposeUtils.X(composerImpl, layoutKey2, compositionL2);
            ComposeHelpers.w(i2, composerImpl, layoutKey3, composerImpl);
            // ComposeHelpers.f receives the column's modifier slot and returns a modifier built
            // with 1.0f and true. a0 pads that with 4 on its first edge, and the result becomes
            // the title row's modifier.
            Modifier2 modifier2A0 = PaddingModifier.a0(ComposeHelpers.f(composerImpl, modifier2R2, layoutKey4, 1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14);

            m10 measurePolicyA2 = RowLayout.a(rowArrangement, ComposeDefaults.n, composerImpl, 0);
            int i3 = Long.hashCode(composerImpl.T);
            r92 compositionL3 = composerImpl.l();
            Modifier2 modifier2R3 = gl.R(composerImpl, modifier2A0);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(shape);
            } else {
                composerImpl.p0();
            }
            ComposeUtils.X(composerImpl, layoutKey, measurePolicyA2);
            ComposeUtils.X(composerImpl, layoutKey2, compositionL3);
            ComposeHelpers.w(i3, composerImpl, layoutKey3, composerImpl);
            ComposeUtils.X(composerImpl, layoutKey4, modifier2R3);
            ProvidableKey providableKey = ContentStyleProvider.b;
            jc3 textStyle = ((Holder) composerImpl.j(providableKey)).b.i;
            yb3.Companion.getClass();
            // The title and subtitle calls differ in one argument position: the title passes 1
            // there and the subtitle passes 2. The subtitle also takes its color from the Holder's
            // a field instead of 0L.
            kb3.b(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960, 110590);
            // A null subtitle still opens and closes an empty group with its own d0 constant, so
            // both paths leave the composer balanced.
            if (this.subtitle != null) {
                composerImpl.d0(1968547246);
                jc3 textStyle2 = ((Holder) composerImpl.j(providableKey)).b.l;
                kb3.b(this.subtitle, null, ((Holder) composerImpl.j(providableKey)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle2, composerImpl, 0, 24960, 110586);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1968936420);
                composerImpl.q(false);
            }
            // The first q(true) closes the title row, so trailingIcon lands in the column beneath
            // it. The next q(true) closes the column, which places leadingIcon after it in the
            // outer row.
            composerImpl.q(true);
            this.trailingIcon.g(composerImpl, num);
            composerImpl.q(true);
            this.leadingIcon.g(composerImpl, num);
            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            uw0 composerImpl2 = (uw0) composer;
            composerImpl2.d0(-655205067);
            ModifierCompanion modifierCompanion2 = Modifier2.Companion;
            Modifier2 modifier2Z = PaddingModifier.Z(modifierCompanion2, 12.0f, 6.0f, 4.0f, 6.0f);

            ColumnLayout.Companion.getClass();
            ColumnPolicy columnPolicyA2 = ColumnPolicyFactory.a(columnArrangement, ComposeDefaults.l, composerImpl2, 48);
            int i4 = Long.hashCode(composerImpl2.T);
            Integer num5 = i4;
            r92 compositionL4 = composerImpl2.l();
            Modifier2 modifier2R4 = gl.R(composerImpl2, modifier2Z);
            ComposeNodeFactory.Companion.getClass();
            Spacing spacing4 = Spacing.a;
            composerImpl2.g0();
            if (composerImpl2.S) {
                composerImpl2.k(shape);
            } else {
                composerImpl2.p0();
            }
            LayoutKey layoutKey5 = Spacing.e;
            ComposeUtils.X(composerImpl2, layoutKey5, columnPolicyA2);
            LayoutKey layoutKey6 = Spacing.d;
            ComposeUtils.X(composerImpl2, layoutKey6, compositionL4);
            LayoutKey layoutKey7 = Spacing.f;
            ComposeUtils.X(composerImpl2, layoutKey7, num5);
            Spacing spacing6 = Spacing.a;
            ComposeUtils.U(composerImpl2);
            LayoutKey layoutKey8 = Spacing.c;
            WeightModifier modifier2F = ComposeHelpers.f(composerImpl2, modifier2R4, layoutKey8, 1.0f, true);

            m10 measurePolicyA3 = RowLayout.a(rowArrangement, ComposeDefaults.n, composerImpl2, 0);
            int i5 = Long.hashCode(composerImpl2.T);
            r92 compositionL5 = composerImpl2.l();
            Modifier2 modifier2R5 = gl.R(composerImpl2, modifier2F);
            composerImpl2.g0();
            if (composerImpl2.S) {
                composerImpl2.k(shape);
            } else {
                composerImpl2.p0();
            }
            ComposeUtils.X(composerImpl2, layoutKey5, measurePolicyA3);
            ComposeUtils.X(composerImpl2, layoutKey6, compositionL5);
            ComposeHelpers.w(i5, composerImpl2, layoutKey7, composerImpl2);
            ComposeUtils.X(composerImpl2, layoutKey8, modifier2R5);
            ProvidableKey providableKey2 = ContentStyleProvider.b;
            jc3 textStyle3 = ((Holder) composerImpl2.j(providableKey2)).b.i;
            yb3.Companion.getClass();
            kb3.b(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composerImpl2, 0, 24960, 110590);
            if (this.subtitle != null) {
                composerImpl2.d0(1517220871);
                jc3 textStyle4 = ((Holder) composerImpl2.j(providableKey2)).b.l;
                kb3.b(this.subtitle, null, ((Holder) composerImpl2.j(providableKey2)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle4, composerImpl2, 0, 24960, 110586);
                composerImpl2.q(false);
            } else {
                composerImpl2.d0(1517583013);
                composerImpl2.q(false);
            }
            // This closes the title row. Both icons then follow it inside the column, leadingIcon
            // first, the opposite order to the multi-line branch.
            composerImpl2.q(true);
            this.leadingIcon.g(composerImpl2, num);
            this.trailingIcon.g(composerImpl2, num);
            composerImpl2.q(true);
            composerImpl2.q(false);
        }
        return Unit.INSTANCE;
    }
}
