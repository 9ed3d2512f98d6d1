/*
 * Stores the arguments of a composable call and replays them as a two-argument function of a
 * Composer and an Integer. Variant 0 routes to f7.l and any other variant to f7.k, and both
 * receive the same stored arguments and the same fixed changed mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchBlock implements Function2 {
    public final Modifier modifier;
    public final ActionRunnable content;
    public final boolean enabled;
    public final ThemeFactory interaction;
    public final TextStyleHolder textStyle;
    public final ModifierChain label;
    public final int variant;

    public SwitchBlock(ActionRunnable content, Modifier modifier, boolean enabled, ThemeFactory interaction, TextStyleHolder textStyle, ModifierChain label, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.textStyle = textStyle;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue;
        switch(this.variant) {
            case 0: {
                // The casts throw ClassCastException if either argument has the wrong type.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The mask comes from the constant 1572865 rather than from changedArg or the
                // constructor's changed value, so every replay passes identical changed flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
                f7.l(this.content, this.modifier, this.enabled, this.interaction, this.textStyle, this.label, composer, changed);
                unitValue = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1572865);
                f7.k(this.content, this.modifier, this.enabled, this.interaction, this.textStyle, this.label, composer1, changed1);
                unitValue = Unit.INSTANCE;
            }
        }

        return unitValue;
    }
}
