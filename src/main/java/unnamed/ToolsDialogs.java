/*
 * The sheet with its confirmation dialog that lists tool sections (moved out of ToolsScreensKt, where
 * it was showConfirmationDialogs): no caller in the tree uses it; it does not compile yet (its sheet,
 * dialog and colour names are obfuscated library calls).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToolsDialogs {

    /**
     * Shows a modal sheet listing the given sections with the confirm text. While a saved boolean
     * is true it also shows a dialog that carries the same list, the confirm text, the saved state
     * and onConfirm, so the dialog can both confirm and change that flag.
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
            long j = Dimens.f;
            long j2 = Dimens.g;
            Layout2 palette = ((Holder) composer2.consume(ContentStyleProvider.b)).a;
            ColorScheme cachedScheme = palette.cachedScheme;
            // the default scheme is built once and cached on the palette
            ColorScheme scheme = cachedScheme == null ? new ColorScheme(ColorTokens.d(palette, 34), ColorTokens.d(palette, 17), ColorTokens.d(palette, 18), ColorTokens.d(palette, 18), ColorTokens.d(palette, 18), ColorTokens.d(palette, 18), ColorTokens.d(palette, 34), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), Dimens.b(0.38f, ColorTokens.d(palette, 17)), ColorTokens.d(palette, 31), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 14), ColorTokens.d(palette, 45), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20), ColorTokens.d(palette, 20)) : cachedScheme;
            if (cachedScheme == null) {
                palette.cachedScheme = scheme;
            }
            // Copies the cached scheme with Dimens.f in the first slot and Dimens.g in slots two
            // to six and eight to ten, keeping the scheme's own g, k and later values, so the
            // shared cached scheme itself is left untouched.
            ColorScheme baseScheme = scheme.c(j, j2, j2, j2, j2, j2, scheme.g, j2, j2, j2, scheme.k, scheme.l, scheme.m, scheme.n, scheme.o, scheme.p, scheme.q, scheme.r, scheme.s, scheme.t, scheme.u, scheme.v, scheme.w, scheme.x);
            // The toggle lambda captures the state delegate, so it is rebuilt whenever composition
            // reports the delegate as a different object.
            boolean sheetStateChanged = composer2.changed(mutableSheetState$delegate);
            Object aw$iv = composer2.rememberedValue();
            if (sheetStateChanged || aw$iv == empty) {
                aw$iv = new ToggleLambda(mutableSheetState$delegate, (byte) 16);
                composer2.updateRememberedValue(aw$iv);
            }
            // The sheet itself is always shown; its first argument is the toggle lambda built from
            // the saved flag, and its body and title come from the list, confirm text and title.
            ModalSheetHost.f((Function0) aw$iv, null, false, EffectRunner.T, ComposeRuntime.composableLambda(-2021613810, new ToolGroupLambda(list, confirmButtonText, (byte) 8), composer2), null, null, baseScheme, null, null, ComposeRuntime.composableLambda(-618145180, new SwitchingComposableLambda(title, (byte) 24), composer2), composer2, 1597440);
            // The dialog exists only while the saved flag reads true; the else branch still opens
            // and closes an empty group, keeping group structure the same shape on both paths.
            if ((Boolean) mutableSheetState$delegate.getValue()) {
                composer2.startReplaceGroup(-1599553329);
                boolean sheetStateChanged2 = composer2.changed(mutableSheetState$delegate);
                Object aw$iv3 = composer2.rememberedValue();
                if (sheetStateChanged2 || aw$iv3 == empty) {
                    // A second toggle with a different byte tag is remembered separately for the
                    // dialog, so the sheet's and dialog's handlers never share a slot.
                    aw$iv3 = new ToggleLambda(mutableSheetState$delegate, (byte) 17);
                    composer2.updateRememberedValue(aw$iv3);
                }
                StringUtils2.c((Function0) aw$iv3, ComposeRuntime.composableLambda(-2126781891, new DismissLambda(mutableSheetState$delegate, (byte) 13), composer2), null, null, null, ComposeRuntime.composableLambda(-2103580999, new SwitchingComposableLambda(title, (byte) 25), composer2), ComposeRuntime.composableLambda(-1024038952, new DialogBlock(list, confirmButtonText, mutableSheetState$delegate, onConfirm, (byte) 11), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1769520, 16284);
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
