/*
 * Function2 that keeps ten arguments and, when invoked with a Composer, calls
 * CommonComposables.RouteContent again with exactly those arguments, returning Unit. The captured
 * values are passed in constructor order, so the field order here must stay in step with the
 * parameter list of RouteContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RouteContentLambda implements Function2 {
    public final ContentState $state;
    public final ContentConfig $config;
    public final OneArgCallback $modifier;
    public final boolean $enabled;
    public final boolean $visible;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function0 $onFocus;
    public final boolean $selected;
    public final Function0 $onDismiss;

    public RouteContentLambda(
            ContentState state,
            ContentConfig config,
            OneArgCallback modifier,
            boolean enabled,
            boolean visible,
            Function0 onClick,
            Function0 onLongClick,
            Function0 onFocus,
            boolean selected,
            Function0 onDismiss,
            int changed) {
        this.$state = state;
        this.$config = config;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onFocus = onFocus;
        this.$selected = selected;
        this.$onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type makes the cast throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // The changed flags passed on come from updateChangedFlags(1) whatever value the second
        // argument held; that argument is only cast to Integer and touched with getClass, so a
        // null there throws.
        CommonComposables.RouteContent(
                this.$state,
                this.$config,
                this.$modifier,
                this.$enabled,
                this.$visible,
                this.$onClick,
                this.$onLongClick,
                this.$onFocus,
                this.$selected,
                this.$onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
