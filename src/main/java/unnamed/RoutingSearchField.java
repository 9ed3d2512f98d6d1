package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The routing controls' header: the app search field (Modifier receiver). Was MainScreenLambda2 case 3.
 */
public final class RoutingSearchField implements Function3 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;

    public RoutingSearchField(MainUiState uiState, MainScreenViewModel viewModel) {
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        MainScreenViewModel model = this.viewModel;
        MainUiState state = this.uiState;
        Unit unit = Unit.INSTANCE;
                    Modifier fieldModifier = (Modifier) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    fieldModifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) uiComposer).changed(fieldModifier) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composer = (Composer) uiComposer;
                    if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
                        // The field always shows the current search query from state. Edits go
                        // through the remembered handler rather than through local state.
                        String query = state.routing.searchQuery;
                        long surface = AppListBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        long transparent = RoutingControlsBridges.transparent();
                        long primary = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                        TextFieldColors fieldColors = RoutingControlsBridges.searchFieldColors(surface, surface, primary, transparent, composer, 0);
                        boolean modelChanged = composer.changedInstance(model);
                        Object queryHandler = composer.rememberedValue();
                        cached: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (queryHandler != empty) {
                                    break cached;
                                }
                            }
                            queryHandler = new RoutingFilterAction(model, null, 4);
                            composer.updateRememberedValue(queryHandler);
                        }
                        // The modifier passed in as the receiver goes straight to the field. Its
                        // own change bit therefore decides whether this branch can be skipped.
                        RoutingControlsBridges.searchField(query, (Function1) queryHandler, fieldModifier,
                                (Function2) ComposeRuntime.composableLambda(1085169736, new RoutingFieldSlot(state, model, 0), composer),
                                (Function2) ComposeRuntime.composableLambda(-1510311735, new RoutingFieldSlot(state, model, 1), composer),
                                (Function2) ComposeRuntime.composableLambda(-1826395946, new RoutingFieldSlot(state, model, 2), composer),
                                fieldColors, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
