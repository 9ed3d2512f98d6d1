/*
 * Captures every argument of a layout render call so the call can run later as a two-argument
 * function. invoke casts its first argument to ComposerHandle and ignores the second. It then
 * passes the stored values and that composer to RootingUtils.renderLayout.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredComposable implements Function2 {

    public final ScopeValue scope;
    public final OwnerRef owner;
    public final StateHolder holder;
    public final Environment environment;
    public final boolean flag;
    public final ModifierSpec modifier;
    public final ArrangementSpec arrangement;
    public final AlignmentSpec alignment;
    public final Function1 content;
    public final int widthDp;
    public final int heightDp;

    /**
     * The parameter order here differs from both the field order and the renderLayout argument
     * order, so callers must match this signature exactly.
     */
    public DeferredComposable(int widthDp, int heightDp, ArrangementSpec arrangement, ModifierSpec modifier, AlignmentSpec alignment, Environment environment, Function1 content, OwnerRef owner, ScopeValue scope, StateHolder holder, boolean flag) {
        this.scope = scope;
        this.owner = owner;
        this.holder = holder;
        this.environment = environment;
        this.flag = flag;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.content = content;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The low bit of widthDp is always set before wrapping, so 6 becomes 7 and 7 stays 7;
        // heightDp is passed unchanged.
        RootingUtils.renderLayout(RecomposeScopeImplKt.updateChangedFlags(this.widthDp | 1), RecomposeScopeImplKt.updateChangedFlags(this.heightDp), this.arrangement, this.modifier, this.alignment, composer, this.environment, this.content, this.owner, this.scope, this.holder, this.flag);
        return Unit.INSTANCE;
    }
}
