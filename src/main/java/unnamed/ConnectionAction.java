/*
 * Function0 kinds over the main screen's coroutine scope, view model, snackbar host and state holder
 * (MainScreenContent3: `new ConnectionAction(coroutineScope, viewModel, hostState, uiState, 4)`): 4 is the
 * error dialog's Retry. The view model closes the dialog and runs again what failed (the apply of the saved
 * rules); a new failure raises the dialog again, so the scope, host and holder are kept only.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionAction implements Function0 {
    public final CoroutineScope scope;
    public final MainScreenViewModel viewModel;
    public final SnackbarHostState hostState;
    public final State uiState;
    public final int kind;

    public ConnectionAction(CoroutineScope scope, MainScreenViewModel viewModel, SnackbarHostState hostState, State uiState, int kind) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.hostState = hostState;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 4: the error dialog's Retry
        this.viewModel.retryAfterError();
        return Unit.INSTANCE;
    }
}
