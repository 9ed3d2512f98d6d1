package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds two composable bodies in one class. kind selects the body and is fixed by the constructor:
 * 1 for the boxed content, 0 for the indicator.
 */
public final class ComposableLambda2 implements Function2 {
    public final int kind;
    public final float size;
    public final long color;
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
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored; the fixed value 7 always goes through
                // updateChangedFlags.
                int updateChangedFlags = ChangedFlags.updateChangedFlags(7);
                ContextUtils.drawIndicator((UiModifier) this.target, this.size, this.color, composer, updateChangedFlags);
                break;
            default:
                Object obj3 = this.target;
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer2;
                // (flags & 3) != 2 means the group has to run rather than be skipped.
                if (composerImpl.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    UiModifier clip = FlowBuilders.clip(DpSpacing.sized(UiModifier.Companion, 40.0f, 24.0f, this.size, 8), Colors.shape);
                    long j = this.color;
                    LayoutPolicy measurePolicy = LayoutFactory.boxMeasurePolicy(AlignmentValues.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap locals = composerImpl.rememberedValue();
                    UiModifier materialized = ComposeUi.materializeGroup(composerImpl, clip);
                    ComposerKeys.Companion.getClass();
                    // The node is started first and is then created when inserting or reused
                    // otherwise; its properties are set only after that.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ScrollDirection.nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationLauncher.updateValue(composerImpl, ComposerKeysCompanion.setMeasurePolicy, measurePolicy);
                    AnimationLauncher.updateValue(composerImpl, ComposerKeysCompanion.setLocals, locals);
                    // The composite key hash comes from the composer's compositionKey, so it
                    // follows the current call site rather than this lambda.
                    AnimationLauncher.updateValue(composerImpl, ComposerKeysCompanion.setCompositeKeyHash, Integer.valueOf(hashCode));
                    AnimationLauncher.endUpdate(composerImpl);
                    AnimationLauncher.updateValue(composerImpl, ComposerKeysCompanion.setModifier, materialized);
                    LookupResult[] provided = new LookupResult[2];
                    TextStyleValue textStyle = MainScreenContent.selectTextStyle(2, composerImpl);
                    // Children see this.color and the style returned by selectTextStyle(2) through
                    // provided locals, not through parameters.
                    provided[0] = ResourceText.provides(j, LocalProviders.colorLocal);
                    provided[1] = NetworkInfoRow.DEFAULT.provides(textStyle);
                    Utils.provideLocals(provided, (ModifierChain) obj3, composerImpl, 0);
                    // Closes the node group opened above; the skip branch instead jumps past the
                    // whole group.
                    composerImpl.endGroup(true);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }

    public ComposableLambda2(UiModifier modifier, float f, long j, int i) {
        this.kind = 0;
        this.target = modifier;
        this.size = f;
        this.color = j;
    }
}
