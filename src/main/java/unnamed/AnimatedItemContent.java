/*
 * Captures every argument of an animated item render call so the call can be repeated later with
 * the same values. invoke receives a composer and an integer, then forwards everything to
 * AnimatedItemRenderer.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnimatedItemContent implements Function2 {
    public final Dp animationScope;
    public final ComposableLambda itemContent;
    public final TextStyle enterSpec;
    public final TextStyle exitSpec;
    public final Function2 parentContent;
    public final ComposableLambda placeholderContent;
    public final float scaleFactor;
    public final ContentPadding contentPadding;
    public final Insets lookaheadScope;
    public final KeyFunction keyFunction;
    /**
     * $$changed and $$default hold the caller's flag words; $$changed is passed through
     * updateChangedFlags on every invoke.
     */
    public final int $$changed;
    public final int $$default;

    public AnimatedItemContent(Dp animationScope, ComposableLambda itemContent, TextStyle enterSpec, TextStyle exitSpec, Function2 parentContent, ComposableLambda placeholderContent, float f, ContentPadding contentPadding, Insets lookaheadScope, KeyFunction keyFunction, int i, int i2) {
        this.animationScope = animationScope;
        this.itemContent = itemContent;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.parentContent = parentContent;
        this.placeholderContent = placeholderContent;
        this.scaleFactor = f;
        this.contentPadding = contentPadding;
        this.lookaheadScope = lookaheadScope;
        this.keyFunction = keyFunction;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the changed flags before they are updated, while the default flags
        // are passed as captured.
        AnimatedItemRenderer.render(this.animationScope, this.itemContent, this.enterSpec, this.exitSpec, this.parentContent, this.placeholderContent, this.scaleFactor, this.contentPadding, this.lookaheadScope, this.keyFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
