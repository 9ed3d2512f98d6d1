/*
 * The pager's pages (the four tabs): 0 Apps, 1 Network, 2 Tools, 3 Settings. Tools and Settings are one
 * screen (drawDualWifiScreen) with the tools' or the settings' sections; the Tools page hoists its open
 * card's title into the main screen (saved across recreation) and reports whether a tool is open, which
 * keeps the pager from swiping away from it; back on a tool another tab opened returns to that tab.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MainScreenPages implements Function4 {
    public final ScrollState screenState;
    public final MainScreenViewModel viewModel;
    public final Function1 onAction;
    /** The title of the card open on the Tools page. */
    public final MutableState cardTitle;
    public final State uiState;
    /** Whether the Tools page has a tool open. */
    public final MutableState toolOpen;

    public MainScreenPages(ScrollState screenState, MainScreenViewModel viewModel, Function1 onAction, MutableState cardTitle, State uiState, MutableState toolOpen) {
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.cardTitle = cardTitle;
        this.uiState = uiState;
        this.toolOpen = toolOpen;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        MainUiState state = (MainUiState) uiState.getValue();
        switch (page) {
            case 0:
                composer.startReplaceGroup(-1130260001);
                AppListUiKt.AppListScreen(state, viewModel, composer, 0);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(-1130260002);
                NetworkScreen.NetworkPage(state, viewModel, composer, 0);
                composer.endReplaceGroup();
                break;
            case 2: {
                composer.startReplaceGroup(-1130260003);
                Object empty = Composer.Companion.getEmpty();
                boolean modelChanged = composer.changedInstance(viewModel);
                Object onBack = composer.rememberedValue();
                if (modelChanged || onBack == empty) {
                    onBack = new PageCallback(viewModel, 0);
                    composer.updateRememberedValue(onBack);
                }
                boolean toolChanged = composer.changed(toolOpen);
                Object onToolChange = composer.rememberedValue();
                if (toolChanged || onToolChange == empty) {
                    onToolChange = new PageCallback(toolOpen, 1);
                    composer.updateRememberedValue(onToolChange);
                }
                boolean titleChanged = composer.changed(cardTitle);
                Object onTitleChange = composer.rememberedValue();
                if (titleChanged || onTitleChange == empty) {
                    onTitleChange = new PageCallback(cardTitle, 2);
                    composer.updateRememberedValue(onTitleChange);
                }
                toolsPage(state, viewModel, (Function1) onBack, (Function1) onToolChange, (String) cardTitle.getValue(), (Function1) onTitleChange, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                composer.startReplaceGroup(-1130260004);
                settingsPage(state, viewModel, onAction, composer, 0);
                composer.endReplaceGroup();
                break;
        }
        return Unit.INSTANCE;
    }

    public static final void settingsPage(MainUiState navHost, MainScreenViewModel model, Function1 onAction, Composer composer, int stack) {
        navHost.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-633773269);
        int dirty = (composerImpl.changedInstance(navHost) ? 4 : 2) | stack | (composerImpl.changedInstance(model) ? 32 : 16);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            // 0x180 marks the literal false third argument as static.
            ToolsScreensKt.drawDualWifiScreen(navHost, model, false, null, null, null, null, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DetailsRestarter(navHost, model, onAction, stack, 1));
        }
    }

    public static final void toolsPage(MainUiState navHost, MainScreenViewModel model, Function1 firstAction, Function1 secondAction, String inetAddr, Function1 thirdAction, Composer composer, int stack) {
        navHost.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1946992142);
        int dirty = stack | (composerImpl.changedInstance(navHost) ? 4 : 2) | (composerImpl.changedInstance(model) ? 32 : 16)
                | (composerImpl.changedInstance(firstAction) ? 256 : 128) | (composerImpl.changed(inetAddr) ? 16384 : 8192)
                | (composerImpl.changedInstance(thirdAction) ? 131072 : 65536);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (0x12493 & dirty) != 74898)) {
            // Shifting by 3 moves each parameter slot one position up to match the networkDetails
            // argument order. Example: firstAction at 0x380 becomes 0x1c00.
            int shifted = dirty << 3;
            ToolsScreensKt.drawDualWifiScreen(navHost, model, true, firstAction, secondAction, inetAddr, thirdAction, composerImpl,
                    dirty & 0xe | 0x180 | dirty & 0x70 | shifted & 0x1c00 | 0x6000 | 0x70000 & shifted | shifted & 0x380000, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogRestarter(navHost, model, firstAction, secondAction, inetAddr, thirdAction, stack));
        }
    }
}
