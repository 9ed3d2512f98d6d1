/*
 * The Apps page's texts (were MainScreenParts.emptyMessage and MainScreenSingletons.*Text): the
 * empty list's message, the labels of its two buttons (clear the search and channel filter; show the
 * hidden system apps) and of the selection bar's two (leave selection mode; select all listed apps).
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppListTexts implements Function3, Function2 {
    // The labels go in as Function3 alone: a block that is also a Function2 fails the composable lambda's arity cast.
    public static final ComposableLambdaImpl clearFiltersText = new ComposableLambdaImpl(1880470013, false, (Function3) new AppListTexts(R.string.apps_clear_filters, null, null, 0, 0)::invoke);
    public static final ComposableLambdaImpl showSystemAppsText = new ComposableLambdaImpl(1880470014, false, (Function3) new AppListTexts(R.string.apps_show_system, null, null, 0, 0)::invoke);
    public static final ComposableLambdaImpl primaryActionText = new ComposableLambdaImpl(1880470015, false, (Function3) new AppListTexts(R.string.apps_selection_done, null, null, 0, 0)::invoke);
    public static final ComposableLambdaImpl selectAllText = new ComposableLambdaImpl(1880470016, false, (Function3) new AppListTexts(R.string.apps_select_all, null, null, 0, 0)::invoke);
    // The confirm buttons' labels of ViewModelBindingLambda (were j81.buttonIcon, IconContents.buttonIcon): clear the rules; clear the traffic history.
    public static final ComposableLambdaImpl clearRulesConfirmText = new ComposableLambdaImpl(1880470017, false, (Function3) new AppListTexts(R.string.routing_clear_confirm, null, null, 0, 0)::invoke);
    public static final ComposableLambdaImpl clearTrafficConfirmText = new ComposableLambdaImpl(1880470018, false, (Function3) new AppListTexts(R.string.traffic_clear_confirm, null, null, 0, 0)::invoke);

    public final int label;
    public final String message;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    private AppListTexts(int label, String message, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** The message, padded 24 dp, in the body style with the variant colour; modifier defaults (bit 1) to Modifier. */
    public static final void emptyMessage(String message, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-58902400);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | ((defaults & 2) != 0 ? 0x30 : (composer.changed(modifier) ? 32 : 16));
        Modifier currentModifier = modifier;
        if (ComposeRuntime.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            if ((defaults & 2) != 0) {
                currentModifier = Modifier.Companion;
            }
            AppListBridges.text(message, AppListBridges.padding(currentModifier, 24.0F, 24.0F),
                    AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppListTexts(0, message, currentModifier, changed, defaults));
        }
    }

    /** A button label (the TextButton's RowScope content). */
    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            SharedUi.text(StringResources_androidKt.stringResource(this.label, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** emptyMessage's restart. */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        emptyMessage(this.message, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
