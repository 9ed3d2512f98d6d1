/*
 * A three-argument composable with two behaviours picked by kind, which each constructor fixes.
 * Kind 0 derives a state from content, subject and delay, then emits a node from
 * BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false) whose only child is whatever function that state
 * currently holds. Kind 1 emits a node with the caller's modifier and draws content through
 * StringResources.d with delay and the text style. subject therefore holds a bw0 for kind 0 and a
 * TextStyle for kind 1.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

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
        Function0 shape = ComposeUiNode.Companion.getConstructor();
        Object obj4 = this.subject;
        switch (b) {
            case 0:
                Function2 function2 = (Function2) obj4;
                md rowScope = (md) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // 0x11 keeps bits 16 and 1, and only 16 counts as unchanged, so 16 skips to X
                // while 17 or 0 renders.
                boolean changed = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, iIntValue & 1, changed)) {
                    c32 colors = r40.a;
                    // GestureHelper.h combines content, subject and delay, and GestureHelper.i
                    // turns the result into the ValueState read below.
                    ValueState state = GestureHelper.i(GestureHelper.h(this.content, function2, this.delay, composerImpl), composerImpl);
                    Alignment.Companion.getClass();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy painterC = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int i = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    Integer num = i;
                    CompositionLocalMap compositionL = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2R = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
                    // S selects k with the value held in shape, or p0 instead. Afterwards the
                    // measure policy, composition value, hash and modifier are written under the
                    // Spacing keys, in the same order as in the other node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(shape);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 layoutKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl, layoutKey, painterC);
                    Function2 layoutKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl, layoutKey2, compositionL);
                    Function2 layoutKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl, layoutKey3, num);
                    ComposeUiNode.Companion spacing3 = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Function2 layoutKey4 = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl, layoutKey4, modifier2R);
                    Function2 function22 = (Function2) state.getValue();
                    // A null function emits nothing but still opens a d0 group with its own
                    // constant, closed by the shared q(false) below. Otherwise the function is
                    // invoked with changed flags 0.
                    if (function22 == null) {
                        composerImpl.startReplaceGroup(2094511935);
                    } else {
                        composerImpl.startReplaceGroup(1037396226);
                        function22.invoke(composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // This closes the node opened by g0; it comes after the group close above
                    // because that group sits inside the node.
                    composerImpl.endNode();
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                final TextStyle textStyle = (TextStyle) obj4;
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // The composer compares the modifier argument only when bits 4 and 2 are both
                // clear, setting 4 on change and 2 otherwise.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((Composer) composer2).changed(modifier2) ? 4 : 2;
                }
                // Only 18 counts as unchanged after masking with 0x13. For example, 22 & 19 = 18
                // skips, while 6 & 19 = 2 renders.
                boolean changed2 = (iIntValue2 & 0x13) != 18;
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeRuntime.shouldExecute(composerImpl2, 1 & iIntValue2, changed2)) {
                    c32 colors2 = r40.a;
                    Alignment.Companion.getClass();
                    MeasurePolicy painterC2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    Integer num2 = i2;
                    CompositionLocalMap compositionL2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2R2 = ComposedModifierKt.materializeModifier(composerImpl2, modifier2);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeUiNode.Companion spacing4 = ComposeUiNode.Companion;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(shape);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 layoutKey5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl2, layoutKey5, painterC2);
                    Function2 layoutKey6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl2, layoutKey6, compositionL2);
                    Function2 layoutKey7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl2, layoutKey7, num2);
                    ComposeUiNode.Companion spacing6 = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl2);
                    Function2 layoutKey8 = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl2, layoutKey8, modifier2R2);
                    // The node's only child; delay, textStyle and content are forwarded with
                    // changed flags 0.
                    StringResources.d(this.delay, textStyle, this.content, composerImpl2, 0);
                    composerImpl2.endNode();
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    public SheetContentRenderer(long j, TextStyle textStyle, Function2 function2) {
        this.kind = 1;
        this.delay = j;
        this.subject = textStyle;
        this.content = function2;
    }
}
