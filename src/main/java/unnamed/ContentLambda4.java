/*
 * Composable content lambda with two variants, chosen by the constructor used; both call
 * ToggleRenderer.render with the stored modifier, style, typography, shape, color, elevation and
 * trailing content. Variant 0 holds a DismissController and builds the dismiss callback from it,
 * while variant 1 holds the callback itself. The variant decides whether recomposition can be
 * skipped and which flags are passed to render.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda4 implements Function2 {
    /**
     * 0 when built from a DismissController and 1 when built from a Function0; invoke switches on
     * it.
     */
    public final byte variant;
    public final Modifier modifier;
    public final SelectableState style;
    public final Object content;
    public final ScrollState typography;
    public final NodeFactory shape;
    public final long color;
    public final float elevation;
    public final ComposableLambda trailingContent;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentLambda4(Modifier modifier, SelectableState style, Function0 content, ScrollState typography, NodeFactory shape, long color, float elevation, ComposableLambda trailingContent, int ignored) {
        this.variant = 1;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.typography = typography;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.trailingContent = trailingContent;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        switch (b) {
            case 0: {
                DismissController controller = (DismissController) obj3;
                int intValue = (Integer) obj2;
                // Skip test: changed value 2 gives (2 & 3) == 2, so shouldRun is false, while
                // values 0, 1 or 3 run the body.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = 1 & intValue;
                Composer composer = (Composer) obj;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    RuntimeMarker marker = RuntimeDefaults.marker;
                    // The ProviderLambda that wraps the controller is remembered and rebuilt only
                    // when the controller changes, so render gets the same callback across
                    // recompositions.
                    boolean changed = composer.changed(controller);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ProviderLambda(controller, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onDismiss = (Function0) rememberedValue;
                    ToggleRenderer.render(this.modifier, this.style, onDismiss, this.typography, this.shape, this.color, this.elevation, this.trailingContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant other than 0 lands here. No skip check is made, and render always runs
            // with flags from StateFactory.flagValue(1).
            default: {
                Function0 onDismiss = (Function0) obj3;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ToggleRenderer.render(this.modifier, this.style, onDismiss, this.typography, this.shape, this.color, this.elevation, this.trailingContent, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Sets variant 0, so invoke treats content as a DismissController.
     */
    public ContentLambda4(Modifier modifier, SelectableState style, DismissController content, ScrollState typography, NodeFactory shape, long color, float elevation, ComposableLambda trailingContent) {
        this.variant = 0;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.typography = typography;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.trailingContent = trailingContent;
    }
}
