/*
 * Java entry to the Network page's list pane (NetworkPanesKt.ChannelListPane): ChannelListContent
 * calls it with one change word, while the Kotlin composable's eleven parameters take two.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NetworkPanesBridge {
    private NetworkPanesBridge() {
    }

    public static void listPane(Modifier modifier, boolean wide, float paneWidth, NetworkChannel detailsChannel, MainUiState uiState, MainScreenViewModel viewModel,
            Function1 onPendingChange, Function0 onToggleExpanded, Function1 onDismissChange, Function0 onBack, Function2 detailsPane, Composer composer, int changed) {
        NetworkPanesKt.ChannelListPane(modifier, wide, paneWidth, detailsChannel, uiState, viewModel, onPendingChange, onToggleExpanded, onDismissChange, onBack,
                detailsPane, composer, 0, 0);
    }
}
