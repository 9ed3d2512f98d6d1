package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda that re-invokes one of two field composables with the same captured arguments,
 * chosen by index: 0 calls primaryField and any other value calls secondaryField. The second
 * argument, the composer's changed flags, is read but not used; each branch instead passes a fixed
 * flag value through updateChangedFlags.
 */
public final class RouteSyncFunction extends Lambda implements Function2 {
    public final int index;
    public final boolean $execute;
    public final Shape $command;
    public final RowStyle $enabled;
    public final RowColors $expanded;
    public final String $text;
    public final ComposableLambda $content;

    public RouteSyncFunction(boolean z, Shape shape, RowStyle rowStyle, RowColors rowColors, String str, ComposableLambda content, int i, int i2) {
        super(2);
        this.index = i2;
        this.$execute = z;
        this.$command = shape;
        this.$enabled = rowStyle;
        this.$expanded = rowColors;
        this.$text = str;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The constant encodes per-parameter change bits for this call, so it has to match
                // primaryField's parameter list if that list changes.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                CommonComposables.primaryField(this.$execute, this.$command, this.$enabled, this.$expanded, this.$text, this.$content, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same for secondaryField, with its own constant.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1572871);
                CommonComposables.secondaryField(this.$execute, this.$command, this.$enabled, this.$expanded, this.$text, this.$content, composer2, changed2);
                return unit;
        }
    }
}
