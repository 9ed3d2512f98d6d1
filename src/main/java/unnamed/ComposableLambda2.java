/*
 * Serves as a composable body whose behaviour depends on kind. Kind 0 forwards the stored
 * Modifier, size and color to ContextUtils.drawIndicator. Kind 1 emits one layout node with a
 * top-start box measure policy and a circle-clipped modifier. Inside that node it composes the
 * stored ModifierChain content, with the color and a text style provided as composition locals.
 * Both kinds return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;

public final class ComposableLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke. The ModifierChain constructor sets it to 1 and the Modifier
     * constructor sets it to 0.
     */
    public final int kind;
    public final float size;
    public final long color;
    /**
     * Holds a Modifier for kind 0 and a ModifierChain for kind 1. The casts in invoke depend on
     * this pairing, which the two constructors set up.
     */
    public final Object target;

    public ComposableLambda2(float f, long j, ModifierChain modifierChain) {
        this.kind = 1;
        this.size = f;
        this.color = j;
        this.target = modifierChain;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed but not passed on. A fixed value of 7 goes
                // through updateChangedFlags and is handed to drawIndicator instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ContextUtils.drawIndicator((Modifier) this.target, this.size, this.color, composer, updateChangedFlags);
                break;
            default:
                Object obj3 = this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer2;
                // (flags & 3) != 2 means the group has to run rather than be skipped.
                if (ComposeRuntime.shouldExecute(composerImpl, intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Builds the node's modifier from DpSpacing.sized with 40, 24 and size, then
                    // clips it to a circle.
                    Modifier clip = FlowBuilders.clip(DpSpacing.sized(Modifier.Companion, 40.0f, 24.0f, this.size, 8), RoundedCornerShapeKt.getCircleShape());
                    long j = this.color;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composer's long composite key hash is folded to an int with
                    // Long.hashCode, because the SetCompositeKeyHash updater below takes an
                    // Integer.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clip);
                    ComposeUiNode.Companion.getClass();
                    // Opens the reusable node and closes it with endNode once the content is
                    // composed; the calls in between must stay inside that pair.
                    composerImpl.startReusableNode();
                    // The first composition creates a new node from the ComposeUiNode constructor,
                    // and recomposition reuses the node already in the slot table.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Provides two locals to the content: the stored color through
                    // LocalProviders.colorLocal and the style chosen by selectTextStyle(2) as
                    // LocalTextStyle.
                    ProvidedValue[] provided = new ProvidedValue[2];
                    TextStyle textStyle = ComposeHelpers.selectTextStyle(2, composerImpl);
                    provided[0] = ResourceText.provides(j, LocalProviders.colorLocal);
                    provided[1] = TextKt.getLocalTextStyle().provides(textStyle);
                    CompositionLocalKt.CompositionLocalProvider(provided, (ModifierChain) obj3, composerImpl, 0);
                    composerImpl.endNode();
                    break;
                } else {
                    // When the flags allow skipping, nothing is emitted and the composer moves
                    // past the whole group.
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }

    /**
     * Creates a kind 0 instance; the trailing int argument is not stored.
     */
    public ComposableLambda2(Modifier modifier, float f, long j, int i) {
        this.kind = 0;
        this.target = modifier;
        this.size = f;
        this.color = j;
    }
}
