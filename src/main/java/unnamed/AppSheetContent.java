package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The bottom sheet's content (AppChannelSheetKt.modalSheetHost): the sheet's rows in a lazy list. */
public final class AppSheetContent implements Function3 {
    public final boolean allowMultiple;
    public final Function1 content;

    public AppSheetContent(boolean allowMultiple, Function1 content) {
        this.allowMultiple = allowMultiple;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            AppSheetBridges.sheetList((ColumnScope) scope, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
