/*
 * Draws one of many variants of a stored label, picked by the byte mode fixed at construction.
 * invoke casts its two arguments to a ComposeContext and an Integer flag word, then switches on
 * mode. Almost every branch asks ComposeContextImpl.shouldExecute whether to draw and otherwise
 * calls skipGroup; drawing goes through TextBridges.text, IconView, or a layout node built step by
 * step. (Branch 26, the restart of ToolsScreensKt.drawLabel, moved to LabelLambda; branches 24 and
 * 25, the titles of ToolsDialogs' row and dialog, moved to TitleTextLambda.)
 * Branch 1 shares one vector icon with every caller through the static IconCache.moreVert, and
 * every branch returns UnitResult.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class SwitchingComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other byte,
     * including negative ones, takes the default plain-text branch.
     */
    public final byte mode;
    /**
     * Text every branch shows. Branches 3, 14 and 18 use it as the single format argument of a
     * string resource, and branches 1 and 12 pass it as the second argument of the icon call.
     */
    public final String label;

    /**
     * Stores the selector and label as given with no range check; an out-of-range mode only shows
     * up later, as the default branch.
     */
    public SwitchingComposableLambda(String str, byte b) {
        this.mode = b;
        this.label = str;
    }

    /**
     * Runs the branch for mode and always returns UnitResult.INSTANCE. composerObj must be a
     * ComposeContext and changedObj a non-null Integer, or the cast or unboxing throws before any
     * branch runs. That holds even for mode 26, which ignores the flag word. Every other branch
     * also casts the composer to ComposeContextImpl.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Alias of label, used by the branches that format a string resource and by branch 26.
        String text = this.label;
        Unit result = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        switch (this.mode) {
            case 0: {
                Composer impl = (Composer) composer;
                // Draws only when shouldExecute agrees, given bit 0 of the flags and whether the
                // low two bits differ from 2. Flags 2 give 0 and false, flags 3 give 1 and true,
                // and flags 0 give 0 and true. Every gated branch uses this same test.
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    modifierRoot.then(fillElement);
                    // Fill and 12-unit padding make up the node's own modifier, which is resolved
                    // against impl before the node starts.
                    Modifier padded = SettingsUi.paddingAll(fillElement, 12.0F);
                    Alignment.Companion.getClass();
                    // Box policy anchored at Alignment.Companion.getTopStart(); it reaches the node through
                    // setPolicy below.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Folds the 64-bit compound key into an int by XOR of its two halves. For
                    // 0x1_00000002 the result is 1 ^ 2 = 3. It is boxed and stored on the node
                    // through setKeyHash.
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    // Locals and the resolved modifier are captured before startNode and written
                    // onto the node once it exists.
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(impl, padded);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion owner = ComposeUiNode.Companion;
                    // Emits a layout node, then fills it with scrollable text.
                    impl.startReusableNode();
                    // On insertion the node comes from ComposeUiNode.Companion.getConstructor(); otherwise
                    // reuseNode is called. Both paths then run the same update calls.
                    if (impl.getInserting()) {
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        impl.useNode();
                    }
                    // The update order is fixed: policy, locals and key hash, then
                    // finishNodeSetup, then the modifier.
                    Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHash = hashCode;
                    Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    owner = ComposeUiNode.Companion;
                    Updaters.commit(impl);
                    Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), resolved);
                    // Two separate scroll positions are remembered in a fixed call order. The
                    // first feeds scrollPrimary and the second feeds scrollSecondary.
                    ScrollState firstScroll = LayoutBridges.rememberScrollState(impl);
                    ScrollState secondScroll = LayoutBridges.rememberScrollState(impl);
                    long color = ColorKt.Color(4292138196L);
                    FontFamily.Companion.getClass();
                    // The 11 sp and 16 sp sizes go to two different size parameters of
                    // TextBridges.text, with the heavy font family passed between them.
                    long smallSize = TextUnitKt.getSp(11);
                    long largeSize = TextUnitKt.getSp(16);
                    // Scrolling starts from modifierRoot rather than padded. The fill and padding
                    // therefore stay on the node, and only the text carries the two scroll
                    // modifiers.
                    Modifier scrolled = LayoutBridges.horizontalScroll(LayoutBridges.verticalScroll(modifierRoot, firstScroll, false, 14), secondScroll, true, false);
                    TextBridges.text(this.label, scrolled, color, smallSize, null, FontFamily.Companion.getMonospace(), 0L, null, largeSize, 0, false, 0, 0, null, impl, 24960, 48, 259944);
                    // Closes the node opened by startNode; the text drawn above falls between the
                    // two calls.
                    impl.endNode();
                } else {
                    // When shouldExecute returns false, nothing is drawn and skipGroup is called
                    // instead. Every gated branch ends this way.
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Icons.Filled.MoreVert: the block that stood here was the library getter's cached build of
                    // "Filled.MoreVert" (three closed dots at x 12, y 8/10/16).
                    ImageVector icon = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
                    // The label goes in as the second argument; the image is always the cached
                    // vector.
                    Material3Bridges.icon(icon, this.label, null, 0L, impl, 0, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Plain label with every style argument left at 0L, 0, false or null. Branches
                    // 7, 10, 11, 13, 15 to 17, 19, 20, 22, 24, 25 and default make this identical
                    // call.
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Formats resource 2131428790 with the label as its only argument and draws
                    // the result in the caption style read from
                    // ColorSchemeKt.getLocalColorScheme().
                    TextBridges.text(StringResources_androidKt.stringResource(2131428790, new Object[]{text}, impl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodySmall(), impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    // Consumes localTypography twice from the same Holder: once for the label
                    // style and once for the text color.
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    long color = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
                    Modifier padding = AppListBridges.padding(Modifier.Companion, 8.0F, 4.0F);
                    // Uses 8 and 4 symmetric padding, and passes 1 in an integer slot that the
                    // plain branches leave at 0.
                    TextBridges.text(this.label, padding, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, impl, 48, 27648, 106488);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Body style only; branch 28 makes the same call with titleStyle.
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodyMedium();
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 6: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    FontFamily.Companion.getClass();
                    // Copies the label style with FontFamily.Companion.getMonospace() as the font family, leaving
                    // the other copyWith arguments at 0L or null.
                    TextStyle emphasized = TextBridges.copy(style, 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0L, null, null, 16777119);
                    // Takes the accent color, where branch 4 takes textColor.
                    long color = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
                    Modifier padding = AppListBridges.padding(Modifier.Companion, 8.0F, 4.0F);
                    TextBridges.text(this.label, padding, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emphasized, impl, 48, 0, 131064);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    // Label style only, with no color, padding or other setting.
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    long color = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable));
                    // Same as branch 6 except that the label style is not copied and the padding
                    // is wider, 10 and 6.
                    Modifier padding = AppListBridges.padding(Modifier.Companion, 10.0F, 6.0F);
                    TextBridges.text(this.label, padding, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 48, 0, 131064);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 10: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 12: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Loads a painter from resource 2131034162 through PainterResources_androidKt.painterResource
                    // and draws it with the label as second argument.
                    SharedUi.icon(PainterResources_androidKt.painterResource(2131034162, impl, 0), this.label, null, 0L, impl, 8, 12);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 13: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 14: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Formats resource 2131428491 with the label, then draws it with 8 and 3
                    // padding, the label style, and 2 and 1 in integer slots that the plain
                    // branches leave at 0.
                    String message = StringResources_androidKt.stringResource(2131428491, new Object[]{text}, impl, 0);
                    Modifier padding = AppListBridges.padding(Modifier.Companion, 8.0F, 3.0F);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    TextOverflow.Companion.getClass();
                    TextBridges.text(message, padding, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, impl, 48, 24960, 110588);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 15: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 16: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 17: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 18: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Formats resource 2131428140 with the label and draws the result with no
                    // styling.
                    TextBridges.text(StringResources_androidKt.stringResource(2131428140, new Object[]{text}, impl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 19: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 20: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 21: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Remembers its own scroll position and wraps the plain label in
                    // scrollPrimary, with no padding or style.
                    Modifier scrolled = LayoutBridges.verticalScroll(Modifier.Companion, LayoutBridges.rememberScrollState(impl), false, 14);
                    TextBridges.text(this.label, scrolled, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262140);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 22: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 23: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getLabelMedium();
                    // Like branch 4, but with 8 and 2 padding and no explicit color.
                    Modifier padding = AppListBridges.padding(Modifier.Companion, 8.0F, 2.0F);
                    TextBridges.text(this.label, padding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, impl, 48, 27648, 106492);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 27: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    TextOverflow.Companion.getClass();
                    // Plain label with 2 and 2 in integer slots that the plain branches leave at
                    // 0.
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, impl, 0, 24960, 241662);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 28: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Draws the label in the typography's title style.
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getTitleMedium();
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131070);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    // Any mode outside 0 to 28 ends here and draws the plain label.
                    TextBridges.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
