/*
 * Draws one small piece of colored text into the composer, with the style chosen by kind: a dot
 * with a label, delegated label helpers, padded text at a fixed size or in caption style (the
 * version string, kind 5, moved to VersionLabel). invoke receives the composer and the caller's change bits, and most kinds skip
 * drawing when those bits show nothing to redo. One of three constructors sets the fields once,
 * and they never change.
 */
package unnamed;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.style.TextOverflow;

public final class DispatchingLambda implements Function2 {
    /**
     * Selects the switch branch; the two-argument constructor always uses 0, and any value no case
     * matches goes to the default branch.
     */
    public final byte kind;
    /**
     * Text color for most kinds; kind 5 prints it as a number instead.
     */
    public final long color;
    public final String text;

    /**
     * Builds the dot-and-label kind.
     */
    public DispatchingLambda(long color, String text) {
        this.kind = (byte) 0;
        this.color = color;
        this.text = text;
    }

    // Each kind renders a differently styled piece of colored text.
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o1;
                int bits = ((Integer) o2).intValue();
                // When shouldExecute, given the low bit and the masked check of the change bits,
                // reports nothing to redo, skipToGroupEnd keeps the earlier output.
                if (ComposeRuntime.shouldExecute(composer, bits & 1, (bits & 3) != 2)) {
                    Modifier modifier = AppListBridges.padding(Modifier.Companion, 7.0f, 3.0f);
                    Alignment.Companion.getClass();
                    // Row node padded 7 by 3 with 5 spacing that holds the dot and the text; the
                    // endGroup(true) below closes it.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(5.0f), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash));
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    Modifier dotModifier = AppListBridges.size(Modifier.Companion, 7.0f);
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    long j = this.color;
                    // A circle of size 7 filled with this.color sits before the label.
                    SpacerKt.Spacer(AppListBridges.background(dotModifier, j, shape), composer, 0);
                    CompositionLocal holder = ColorSchemeKt.getLocalColorScheme();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    FontWeight.Companion.getClass();
                    // Caption style with only the font weight replaced; the text uses the same
                    // color as the dot.
                    TextStyle textStyle2 = TextBridges.copy(textStyle, 0L, 0L, FontDefaults.labelWeight, null, 0L, 0L, null, null, 16777211);
                    TextBridges.text(this.text, null, j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 0, 27648, 106490);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) o1;
                ((Integer) o2).getClass();
                // Kinds 1 and 6 unbox the bits only to fail on a wrong type, and pass fixed flags
                // to their helper, so the caller's change bits are not forwarded.
                FlowCollector.colorLabel(this.color, this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer composer3 = (Composer) o1;
                int bits2 = ((Integer) o2).intValue();
                if (ComposeRuntime.shouldExecute(composer3, bits2 & 1, (bits2 & 3) != 2)) {
                    // Kind 2 sets an explicit size of 11 sp with no text style and padding of 6 by
                    // 2.
                    long jC = TextUnitKt.getSp(11);
                    TextOverflow.Companion.getClass();
                    TextBridges.text(this.text, AppListBridges.padding(Modifier.Companion, 6.0f, 2.0f), this.color, jC, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 24624, 24960, 241640);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) o1;
                int bits3 = ((Integer) o2).intValue();
                if (ComposeRuntime.shouldExecute(composer4, bits3 & 1, (bits3 & 3) != 2)) {
                    CompositionLocal holder2 = ColorSchemeKt.getLocalColorScheme();
                    TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composer4, MaterialTheme.$stable).getBodySmall();
                    TextOverflow.Companion.getClass();
                    // Kind 3 uses caption style with padding of 8 by 4; kind 4 below uses the same
                    // style with padding of 6 by 2.
                    TextBridges.text(this.text, AppListBridges.padding(Modifier.Companion, 8.0f, 4.0f), this.color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer4, 48, 24960, 110584);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) o1;
                int bits4 = ((Integer) o2).intValue();
                if (ComposeRuntime.shouldExecute(composer5, bits4 & 1, (bits4 & 3) != 2)) {
                    Modifier modifierX = AppListBridges.padding(Modifier.Companion, 6.0f, 2.0f);
                    CompositionLocal holder3 = ColorSchemeKt.getLocalColorScheme();
                    TextStyle textStyle4 = MaterialTheme.INSTANCE.getTypography(composer5, MaterialTheme.$stable).getBodySmall();
                    TextBridges.text(this.text, modifierX, this.color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle4, composer5, 48, 24576, 114680);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) o1;
                ((Integer) o2).getClass();
                TextUtils.colorText(this.color, this.text, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Handles kind 7 and every other unmatched value: an explicit size of 12 sp with
            // padding of 8 by 4.
            default:
                Composer composer8 = (Composer) o1;
                int bits6 = ((Integer) o2).intValue();
                if (ComposeRuntime.shouldExecute(composer8, bits6 & 1, (bits6 & 3) != 2)) {
                    long jC2 = TextUnitKt.getSp(12);
                    TextOverflow.Companion.getClass();
                    TextBridges.text(this.text, AppListBridges.padding(Modifier.Companion, 8.0f, 4.0f), this.color, jC2, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer8, 24624, 24960, 241640);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The int parameter is not stored; only kind, color and text are kept.
     */
    public DispatchingLambda(long j, String text, int i, byte kind) {
        this.kind = kind;
        this.color = j;
        this.text = text;
    }

    /**
     * Sets the same fields as the constructor above, with text before color.
     */
    public DispatchingLambda(String str, long j, byte kind) {
        this.kind = kind;
        this.text = str;
        this.color = j;
    }
}
