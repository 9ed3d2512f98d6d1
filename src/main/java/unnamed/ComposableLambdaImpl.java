/*
 * Two-argument composable callback that re-invokes one of two composable functions with captured
 * arguments. The constructor that ran fixes kind, which picks FlowBuilders.composeContent (0) or
 * AnimationSpec.inputField (1). The argument and state fields are shared slots whose types depend
 * on kind, so invoke must cast them exactly as the matching constructor filled them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    public final int kind;
    public final SignalValue changed;
    public final Dp holder;
    public final Function1 type;
    public final Object argument;
    public final Object state;
    public final ModifierChain chain;
    /**
     * Changed flags captured from the original call; invoke sets bit 0 on them before passing them
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int owner;

    public ComposableLambdaImpl(SignalValue signalValue, Function1 callback, Dp modifier,
                                 InputOptions options, InputActions actions,
                                 ModifierChain chain, int flags) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.kind = 1;
        this.changed = signalValue;
        this.type = callback;
        this.holder = modifier;
        this.state = options;
        this.argument = actions;
        this.chain = chain;
        this.owner = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        int owner = this.owner;
        Object argument = this.argument;
        Object state = this.state;
        // In both branches the incoming changed value is unboxed and ignored; the callee gets the
        // captured owner with bit 0 set, e.g. owner 6 becomes 7 before updateChangedFlags.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Alignment alignment = (Alignment) argument;
                Function1 callback = (Function1) state;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(owner | 1);
                FlowBuilders.composeContent(changed, holder, type, alignment, callback, chain, composer, updatedFlags);
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                InputOptions options = (InputOptions) state;
                InputActions actions = (InputActions) argument;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(owner | 1);
                AnimationSpec.inputField(changed, type, holder, options, actions, chain, composer, updatedFlags);
                return unitValue;
            }
        }
    }

    /**
     * Kind 0 slot use: alignment goes into argument and onAlign into state, the reverse of the
     * kind 1 constructor, where options land in state and actions in argument.
     */
    public ComposableLambdaImpl(SignalValue signalValue, Dp modifier, Function1 callback, Alignment alignment,
                                 Function1 onAlign, ModifierChain chain, int flags) {
        super(2);
        this.kind = 0;
        this.changed = signalValue;
        this.holder = modifier;
        this.type = callback;
        this.argument = alignment;
        this.state = onAlign;
        this.chain = chain;
        this.owner = flags;
    }

}
