package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback: kind 0 re-renders the sheet content and any other kind re-renders the text
 * row, both with the captured arguments.
 */
public final class SheetLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final int extraFlags;
    public final NavHost uiState;
    public final MainScreenViewModel model;
    public final boolean expanded;

    public SheetLambda(NavHost uiState, MainScreenViewModel model, boolean expanded, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.model = model;
        this.expanded = expanded;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Setting bit 0 marks the restarted call as forced, so it runs instead of being
                // skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SheetContent.render(this.uiState, this.model, this.expanded, composer, updateChangedFlags, this.extraFlags);
                unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SheetContent.renderTextRow(this.uiState, this.model, this.expanded, composer2, updateChangedFlags2, this.extraFlags);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
