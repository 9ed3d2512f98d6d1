/*
 * The details pane of the Network page's wide layout (ChannelSelectionContent hands it to the list
 * pane): draws ChannelCardKt.ChannelDetailsPane for the channel chosen there (the selected one, or
 * the first; null on narrow screens). Written from its call: of the seventeen captured values the
 * pane reads the chosen channel, the screen's state and the view model; the others are kept for the
 * callers that pass them.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelDetailsContent implements Function2 {
    public final Object router;
    public final Object actions;
    public final State scrollState;
    public final MainUiState uiState;
    public final Object theme;
    public final MutableState expanded;
    public final List channels;
    public final Context context;
    public final MainScreenViewModel viewModel;
    public final boolean wide;
    public final NetworkChannel channel;
    public final State isVisible;
    public final State coroutineScope;
    public final MutableState pageIndex;
    public final MutableState selectedId;
    public final List categories;
    public final MutableState searchQuery;

    public ChannelDetailsContent(Object router, Object actions, State scrollState, MainUiState uiState, Object theme, MutableState expanded,
            List channels, Context context, MainScreenViewModel viewModel, boolean wide, NetworkChannel channel, State isVisible,
            State coroutineScope, MutableState pageIndex, MutableState selectedId, List categories, MutableState searchQuery) {
        this.router = router;
        this.actions = actions;
        this.scrollState = scrollState;
        this.uiState = uiState;
        this.theme = theme;
        this.expanded = expanded;
        this.channels = channels;
        this.context = context;
        this.viewModel = viewModel;
        this.wide = wide;
        this.channel = channel;
        this.isVisible = isVisible;
        this.coroutineScope = coroutineScope;
        this.pageIndex = pageIndex;
        this.selectedId = selectedId;
        this.categories = categories;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (ComposeRuntime.shouldExecute(composer, ((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
            ChannelCardKt.ChannelDetailsPane(channel, uiState, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
