/*
 * A list preference over tool sections (moved out of ToolsScreensKt, where it was
 * showConfirmationDialogs): a clickable row and, while open, a dialog listing the sections (their
 * material3 calls are in ToolsDialogsUi). No caller in the tree uses it.
 */
package unnamed;

import androidx.compose.material3.ExpressiveListItemColors;
import androidx.compose.material3.ExpressiveListItemKt;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ToolsDialogs {

    /**
     * Shows a row titled title whose summary is the section confirmButtonText names; clicking it
     * sets a saved boolean. While that is true it also shows a dialog that carries the same list,
     * the same text, the saved state and onConfirm, so the dialog can both confirm and clear it.
     */
    public static final void showConfirmationDialogs(String title, List<ToolSection> list, String confirmButtonText, Function1 onConfirm, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1869818838);
        int $dirty = $changed;
        $dirty |= composer2.changed(title) ? 4 : 2;
        $dirty |= composer2.changedInstance(list) ? 32 : 16;
        $dirty |= composer2.changed(confirmButtonText) ? 256 : 128;
        $dirty |= composer2.changedInstance(onConfirm) ? 2048 : 1024;
        // 0x493 adds bit 10 to the three-slot mask; 1170 is 2+16+128+1024, reached only when all
        // four checks returned false and bit 0 is clear.
        if (ComposeRuntime.shouldExecute(composer2, $dirty & 1, ($dirty & 0x493) != 1170)) {
            // An empty inputs array means the saved flag is never reset by argument changes; it
            // lives as long as this call site's saved state.
            Object[] inputs = new Object[0];
            Object value$iv = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                value$iv = new InitialValueFactory(19);
                composer2.updateRememberedValue(value$iv);
            }
            // The initial value comes from the remembered DefaultValueFactory, created only once
            // since it is stored on the first pass and reused after.
            MutableState mutableSheetState$delegate = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) value$iv, composer2, 48);
            // ListItemDefaults.colors(containerColor = Color.Transparent), which R8 had inlined: the
            // palette's cached default list-item colours copied with a transparent container (mask:
            // every other slot defaulted).
            ExpressiveListItemColors baseScheme = ExpressiveListItemKt.colors(ListItemDefaults.INSTANCE, RoutingControlsBridges.transparent(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer2, 0, 0, 0, 16777214);
            // The toggle lambda captures the state delegate, so it is rebuilt whenever composition
            // reports the delegate as a different object.
            boolean sheetStateChanged = composer2.changed(mutableSheetState$delegate);
            Object aw$iv = composer2.rememberedValue();
            if (sheetStateChanged || aw$iv == empty) {
                aw$iv = new StateUpdater(true, mutableSheetState$delegate, 16);
                composer2.updateRememberedValue(aw$iv);
            }
            // The row itself is always shown; its first argument is the open lambda built from
            // the saved flag, and its summary and title come from the list, confirm text and title.
            ToolsDialogsUi.selectionRow((Function0) aw$iv, list, confirmButtonText, baseScheme, (Function2) ComposeRuntime.composableLambda(-618145180, new TitleTextLambda(title, (byte) 24), composer2), composer2, 0);
            // The dialog exists only while the saved flag reads true; the else branch still opens
            // and closes an empty group, keeping group structure the same shape on both paths.
            if ((Boolean) mutableSheetState$delegate.getValue()) {
                composer2.startReplaceGroup(-1599553329);
                boolean sheetStateChanged2 = composer2.changed(mutableSheetState$delegate);
                Object aw$iv3 = composer2.rememberedValue();
                if (sheetStateChanged2 || aw$iv3 == empty) {
                    // A second toggle with a different byte tag is remembered separately for the
                    // dialog, so the sheet's and dialog's handlers never share a slot.
                    aw$iv3 = new StateUpdater(false, mutableSheetState$delegate, 17);
                    composer2.updateRememberedValue(aw$iv3);
                }
                ToolsDialogsUi.selectionDialog((Function0) aw$iv3, (Function2) ComposeRuntime.composableLambda(-2103580999, new TitleTextLambda(title, (byte) 25), composer2), list, confirmButtonText, mutableSheetState$delegate, onConfirm, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1954135704);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogBlock(title, list, confirmButtonText, onConfirm, $changed, (byte) 12));
        }
    }
}
