package unnamed;

/**
 * Composable lambda whose constructor fixes kind: the first constructor sets 1 for an input field,
 * the second sets 0 for content. The state and argument fields hold different types per kind, and
 * invoke casts them to match.
 */
public final class ComposableLambdaImpl extends FunctionBase implements SuspendFunction2 {
    public final int kind;
    public final SignalValue changed;
    public final Dp holder;
    public final CacheConfig type;
    public final Object argument;
    public final Object state;
    public final ModifierChain chain;
    public final int owner;

    public ComposableLambdaImpl(SignalValue signalValue, CacheConfig callback, Dp modifier,
                                 InputOptions options, InputActions actions,
                                 ModifierChain chain, int flags) {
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
        // The incoming int is read but not used. Only owner, with its low bit forced on through "|
        // 1", feeds updateChangedFlags, so the call is always marked as forced.
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int owner = this.owner;
        Object argument = this.argument;
        Object state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 0, argument is the Alignment and state is the callback, which is the
                // reverse of the field names.
                Alignment alignment = (Alignment) argument;
                CacheConfig callback = (CacheConfig) state;
                int updatedFlags = ChangedFlags.updateChangedFlags(owner | 1);
                FlowBuilders.composeContent(changed, holder, type, alignment, callback, chain, composer, updatedFlags);
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For the input-field kind, state holds the options and argument holds the
                // actions.
                InputOptions options = (InputOptions) state;
                InputActions actions = (InputActions) argument;
                int updatedFlags = ChangedFlags.updateChangedFlags(owner | 1);
                AnimationSpec.inputField(changed, type, holder, options, actions, chain, composer, updatedFlags);
                return unitValue;
            }
        }
    }

    public ComposableLambdaImpl(SignalValue signalValue, Dp modifier, CacheConfig callback, Alignment alignment,
                                 CacheConfig onAlign, ModifierChain chain, int flags) {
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
