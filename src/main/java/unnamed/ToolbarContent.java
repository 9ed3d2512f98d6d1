/*
 * Renders nine kinds of small composable content, chosen by variant and all driven by the stored
 * text. Each branch casts its three arguments to a scope or modifier factory, a Composer and the
 * changed-flags integer. It then emits icons, text, a surface or a card, passing inner content as
 * further composable lambdas. Variants 2, 3, 4, 5 and 7 always emit. The others ask shouldExecute
 * first and call skipToGroupEnd when told not to run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

public final class ToolbarContent implements Function3 {
    public final String text;
    public final byte variant;

    public ToolbarContent(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        String str = this.text;
        // In the flags the branches compute below, 4 marks an argument as changed and 2 as
        // unchanged.
        int changedBit = 4;
        boolean run = true;
        boolean runDefault = false;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composerImpl = (Composer) ((Composer) obj2);
                int flags = ((Integer) obj3).intValue();
                modifierFactory.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear: flags
                // 16 gives false, while 17 or 0 gives true.
                if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, (flags & 17) != 16)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Emits a 16-unit icon from a drawable resource, a 6-unit spacer and then the
                    // text, one after another in the caller's scope.
                    SharedUi.icon(PainterResources_androidKt.painterResource(2131034133, composerImpl, 0), null, AppListBridges.size(modifierCompanion, 16.0f), 0L, composerImpl, 440, 8);
                    SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 6.0f), composerImpl, 0);
                    TextBridges.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // When neither bit of mask 6 is set, the scope's change state is added: 4 if it
                // changed, 2 if not. Bit 8 picks changedInstance over changed. For example, flags
                // 16 with an unchanged scope becomes 18.
                if ((flags & 6) == 0) {
                    flags = (((flags & 8) == 0 ? ((Composer) composer).changed(columnScope) : ((Composer) composer).changedInstance(columnScope)) ? changedBit : 2) | flags;
                }
                // (flags & 19) == 18 needs bit 16 and the unchanged bit 2 with bit 1 clear; only
                // then is run false.
                if ((flags & 19) == 18) {
                    run = false;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, run)) {
                    String title = this.text;
                    // Only the scope bits (flags & 14) are forwarded. The card body is
                    // SwitchingComposableLambda variant 2 over the same text.
                    CardKt.titledCard(columnScope, title, null, 0.0f, null, 0L, 0L, ComposeRuntime.composableLambda(-2028645606, new SwitchingComposableLambda(title, (byte) 2), composerImpl), composerImpl, flags & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                rowScope.getClass();
                Composer composerImpl = (Composer) composer;
                // A null text still opens and closes a replace group, under its own key, so both
                // outcomes occupy a group with distinct keys.
                if (str == null) {
                    composerImpl.startReplaceGroup(-1115228144);
                    composerImpl.endReplaceGroup();
                    return unit;
                }
                composerImpl.startReplaceGroup(-1115228143);
                CodePattern codePattern = ChannelDefaults.CODE_PATTERN;
                // Error is checked before the INFO_ prefix, so text that matches both gets the
                // error color. Anything else gets the surface color.
                boolean isError = ChannelDefaults.isError(str);
                boolean isInfo = StringsKt.startsWith(str, "INFO_", false);
                CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composerImpl, MaterialTheme.$stable).defaultShape;
                long color;
                if (isError) {
                    // Each color branch uses its own group key, so switching between branches
                    // replaces the group instead of reusing it.
                    composerImpl.startReplaceGroup(205281150);
                    color = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                } else if (isInfo) {
                    composerImpl.startReplaceGroup(205283681);
                    color = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(205286240);
                    color = AppListBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    composerImpl.endReplaceGroup();
                }
                // The surface fills the width and shows ChipContent built from the same isError,
                // isInfo and text values.
                Material3Bridges.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape, color, 0L, 0.0f, 0.0f, null, ComposeRuntime.composableLambda(-71168213, new ChipContent(isError, isInfo, str, (byte) 2), composerImpl), composerImpl, 12582918, 120);
                // Closes the group opened for the non-null text.
                composerImpl.endReplaceGroup();
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Cases 3 to 5 differ only in the SwitchingComposableLambda variant (11, 10 or 13)
                // and the lambda key. They pass the scope bits plus a fixed flag constant and
                // never skip.
                CardKt.card(columnScope, null, 0.0f, null, 0L, 0L, ComposeRuntime.composableLambda(-400881707, new SwitchingComposableLambda(str, (byte) 11), composer), composer, (flags & 14) | 805306368, 255);
                return unit;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                CardKt.card(columnScope, null, 0.0f, null, 0L, 0L, ComposeRuntime.composableLambda(-649404663, new SwitchingComposableLambda(str, (byte) 10), composer), composer, (flags & 14) | 805306368, 255);
                return unit;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                CardKt.card(columnScope, null, 0.0f, null, 0L, 0L, ComposeRuntime.composableLambda(-390553663, new SwitchingComposableLambda(str, (byte) 13), composer), composer, (flags & 14) | 805306368, 255);
                return unit;
            }
            case 6: {
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                modifierFactory.getClass();
                if ((flags & 6) == 0) {
                    // Same change test as variant 1, but always through changed, with no bit-8
                    // choice.
                    flags |= !((Composer) composer).changed(modifierFactory) ? 2 : changedBit;
                }
                if ((flags & 19) == 18) {
                    run = false;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, run)) {
                    // The text takes the factory's modifier, and a trailing icon from another
                    // drawable resource follows it.
                    Modifier modifier = modifierFactory.applyTo(Modifier.Companion, false);
                    TextBridges.text(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                    SharedUi.icon(PainterResources_androidKt.painterResource(2131034125, composerImpl, 0), null, null, 0L, composerImpl, 56, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                rowScope.getClass();
                CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                // Style and color both come from the current ContentStyleProvider holder, which is
                // read twice from the same local.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(((Composer) composer), MaterialTheme.$stable).getBodyMedium();
                long textColor = AppSheetBridges.onSurface(MaterialTheme.INSTANCE.getColorScheme(((Composer) composer), MaterialTheme.$stable));
                TextBridges.text(this.text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                return unit;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                if ((flags & 6) == 0) {
                    // Same flag handling as variant 1; only the card body differs, a ClickLambda
                    // over the text.
                    flags |= !((flags & 8) == 0 ? ((Composer) composer).changed(columnScope) : ((Composer) composer).changedInstance(columnScope)) ? 2 : changedBit;
                }
                if ((flags & 19) == 18) {
                    run = false;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, run)) {
                    String title = this.text;
                    CardKt.titledCard(columnScope, title, null, 0.0f, null, 0L, 0L, ComposeRuntime.composableLambda(660974002, new ClickLambda(title, (byte) 0), composerImpl), composerImpl, flags & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composerImpl = (Composer) ((Composer) obj2);
                int flags = ((Integer) obj3).intValue();
                // Repeats variant 0's run test but shows only the text.
                if ((flags & 17) != 16) {
                    runDefault = true;
                }
                if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, runDefault)) {
                    TextBridges.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
