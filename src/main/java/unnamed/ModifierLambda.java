/*
 * Builds a clickable-state modifier inside a composition. Each call opens a composer group and
 * reuses or creates a remembered holder. It then wraps the source into a base modifier and chains
 * either a toggle or a switch modifier carrying the captured selection, enablement, handler and
 * action. The kind byte picks the variant, and the group is always closed before the result is
 * returned.
 */
package unnamed;
import kotlin.Function;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ModifierLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 yields a ToggleModifier, any other value a SwitchModifier.
     */
    public final byte kind;
    public final Indication source;
    public final boolean selected;
    public final boolean enabled;
    public final Role handler;
    /**
     * Stored untyped. invoke casts it to Function0 for kind 0 and to ContentLambda6 otherwise, so
     * it must match the kind or the cast fails.
     */
    public final Function action;

    public ModifierLambda(Indication source, boolean selected, boolean enabled, Role handler, Function action, byte kind) {
        this.kind = kind;
        this.source = source;
        this.selected = selected;
        this.enabled = enabled;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedFlags) {
        byte kind = this.kind;
        Function actionValue = this.action;
        Indication source = this.source;
        // Sentinel that rememberedValue returns when nothing has been stored yet; it is compared
        // by identity below.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedFlags).intValue();
                Composer impl = (Composer) composer;
                // Both branches use the same group key. endGroup must run on every path that calls
                // startGroup.
                impl.startReplaceGroup(-1525724089);
                Object value = impl.rememberedValue();
                Composer.Companion.getClass();
                // With no remembered value, a fresh holder is made from the composer; otherwise
                // the earlier one is reused. The same holder then feeds both the base modifier and
                // the toggle.
                MutableInteractionSource holder = (MutableInteractionSource) (value == empty ? Helpers.newUI(impl) : value);
                Modifier base = IndicationKt.indication(Modifier.Companion, holder, source);
                Role handler = this.handler;
                boolean selected = this.selected;
                boolean enabled = this.enabled;
                // The toggle is appended after the base modifier with the same holder instance,
                // and its third and fourth arguments are fixed to null and false.
                Modifier result = base.then(new ToggleModifier(selected, holder, null, false, enabled, handler, (Function0) actionValue));
                impl.endReplaceGroup();
                return result;
            default:
                Modifier modifier2 = (Modifier) modifierArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedFlags).intValue();
                Composer impl2 = (Composer) composer2;
                impl2.startReplaceGroup(-1525724089);
                Object value2 = impl2.rememberedValue();
                Composer.Companion.getClass();
                MutableInteractionSource holder2 = (MutableInteractionSource) (value2 == empty ? Helpers.newUI(impl2) : value2);
                Modifier base2 = IndicationKt.indication(Modifier.Companion, holder2, source);
                Role handler2 = this.handler;
                // Here the stored action is cast to ContentLambda6, unlike the Function0 cast used
                // for toggles.
                Function1 callback = (Function1) actionValue;
                boolean selected2 = this.selected;
                boolean enabled2 = this.enabled;
                Modifier result2 = base2.then(new SwitchModifier(selected2, holder2, null, enabled2, handler2, callback));
                impl2.endReplaceGroup();
                return result2;
        }
    }
}
