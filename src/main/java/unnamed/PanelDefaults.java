/*
 * Composition-local plumbing for a themed panel. PanelContent reads LocalPanelStyle. If it is
 * already true, PanelContent fills any null color, motion, shape or typography argument from
 * MaterialTheme and calls PanelSurface. If it is false, PanelContent provides true and composes
 * SwitchedComposableLambda with the original arguments. PanelSurface bundles the four values into
 * a ThemeConfig, remembers selection colors derived from the primary color, and provides them with
 * an indication to the StateLambda content. Both functions use restart groups and register a
 * ScreenContent built from their original arguments, so each can recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

public abstract class PanelDefaults {

    /**
     * Read as a Boolean by PanelContent; its default comes from the Composer9 factory built with
     * 20.
     */
    public static final ProvidableCompositionLocal LocalPanelStyle;

    /**
     * Carries the ThemeConfig that PanelSurface provides to its content.
     */
    public static final ProvidableCompositionLocal LocalPanelTokens;

    static {
        // Static locals do not track readers one by one, so providing a new value recomposes the
        // whole subtree under the provider.
        Composer9 composer9 = new Composer9(20);
        LocalPanelStyle = CompositionLocalKt.staticCompositionLocalOf(composer9);
        Composer9 composer91 = new Composer9(21);
        LocalPanelTokens = CompositionLocalKt.staticCompositionLocalOf(composer91);
    }

    public static void PanelContent(
            ColorScheme model,
            MotionScheme onAction,
            Shapes nav,
            Typography state,
            Composer composer,
            int i
    ) {
        Shapes resolvedNav = nav;
        Typography resolvedState = state;
        ModifierChain stubContent = MainScreenContent.stub;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1317329884);
        int $dirty = i;
        // Each parameter owns three bits of $dirty. When the caller left them at 0, the value is
        // compared and the slot is marked 4 (changed) or 2 (same).
        if ((i & 6) == 0) {
            $dirty |= impl.changed(model) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            $dirty |= impl.changed(onAction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= impl.changed(nav) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            $dirty |= impl.changed(state) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= impl.changedInstance(stubContent) ? 16384 : 8192;
        }
        // 0x2492 is the "same" mark in all five slots. Worked example: nothing changed gives
        // 2|16|128|1024|8192 = 0x2492, so with bit 0 clear the body may be skipped. Any slot
        // marked 4 breaks the equality and runs the body.
        if (ComposeRuntime.shouldExecute(impl, $dirty & 1, ($dirty & 0x2493) != 0x2492)) {
            ProvidableCompositionLocal styleLocal = PanelDefaults.LocalPanelStyle;
            // The marker is already true: resolve the null arguments and draw the surface
            // directly.
            if ((Boolean) impl.consume(styleLocal)) {
                impl.startReplaceableGroup(1458663246);
                ProvidableCompositionLocal tokensLocal = PanelDefaults.LocalPanelTokens;
                ColorScheme resolvedModel;
                // Each null check has its own replaceable group with a distinct key, so the
                // MaterialTheme reads keep stable slots whether or not the argument was supplied.
                if (model == null) {
                    impl.startReplaceableGroup(-1061323065);
                    resolvedModel = MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable);
                    impl.endReplaceableGroup();
                } else {
                    impl.startReplaceableGroup(-1061323964);
                    impl.endReplaceableGroup();
                    resolvedModel = model;
                }
                MotionScheme resolvedAction;
                if (onAction == null) {
                    impl.startReplaceableGroup(-1061320824);
                    resolvedAction = MaterialTheme.INSTANCE.getMotionScheme(impl, MaterialTheme.$stable);
                    impl.endReplaceableGroup();
                } else {
                    impl.startReplaceableGroup(-1061321754);
                    impl.endReplaceableGroup();
                    resolvedAction = onAction;
                }
                if (state == null) {
                    impl.startReplaceableGroup(-1061318682);
                    resolvedState = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable);
                    impl.endReplaceableGroup();
                } else {
                    impl.startReplaceableGroup(-1061319550);
                    impl.endReplaceableGroup();
                }
                if (nav == null) {
                    impl.startReplaceableGroup(-1061316862);
                    resolvedNav = MaterialTheme.INSTANCE.getShapes(impl, MaterialTheme.$stable);
                    impl.endReplaceableGroup();
                } else {
                    impl.startReplaceableGroup(-1061317606);
                    impl.endReplaceableGroup();
                }
                // Only the content slot bits (0xE000) are forwarded. The other slots arrive as 0,
                // so PanelSurface compares the resolved values itself.
                PanelDefaults.PanelSurface(resolvedModel, resolvedAction, resolvedNav, resolvedState, impl, $dirty & 0xE000);
                impl.endReplaceableGroup();
            } else {
                impl.startReplaceableGroup(1458990389);
                // The marker is not yet true: provide true, so everything composed below reads
                // true, and compose the switched lambda with the unresolved arguments.
                CompositionLocalKt.CompositionLocalProvider(styleLocal.provides(Boolean.TRUE), ComposeRuntime.composableLambda(1535649272, new SwitchedComposableLambda(model, onAction, nav, state, 4), impl), impl, 56);
                impl.endReplaceableGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means state was read in this group. The registered lambda lets this
        // call restart with the original arguments and i, not $dirty; tag 0 here, tag 1 in
        // PanelSurface.
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new ScreenContent(model, onAction, nav, state, i, 0));
        }
    }

    /**
     * Provides the tokens, indication and surface state locals to the content. model must be
     * non-null because AppListBridges.primary(model) is read.
     */
    public static void PanelSurface(
            ColorScheme model,
            MotionScheme onAction,
            Shapes nav,
            Typography state,
            Composer composer,
            int i
    ) {
        ModifierChain stubContent = MainScreenContent.stub;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(904511636);
        int $dirty = i;
        if ((i & 6) == 0) {
            $dirty |= impl.changed(model) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            $dirty |= impl.changed(onAction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= impl.changed(nav) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            $dirty |= impl.changed(state) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= impl.changedInstance(stubContent) ? 16384 : 8192;
        }
        if (ComposeRuntime.shouldExecute(impl, $dirty & 1, ($dirty & 0x2493) != 0x2492)) {
            // In the defaults block, when bit 0 of i is set and the composer is not skipping,
            // skipToGroupEnd jumps past it; no default values are computed in either case.
            impl.startDefaults();
            if ((i & 1) != 0 && !impl.getSkipping()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // Built in the order model, state, nav, onAction and provided through
            // LocalPanelTokens.
            ThemeConfig tokens = new ThemeConfig(model, state, nav, onAction);
            IndicationStyle indication = IndicationStyles.create(false, 0L, null, 255);
            long containerColor = AppListBridges.primary(model);
            // The selection colors are remembered and rebuilt only when the primary color changes.
            // The second color comes from withAlpha with 0.4 applied to that primary color.
            boolean colorChanged = impl.changed(containerColor);
            Object rememberedValue = impl.rememberedValue();
            if (colorChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PanelSurfaceState(containerColor, AppListBridges.withAlpha(0.4f, containerColor));
                impl.updateRememberedValue(rememberedValue);
            }
            PanelSurfaceState defaultState = (PanelSurfaceState) rememberedValue;
            // Tokens, indication and selection colors are provided in one call, so the StateLambda
            // content sees all three.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{PanelDefaults.LocalPanelTokens.provides(tokens), IndicationKt.getLocalIndication().provides(indication), TextSelectionColorsKt.getLocalTextSelectionColors().provides(defaultState)}, ComposeRuntime.composableLambda(-1750539308, new StateLambda(state, 0), impl), impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            rs.updateScope(new ScreenContent(model, onAction, nav, state, i, 1));
        }
    }

}
