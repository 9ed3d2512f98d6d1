/*
 * Holds many unrelated small Compose bodies in one Function3, and the integer given to the
 * constructor picks which body invoke runs. Cases 0 to 2 are layout measure blocks that take a
 * MeasureScope, a Measurable and constraints, and return a MeasureResult. All later cases,
 * including the two private helpers and the default branch, are composable content blocks. These
 * take a receiver, a Composer and an int of changed flags, and return Unit. Every composable body
 * follows the same shape. It decodes the flags, asks ComposeRuntime.shouldExecute whether to emit,
 * then either emits its UI or calls skipToGroupEnd so the composer reuses what it recorded before.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.CardKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.dorvaza.model.AppItem;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.ShareKt;

/**
 * Each instance is fixed to one body by classId, so one instance is reused wherever the same
 * lambda is needed. Two instances with the same id behave identically, since the object holds no
 * other state.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Branch selector read once per invoke. Values 0 to 28 hit explicit cases, and any other
     * value, negatives included, falls to the default text body.
     */
    public final int classId;

    public ScreenLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // These locals are computed before the switch on every call, whatever the branch.
        // emptyLines is the alignment-line map for cases 0 and 1, startAlignment feeds the column
        // policies in cases 4 and 8, and nodeFactory is the constructor that cases 4, 8 and 15
        // pass to createNode.
        int id = this.classId;
        Map emptyLines = MapsKt.emptyMap();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each "? true : fallback" below reduces to the plain comparison on
        // its left.
        boolean fallback = false;
        switch (id) {
            case 0: {
                // Measure with a 10dp padding on the horizontal axis
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Object constraints = p3;
                // Dp-to-pixel rounding follows the scope's density. At density 2.0 the 10dp
                // becomes padding 20 and totalPadding 40.
                int padding = LayoutBridges.roundToPx(measureScope, 10.0F);
                Object constraintsValue = constraints;
                int totalPadding = padding * 2;
                // The child is measured against constraints adjusted by totalPadding on the
                // horizontal axis only. The vertical offset argument is 0.
                Placeable placeable = LayoutBridges.measure(measurable, LayoutBridges.offsetConstraints(totalPadding, 0, constraintsValue));
                int height = placeable.getHeight();
                // The reported width is the child's measured width minus both sides. With a 300px
                // child and totalPadding 40 the layout is 260 wide at the child's full height.
                // PlacementLambda gets the one-side padding and axis code 0 to position the child.
                return measureScope.layout(placeable.getWidth() - totalPadding, height, emptyLines, new PlacementLambda(padding, 0, placeable));
            }
            case 1: {
                // Measure with a 10dp padding on the vertical axis
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Object constraints = p3;
                int padding = LayoutBridges.roundToPx(measureScope, 10.0F);
                Object constraintsValue = constraints;
                int totalPadding = padding * 2;
                // Same as case 0 with the offset moved to the second argument, so only the
                // vertical constraints are adjusted.
                Placeable placeable = LayoutBridges.measure(measurable, LayoutBridges.offsetConstraints(0, totalPadding, constraintsValue));
                // Height shrinks by both sides while width is kept. With a 120px-tall child and
                // totalPadding 40 the layout is 80 tall. Axis code 1 tells PlacementLambda to
                // apply the padding vertically.
                int height = placeable.getHeight() - totalPadding;
                return measureScope.layout(placeable.getWidth(), height, emptyLines, new PlacementLambda(padding, 1, placeable));
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) p1;
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes exactly the child's size.
                Placeable placeable = LayoutBridges.measure((Measurable) p2, p3);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // This overload of layout takes an extra block after the alignment lines, and
                // RetryPolicy(7) fills that slot. ActionHandler, holding the placeable and code 2,
                // is the placement block that runs when the layout is placed.
                RetryPolicy rulers = new RetryPolicy(7);
                ActionHandler placement = new ActionHandler(placeable, 2);
                return measureScope.layout(width, height, MapsKt.emptyMap(), rulers, placement);
            }
            case 3: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // The body may skip only when bit 4 is set and bit 0 is clear. Flags 16 gives
                // shouldRun false, while 17 (bit 0 forces a run), 0 or 1 give true. Bit 0 is also
                // passed on separately as forceFlag.
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                // The taken branch is empty, so this row slot emits nothing. The call still
                // matters because the else path must call skipToGroupEnd when the runtime says to
                // skip.
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                f31 columnScope = (f31) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // getClass() dereferences the receiver, so a null one throws NullPointerException
                // here before any composing starts. The later cases repeat the same check for
                // their receivers.
                columnScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(4.0F);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // Children are stacked with 4dp between them and aligned to the start edge.
                    // The trailing 6 is the changed-flags value handed to the policy builder.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, startAlignment, composer, 6);
                    // The composite key hash is narrowed from long to int by Long.hashCode, which
                    // XORs the high and low halves, before it is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeDefaults = ComposeUiNode.Companion;
                    // The node has to be opened before its properties are set, and the opening
                    // must be balanced by the endNode below. When the composer is inserting for
                    // the first time it builds a new node with nodeFactory. Otherwise it reuses
                    // the node already in the slot table.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are written in this fixed
                    // order before the modifier. Updaters.set only touches the node when the value
                    // differs from what it last stored.
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = keyHash;
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposeUiNode.Companion nodeDefaultsRef = ComposeUiNode.Companion;
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The first child gets a full-width modifier and otherwise default-looking
                    // arguments. The second child is a message text from a string resource, so the
                    // column shows a full-width element above the message, spaced 4dp apart.
                    e23.b(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6);
                    AppComponents.MessageText(StringResources_androidKt.stringResource(2131427827, composer, 0), null, composer, 0, 2);
                    // Closes the node opened by startReusableNode. Both children above are emitted
                    // between the two calls, which makes them children of this column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // Only the text is supplied. The mask 262142 is 0x3FFFE, which sets bits 1 to
                    // 17 and leaves bit 0 clear, marking every argument after the text as
                    // defaulted. Cases 6, 7, 9, 10, 12 to 14, 18, 25 and the default branch share
                    // this shape and differ only in the resource id.
                    TextBridges.text(StringResources_androidKt.stringResource(2131427825, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427821, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427702, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                constraintsScope.getClass();
                // Bits 1 and 2 describe the receiver's state. When both are zero the caller has
                // not decided it, so the composer is asked directly. The result sets 4 (changed)
                // or 2 (unchanged), and this lets the skip test below see whether the constraints
                // moved.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) rawComposer).changed(constraintsScope) ? 4 : 2;
                }
                // The body skips only when the receiver is unchanged (bit 1), bit 4 is set and bit
                // 0 is clear. Incoming 16 with an unchanged receiver becomes 18, and 18 & 0x13 is
                // 18, so it skips. A changed receiver gives 20, which masks to 16, so it runs.
                boolean shouldRun = (flags & 0x13) != 18;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // Compact when narrower than 360dp or when the font scale is large
                    boolean compact;
                    // Float.compare treats NaN as greater than any number, so a NaN width takes
                    // the else branch and is decided by font scale alone. A maxWidth of 320dp is
                    // compact whatever the font scale.
                    if (Float.compare(SharedUi.maxWidth(constraintsScope), 360.0F) < 0) {
                        // Each branch opens its own replace group with a distinct key. This keeps
                        // the density read in the wide branch in its own slot group, so switching
                        // between narrow and wide does not mismatch recorded slots. The narrow
                        // group is empty but still has to be opened and closed.
                        composer.startReplaceGroup(1826691570);
                        composer.endReplaceGroup();
                        compact = true;
                    } else {
                        composer.startReplaceGroup(-1880736462);
                        // At 400dp, a font scale of 1.3 gives compact false, while a scale of
                        // exactly 1.5 gives true because the test is inclusive.
                        compact = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale() >= 1.5F;
                        composer.endReplaceGroup();
                    }
                    // A 16dp inset on all sides, then a column with 2dp spacing and start
                    // alignment. The column node is built with the same open, set, close sequence
                    // as in case 4.
                    Modifier padded = SettingsUi.paddingAll(Modifier.Companion, 16.0F);
                    Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(2.0F);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeDefaults = ComposeUiNode.Companion;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = keyHash;
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposeUiNode.Companion nodeDefaultsRef = ComposeUiNode.Companion;
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The first row uses short sample values and an empty list, with integer
                    // arguments 0 and 2 and both booleans false. The same compact value goes to
                    // both rows, so they always switch layout together.
                    AppItem shortItem = new AppItem("com.example.reader", "Reader", null, 0, "default", false, 0, 72,
                            null);
                    List emptyList = CollectionsKt.emptyList();
                    AppComponents.AppUsageRow(shortItem, emptyList, compact, null, 0, 2, false, false, null, null, null, composer, 221232, 1992);
                    // The second row stresses long text, pairing a long package string and a long
                    // title with the integer argument 1 and both booleans true. The flag values
                    // 14377008 and 1800 also differ from the first row's because the supplied
                    // arguments differ.
                    AppComponents.AppUsageRow(new AppItem("com.example.long.application.name",
                            "Network Diagnostics for the Work Profile", null, 0, "wlan1", false, 0, 72, null), emptyList,
                            compact, null, 1, 2, true, true, null, null, null, composer, 14377008, 1800);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427995, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427700, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    ImageVector icon = qy0.s();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The icon comes from qy0.s() and is drawn at 16dp with no content
                    // description. A 6dp spacer separates it from the text, wider than the 4dp gap
                    // used in cases 19 to 21.
                    Material3Bridges.icon(icon, null, AppListBridges.size(modifierCompanion, 16.0F), 0L, composer, 432, 8);
                    SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 6.0F), composer, 0);
                    TextBridges.text(StringResources_androidKt.stringResource(2131427702, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427437, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427436, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131428007, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                pw boxScope = (pw) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                boxScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // The 24.0F inset applies after the full-width modifier from fillMaxWidth.
                    Modifier padded = SettingsUi.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 24.0F);
                    Alignment.Companion.getClass();
                    // The box centres its single child. The false argument means the incoming
                    // minimum constraints are not passed down to the child, so the text keeps its
                    // own size.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeDefaults = ComposeUiNode.Companion;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = keyHash;
                    Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposeUiNode.Companion nodeDefaultsRef = ComposeUiNode.Companion;
                    Updaters.commit(composer);
                    Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // This is the only composable case that also passes a style. The colour comes
                    // from the theme's error slot and the style is the bodyMedium typography.
                    String text = StringResources_androidKt.stringResource(R.string.text_empty_search_results, composer, 0);
                    CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    // Text colour and style both come from the value read through ColorSchemeKt.getLocalColorScheme(). They are
                    // read twice from the same local, so the two reads stay consistent within one
                    // call.
                    TextBridges.text(text, null, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                            131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                    // A full-width card using the theme's large shape, with its container colour
                    // taken from the surfaceContainerLow slot of the colour scheme. Its content is
                    // the Function3 held in qy0.f, so the card body is defined elsewhere.
                    CardKt.Card(fullWidth, MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge(), Material3Bridges.cardColors(AppListBridges.surfaceContainerLow(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer), null, null, (Function3) qy0.f, composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                r20 indicator = (r20) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) rawComposer).changed(indicator) ? 4 : 2;
                }
                boolean shouldRun = (flags & 0x13) != 18;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // The modifier chain is built inside out. Padding is applied first, then full
                    // width, then a fixed height, and the background is added last, so it fills
                    // the sized area inside the padding. The background colour is read from the
                    // receiver's field c.
                    BoxKt.Box(AppListBridges.background(AppListBridges.height(SizeKt.fillMaxWidth(LayoutBridges.padding(Modifier.Companion, 0.0F, v20.g, 1), 1.0F), v20.f), indicator.c, dx2.E), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131428007, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // Filled.Download (the material-icons getter; its cached build was inlined here)
                    ImageVector icon = DownloadKt.getDownload(Icons.Filled.INSTANCE);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Cases 19, 20 and 21 share this icon-text layout: a 16dp icon, a 4dp spacer,
                    // then the label. Only the icon source and the string resource change. The
                    // icon flags 432 and mask 8 are the same each time.
                    Material3Bridges.icon(icon, null, AppListBridges.size(modifierCompanion, 16.0F), 0L, composer, 432, 8);
                    SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 4.0F), composer, 0);
                    TextBridges.text(StringResources_androidKt.stringResource(2131428028, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // Filled.Share (the material-icons getter; its cached build was inlined here)
                    ImageVector icon = ShareKt.getShare(Icons.Filled.INSTANCE);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Material3Bridges.icon(icon, null, AppListBridges.size(modifierCompanion, 16.0F), 0L, composer, 432, 8);
                    SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 4.0F), composer, 0);
                    TextBridges.text(StringResources_androidKt.stringResource(2131428074, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    ImageVector icon = sm.v();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Material3Bridges.icon(icon, null, AppListBridges.size(modifierCompanion, 16.0F), 0L, composer, 432, 8);
                    SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 4.0F), composer, 0);
                    TextBridges.text(StringResources_androidKt.stringResource(2131428010, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    // A lazy-list item that emits only a 4dp vertical gap. Case 26 is the same
                    // with 16dp.
                    SpacerKt.Spacer(AppListBridges.height(Modifier.Companion, 4.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    String text = StringResources_androidKt.stringResource(R.string.tile_connectivity_name, composer, 0);
                    long color = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    // The label gets 6dp horizontal and 2dp vertical padding and the theme's
                    // primary colour. The mask 262136 differs from 262142 by clearing bits 1 and
                    // 2, the positions of the modifier and colour arguments supplied here, and
                    // flag 48 goes with the non-default modifier.
                    TextBridges.text(text, AppListBridges.padding(Modifier.Companion, 6.0F, 2.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    String text = StringResources_androidKt.stringResource(R.string.tile_storage_name, composer, 0);
                    // Identical to case 23 except for the string and the secondary colour slot, so
                    // the two chips render side by side with matching padding.
                    long color = AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    TextBridges.text(text, AppListBridges.padding(Modifier.Companion, 6.0F, 2.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427653, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    SpacerKt.Spacer(AppListBridges.height(Modifier.Companion, 16.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27:
                // Cases 27 and 28 hand the same three raw arguments to private methods, which do
                // their own casting and flag decoding.
                return renderIconRow(p1, p2, p3);
            case 28:
                return renderTextRow(p1, p2, p3);
            default: {
                // Also reached for any classId below 0 or above 28, so an unexpected id still
                // renders a text row instead of throwing.
                RowScope rowScope = (RowScope) p1;
                Composer rawComposer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                rowScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16 ? true : fallback;
                int forceFlag = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
                    TextBridges.text(StringResources_androidKt.stringResource(2131427611, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Shows a busy indicator next to a label. It returns Unit.INSTANCE directly because it runs
     * outside invoke's local unit.
     */
    private final Object renderIconRow(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer rawComposer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        rowScope.getClass();
        boolean shouldRun = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        Composer composer = (Composer) rawComposer;
        if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The indicator is 16dp with a 2dp stroke. The 8dp spacer after it gives this row a
            // wider gap than the 4dp icon rows.
            Material3Bridges.circularProgress(AppListBridges.size(modifierCompanion, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 8.0F), composer, 0);
            TextBridges.text(StringResources_androidKt.stringResource(R.string.error_handler_empty_policy, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The same skip logic as the single-text cases, producing one default-styled text row from the
     * error-handler string.
     */
    private final Object renderTextRow(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer rawComposer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        rowScope.getClass();
        boolean shouldRun = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        Composer composer = (Composer) rawComposer;
        if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRun)) {
            TextBridges.text(StringResources_androidKt.stringResource(R.string.error_handler_empty, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
