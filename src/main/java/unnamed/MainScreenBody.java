/*
 * The content of the main screen's Surface: holds what showMainScreenContent remembered and draws the
 * scaffold (MainScreenScaffold: bottom bar or navigation rail, snackbar host, the pager with the four tabs).
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenBody implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final MainScreenViewModel viewModel;
    /** The connection sheet's saved flag. */
    public final MutableState sheetState;
    public final State uiState;
    /** The saved title of the card open on the Tools page. */
    public final MutableState savedState;
    public final SnackbarHostState messageHost;
    /** The theme's spatial motion: the pager's snap and tab scrolls. */
    public final FiniteAnimationSpec motionSpec;
    public final CoroutineScope coroutineScope;
    public final FocusManager focusManager;
    /** Whether the Tools page has a tool open (the pager then does not swipe away from it). */
    public final MutableState toolOpen;
    public final MutableState twoPane;
    public final ScrollState scrollState;
    public final Function1 startDestination;

    public MainScreenBody(Modifier modifier, PagerState pagerState, MainScreenViewModel viewModel, MutableState sheetState, State uiState, MutableState savedState,
            SnackbarHostState messageHost, FiniteAnimationSpec motionSpec, CoroutineScope coroutineScope, FocusManager focusManager, MutableState toolOpen,
            MutableState twoPane, ScrollState scrollState, Function1 startDestination) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.uiState = uiState;
        this.savedState = savedState;
        this.messageHost = messageHost;
        this.motionSpec = motionSpec;
        this.coroutineScope = coroutineScope;
        this.focusManager = focusManager;
        this.toolOpen = toolOpen;
        this.twoPane = twoPane;
        this.scrollState = scrollState;
        this.startDestination = startDestination;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            MainScreenScaffoldKt.MainScreenScaffold(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
