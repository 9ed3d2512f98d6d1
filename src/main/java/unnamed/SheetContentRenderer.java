/*
 * A three-argument composable with two behaviours picked by kind, which each constructor fixes.
 * Kind 0 derives a state from content, subject and delay, then emits a node from
 * PainterHelper.c(ComposeDefaults.f, false) whose only child is whatever function that state
 * currently holds. Kind 1 emits a node with the caller's modifier and draws content through
 * StringResources.d with delay and the text style. subject therefore holds a bw0 for kind 0 and a
 * jc3 for kind 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentRenderer implements Function3 {
    public final byte kind;
    public final long delay;
    public final Object subject;
    public final Function2 content;

    /**
     * This kind 0 constructor takes content first, while the kind 1 constructor takes delay first.
     */
    public SheetContentRenderer(Function2 content, Function2 subject, long delay) {
        this.kind = 0;
        this.content = content;
        this.subject = subject;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        i50 shape = LayoutNodeOwner.Q;
        Object obj4 = this.subject;
        switch (b) {
            case 0:
                Function2 function2 = (Function2) obj4;
                md rowScope = (md) obj;
                o40 composer = (o40) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // 0x11 keeps bits 16 and 1, and only 16 counts as unchanged, so 16 skips to X
                // while 17 or 0 renders.
                boolean changed = (iIntValue & 0x11) != 16;
                uw0 composerImpl = (uw0) composer;
                if (composerImpl.U(iIntValue & 1, changed)) {
                    c32 colors = r40.a;
                    // GestureHelper.h combines content, subject and delay, and GestureHelper.i
                    // turns the result into the ValueState read below.
                    ValueState state = GestureHelper.i(GestureHelper.h(this.content, function2, this.delay, composerImpl), composerImpl);
                    ColumnLayout.Companion.getClass();
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    cp1 painterC = PainterHelper.c(ComposeDefaults.f, false);
                    int i = Long.hashCode(composerImpl.T);
                    Integer num = i;
                    r92 compositionL = composerImpl.l();
                    Modifier2 modifier2R = gl.R(composerImpl, modifierCompanion);
                    ComposeNodeFactory.Companion.getClass();
                    Spacing spacing = Spacing.a;
                    // S selects k with the value held in shape, or p0 instead. Afterwards the
                    // measure policy, composition value, hash and modifier are written under the
                    // Spacing keys, in the same order as in the other node.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(shape);
                    } else {
                        composerImpl.p0();
                    }
                    LayoutKey layoutKey = Spacing.e;
                    ComposeUtils.X(composerImpl, layoutKey, painterC);
                    LayoutKey layoutKey2 = Spacing.d;
                    ComposeUtils.X(composerImpl, layoutKey2, compositionL);
                    LayoutKey layoutKey3 = Spacing.f;
                    ComposeUtils.X(composerImpl, layoutKey3, num);
                    Spacing spacing3 = Spacing.a;
                    ComposeUtils.U(composerImpl);
                    LayoutKey layoutKey4 = Spacing.c;
                    ComposeUtils.X(composerImpl, layoutKey4, modifier2R);
                    Function2 function22 = (Function2) state.getValue();
                    // A null function emits nothing but still opens a d0 group with its own
                    // constant, closed by the shared q(false) below. Otherwise the function is
                    // invoked with changed flags 0.
                    if (function22 == null) {
                        composerImpl.d0(2094511935);
                    } else {
                        composerImpl.d0(1037396226);
                        function22.invoke(composerImpl, 0);
                    }
                    composerImpl.q(false);
                    // This closes the node opened by g0; it comes after the group close above
                    // because that group sits inside the node.
                    composerImpl.q(true);
                    break;
                } else {
                    composerImpl.X();
                    break;
                }
            default:
                final jc3 textStyle = (jc3) obj4;
                Modifier2 modifier2 = (Modifier2) obj;
                o40 composer2 = (o40) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // The composer compares the modifier argument only when bits 4 and 2 are both
                // clear, setting 4 on change and 2 otherwise.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((uw0) composer2).f(modifier2) ? 4 : 2;
                }
                // Only 18 counts as unchanged after masking with 0x13. For example, 22 & 19 = 18
                // skips, while 6 & 19 = 2 renders.
                boolean changed2 = (iIntValue2 & 0x13) != 18;
                uw0 composerImpl2 = (uw0) composer2;
                if (composerImpl2.U(1 & iIntValue2, changed2)) {
                    c32 colors2 = r40.a;
                    ColumnLayout.Companion.getClass();
                    cp1 painterC2 = PainterHelper.c(ComposeDefaults.b, false);
                    int i2 = Long.hashCode(composerImpl2.T);
                    Integer num2 = i2;
                    r92 compositionL2 = composerImpl2.l();
                    Modifier2 modifier2R2 = gl.R(composerImpl2, modifier2);
                    ComposeNodeFactory.Companion.getClass();
                    Spacing spacing4 = Spacing.a;
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.k(shape);
                    } else {
                        composerImpl2.p0();
                    }
                    LayoutKey layoutKey5 = Spacing.e;
                    ComposeUtils.X(composerImpl2, layoutKey5, painterC2);
                    LayoutKey layoutKey6 = Spacing.d;
                    ComposeUtils.X(composerImpl2, layoutKey6, compositionL2);
                    LayoutKey layoutKey7 = Spacing.f;
                    ComposeUtils.X(composerImpl2, layoutKey7, num2);
                    Spacing spacing6 = Spacing.a;
                    ComposeUtils.U(composerImpl2);
                    LayoutKey layoutKey8 = Spacing.c;
                    ComposeUtils.X(composerImpl2, layoutKey8, modifier2R2);
                    // The node's only child; delay, textStyle and content are forwarded with
                    // changed flags 0.
                    StringResources.d(this.delay, textStyle, this.content, composerImpl2, 0);
                    composerImpl2.q(true);
                    break;
                } else {
                    composerImpl2.X();
                    break;
                }
        }
        return unit;
    }

    public SheetContentRenderer(long j, jc3 textStyle, Function2 function2) {
        this.kind = 1;
        this.delay = j;
        this.subject = textStyle;
        this.content = function2;
    }
}
