/*
 * Composes a padded column that shows an optional title, the current AdbState held in adbStatus, a
 * connection-mode picker with TCP settings, action buttons, the last activation attempt and an
 * expandable advanced section. Every input arrives through the constructor as a final field.
 * invoke reads the MutableState values while composing, so a change to any state it reads
 * recomposes the card. It also hands the same state objects on to remembered action lambdas and
 * nested content lambdas. Each opened node needs its endNode, each startReplaceGroup its
 * endReplaceGroup, and the remembered slots are read in a fixed order.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.ButtonDefaults;

import androidx.compose.material3.ButtonKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Serves as a three-argument content lambda: invoke takes the composer as its second argument and
 * the change flags as its third. Everything else it draws on is one of the final fields below,
 * each assigned once by the constructor.
 */
public final class ServiceStatusContent implements Function3 {
    /**
     * When true, invoke emits the icon-and-title row at the top; when false it emits an empty
     * group in its place.
     */
    public final boolean showTitle;
    /**
     * Chooses the description text, whether the TCP settings are visible and whether the connect
     * button needs tcpReady; its ordinal keys several remembered lambdas.
     */
    public final ConnectionType connectionType;
    /**
     * Together with showSecondaryAction decides whether the full-width connect button appears; it
     * is also passed to that button's label content.
     */
    public final boolean showPrimaryAction;
    public final boolean showSecondaryAction;
    /**
     * Matters only when connectionType is TCP: then the connect button is enabled only if this is
     * true. It is also handed to the TCP settings content.
     */
    public final boolean tcpReady;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Passed unchanged to the mode-change, connect and advanced-options lambdas, and checked with
     * composer.changed so that a different value rebuilds the remembered apply, reset and connect
     * actions.
     */
    public final Integer defaults;
    public final MutableState advancedExpanded;
    public final MutableState isLoading;
    /**
     * Holds the AdbState shown in the status block, or null. Every check on it compares with
     * Boolean.TRUE or Boolean.FALSE, so a null state or a null flag never matches either value.
     */
    public final MutableState adbStatus;
    /**
     * Captured by the remembered select action and used as one of its keys.
     */
    public final boolean isSelected;
    public final MutableState modeState;
    public final MutableState selection;
    public final MutableState modeHandler;
    /**
     * Read together with isLoading to disable the buttons while work is running, and shared with
     * the segments, TCP settings, connect and advanced lambdas.
     */
    public final MutableState isBusy;
    public final MutableState tcpSettings;
    public final Function1 actions;
    public final MutableState resolving;
    /**
     * First choice for the TLS line; when it holds null, invoke falls back to the kept attempt's
     * state and then to the policy's result.
     */
    public final MutableState tlsState;
    /**
     * Must hold a non-null AdbBootPolicy whenever invoke reaches one of its fallbacks, since the
     * value is cast and dereferenced without a null check.
     */
    public final MutableState policy;
    public final MutableState advancedFirstOption;
    public final MutableState advancedSecondOption;
    public final MutableState advancedThirdOption;
    public final MutableState advancedFourthOption;
    public final MutableState advancedFifthOption;
    /**
     * Used only by the advanced-options content.
     */
    public final Function0 settingsController;

    /**
     * Stores each argument unchanged, with no checks. isLoading and adbStatus must not be null,
     * since invoke calls getValue on both during every executed composition.
     */
    public ServiceStatusContent(boolean showTitle, ConnectionType connectionType, boolean showPrimaryAction,
            boolean showSecondaryAction, boolean tcpReady, CoroutineScope scope, Context context, Integer defaults,
            MutableState advancedExpanded, MutableState isLoading, MutableState adbStatus, boolean isSelected,
            MutableState modeState, MutableState selection, MutableState modeHandler, MutableState isBusy,
            MutableState tcpSettings, Function1 actions, MutableState resolving, MutableState tlsState,
            MutableState policy, MutableState advancedFirstOption, MutableState advancedSecondOption,
            MutableState advancedThirdOption, MutableState advancedFourthOption, MutableState advancedFifthOption,
            Function0 settingsController) {
        this.showTitle = showTitle;
        this.connectionType = connectionType;
        this.showPrimaryAction = showPrimaryAction;
        this.showSecondaryAction = showSecondaryAction;
        this.tcpReady = tcpReady;
        this.scope = scope;
        this.context = context;
        this.defaults = defaults;
        this.advancedExpanded = advancedExpanded;
        this.isLoading = isLoading;
        this.adbStatus = adbStatus;
        this.isSelected = isSelected;
        this.modeState = modeState;
        this.selection = selection;
        this.modeHandler = modeHandler;
        this.isBusy = isBusy;
        this.tcpSettings = tcpSettings;
        this.actions = actions;
        this.resolving = resolving;
        this.tlsState = tlsState;
        this.policy = policy;
        this.advancedFirstOption = advancedFirstOption;
        this.advancedSecondOption = advancedSecondOption;
        this.advancedThirdOption = advancedThirdOption;
        this.advancedFourthOption = advancedFourthOption;
        this.advancedFifthOption = advancedFifthOption;
        this.settingsController = settingsController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // changed is false only when bit 4 of flags is set and bit 0 is clear. Flags 16 gives 16 &
        // 0x11 = 16, so false; flags 17 gives 17, so true.
        boolean changed = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        // Either the whole body runs, or the else branch keeps the previous output through
        // skipToGroupEnd.
        if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Applies 16 dp of padding on all sides; children are stacked from the start edge with
            // 10 dp between them.
            Modifier paddedModifier = SettingsUi.paddingAll(modifierCompanion, 16.0F);
            Arrangement.HorizontalOrVertical columnSpacing = AppListBridges.spacedBy(10.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            // The long composite key hash is narrowed to an int with Long.hashCode before it is
            // stored on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // Opens the outer column node. It stays open until the last endNode of this branch, so
            // every element emitted in between becomes one of its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting, as on the first
            // composition; later passes reuse the existing node and only update its properties.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // onto the node; the same setters are reused for each nested row and column below.
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocalValues, localValues);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, setKeyHash, keyHashValue);
            Updaters.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, materialized);
            boolean showTitle = this.showTitle;
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Each branch opens a replace group with its own key, and the false branch still opens
            // an empty one, so toggling showTitle swaps whole groups instead of mismatching slots.
            if (showTitle) {
                composer.startReplaceGroup(-1433376364);
                MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(10.0F), top, composer, 6);
                int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, titleRowPolicy);
                Updaters.set(composer, setLocalValues, titleLocalValues);
                Updaters.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                Updaters.set(composer, setModifier, titleModifier);
                ImageVector titleIcon = WirelessAdbBridges.titleIcon();
                // Icon with no content description, tinted with the theme's primary color.
                Material3Bridges.icon(titleIcon, null, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                        composer, 48, 4);
                String title = StringResources_androidKt.stringResource(2131427382, composer, 0);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                // A weight of 1 with fill set makes the title take all the width the icon leaves
                // in the row.
                TextBridges.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 0, 0, 131068);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1484659894);
                composer.endReplaceGroup();
            }
            MutableState isLoading = this.isLoading;
            boolean loading = (Boolean) isLoading.getValue();
            MutableState adbStatus = this.adbStatus;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The labeled block lets the connected and enabled-but-unreachable cases break out
            // early, so the plain fallback text further down renders only when no card was drawn.
            statusBlock: {
                // Order of the status views: loading first, then enabled FALSE, then enabled TRUE
                // with connected TRUE, then enabled TRUE with connected not TRUE, and otherwise
                // the fallback text. A null status, or one whose enabled flag is null, ends at the
                // fallback.
                if (loading) {
                    composer.startReplaceGroup(-1484569467);
                    // Row holding an 18 dp spinner and the loading text, centered vertically with
                    // 8 dp spacing.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), centerVertically,
                            composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, rowPolicy);
                    Updaters.set(composer, setLocalValues, rowLocalValues);
                    Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updaters.set(composer, setModifier, rowModifier);
                    Material3Bridges.circularProgress(AppListBridges.size(modifierCompanion, 18.0F), AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                            0.0F, 0L, 0, 0.0F, composer, 6, 60);
                    String loadingText = StringResources_androidKt.stringResource(2131427373, composer, 0);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                    TextBridges.text(loadingText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    AdbState status = (AdbState) adbStatus.getValue();
                    // Compared with Boolean.FALSE so that a status whose enabled flag is null does
                    // not land here.
                    if (status != null ? Intrinsics.areEqual(status.enabled, Boolean.FALSE) : false) {
                        composer.startReplaceGroup(-1483812509);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), centerVertically,
                                composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, rowPolicy);
                        Updaters.set(composer, setLocalValues, rowLocalValues);
                        Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, rowModifier);
                        // The power icon is built once and cached
                        ImageVector powerIcon = WirelessAdbBridges.powerIcon;
                        // The cached instance lives in a static field of WirelessAdbBridges, so it
                        // is shared by every instance of this class and the path below is built
                        // only while that field is null.
                        if (powerIcon == null) {
                            // The path uses a 24 by 24 viewport. The first subpath is the
                            // 2-unit-wide bar from y 3 to y 13 between x 11 and 13, and the second
                            // is the open ring around it.
                            ImageVector.Builder builder = GraphicsBridges.imageVectorBuilder("Filled.PowerSettingsNew", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            long black = GraphicsBridges.black;
                            SolidColor fill = GraphicsBridges.solidColor(black);
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(13.0F, 3.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineTo(13.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.lineTo(13.0F, 3.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.83F, 5.17F);
                            pathBuilder.lineToRelative(-1.42F, 1.42F);
                            pathBuilder.curveTo(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                            pathBuilder.curveToRelative(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                            pathBuilder.reflectiveCurveToRelative(-7.0F, -3.13F, -7.0F, -7.0F);
                            pathBuilder.curveToRelative(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                            pathBuilder.lineTo(6.17F, 5.17F);
                            pathBuilder.curveTo(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
                            pathBuilder.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                            pathBuilder.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                            pathBuilder.curveToRelative(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                            pathBuilder.close();
                            // Adds both subpaths as one path with a black solid fill;
                            // builder.build then turns it into the ImageVector that is stored in
                            // the cache.
                            GraphicsBridges.addPath(builder, (ArrayList) pathBuilder.getNodes(), fill);
                            powerIcon = builder.build();
                            WirelessAdbBridges.powerIcon = powerIcon;
                        }
                        // Drawn at 16 dp in the theme's outline color.
                        Material3Bridges.icon(powerIcon, null, AppListBridges.size(modifierCompanion, 16.0F),
                                AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
                        String disabledText = StringResources_androidKt.stringResource(2131427376, composer, 0);
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                        TextBridges.text(disabledText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        AdbState enabledStatus = (AdbState) adbStatus.getValue();
                        // Both the enabled and the connected flag must equal Boolean.TRUE to show
                        // the network card; each comes from a fresh getValue on the same state.
                        if (enabledStatus != null ? Intrinsics.areEqual(enabledStatus.enabled, Boolean.TRUE) : false) {
                            AdbState reachableStatus = (AdbState) adbStatus.getValue();
                            if (reachableStatus != null ? Intrinsics.areEqual(reachableStatus.connected, Boolean.TRUE)
                                    : false) {
                                composer.startReplaceGroup(-1482862049);
                                AdbState current = (AdbState) adbStatus.getValue();
                                // current is non-null here because the checks just above required
                                // a non-null status. A non-empty address list gets a
                                // half-transparent primaryContainer card and an empty one a 60
                                // percent surfaceVariant card. Both pass the status to
                                // NetworkStatusRowLambda, with variant 0 or 1.
                                if (!current.addresses.isEmpty()) {
                                    composer.startReplaceGroup(-1482795213);
                                    long cardColor = AppListBridges.withAlpha(0.5F,
                                            AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                                    RoundedCornerShape shape = Material3Bridges.roundedCornerShape(8.0F);
                                    // Full-width surface with 8 dp rounded corners; the same width
                                    // and shape are used for every status card below.
                                    Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), shape, cardColor, 0L, 0.0F,
                                            0.0F, ComposeRuntime.composableLambda(-491160562, new NetworkStatusRowLambda(current, 0),
                                                    composer),
                                            composer, 12582918, 120);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1480851916);
                                    long cardColor = AppListBridges.withAlpha(0.6F,
                                            Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                                    RoundedCornerShape shape = Material3Bridges.roundedCornerShape(8.0F);
                                    Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), shape, cardColor, 0L, 0.0F,
                                            0.0F, ComposeRuntime.composableLambda(-129158441, new NetworkStatusRowLambda(current, 1),
                                                    composer),
                                            composer, 12582918, 120);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                // Leaves the status block so that neither the unreachable card nor
                                // the fallback text is emitted.
                                break statusBlock;
                            }
                        }
                        AdbState enabledAgain = (AdbState) adbStatus.getValue();
                        if (enabledAgain != null ? Intrinsics.areEqual(enabledAgain.enabled, Boolean.TRUE) : false) {
                            AdbState unreachableStatus = (AdbState) adbStatus.getValue();
                            // The true result for a null status cannot be reached, since the
                            // enabled check above already needs a non-null status. A connected
                            // flag of null or FALSE picks the error-tinted card.
                            if (unreachableStatus != null
                                    ? !Intrinsics.areEqual(unreachableStatus.connected, Boolean.TRUE)
                                    : true) {
                                composer.startReplaceGroup(-1479033084);
                                long cardColor = AppListBridges.withAlpha(0.5F,
                                        AppListBridges.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                                RoundedCornerShape shape = Material3Bridges.roundedCornerShape(8.0F);
                                Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), shape, cardColor, 0L, 0.0F,
                                        0.0F, StatusParts.inactiveCardContent, composer, 12582918, 120);
                                composer.endReplaceGroup();
                                break statusBlock;
                            }
                        }
                        // Reached when adbStatus holds null or its enabled flag is null.
                        composer.startReplaceGroup(-1477786822);
                        String unknownText = StringResources_androidKt.stringResource(2131427383, composer, 0);
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                        TextBridges.text(unknownText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                }
            }
            AdbState noticeStatus = (AdbState) adbStatus.getValue();
            // The notice card sits outside statusBlock. It can therefore appear below any status
            // view, the loading row included, whenever overridden equals Boolean.TRUE.
            if (noticeStatus != null ? Intrinsics.areEqual(noticeStatus.overridden, Boolean.TRUE) : false) {
                composer.startReplaceGroup(-1477416899);
                long cardColor = AppListBridges.withAlpha(0.55F, AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)));
                RoundedCornerShape shape = Material3Bridges.roundedCornerShape(8.0F);
                Material3Bridges.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F,
                        StatusParts.noticeCardContent, composer, 12582918, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1476283446);
                composer.endReplaceGroup();
            }
            // Opens a nested column with 6 dp spacing for the mode label, segment row and
            // description; the endNode after the description closes it.
            MeasurePolicy modePolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(6.0F), start, composer, 6);
            int modeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap modeLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier modeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, modePolicy);
            Updaters.set(composer, setLocalValues, modeLocalValues);
            Updaters.applyKeyHash(modeKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, modeModifier);
            String modeTitle = StringResources_androidKt.stringResource(2131427391, composer, 0);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            TextBridges.text(modeTitle, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            float borderWidth = WirelessAdbBridges.borderWidth;
            SelectableChipColors segmentColors = WirelessAdbBridges.segmentColors(Material3Bridges.surfaceContainerHighest(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                    AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                    Material3Bridges.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer);
            boolean isSelected = this.isSelected;
            // The changed results are combined with | rather than ||. Every changed call therefore
            // runs and records its input in the slot table, even after an earlier one has already
            // reported a change.
            boolean selectedChanged = composer.changed(isSelected);
            MutableState modeState = this.modeState;
            boolean selectChanged = selectedChanged | composer.changed(modeState);
            // Each rememberedValue and updateRememberedValue pair uses the next remembered slot in
            // order. The remember blocks below must keep their order and count on every
            // composition.
            Object selectAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when isSelected or the modeState object changes, or when the slot still
            // holds the empty marker on first composition.
            if (selectChanged || selectAction == empty) {
                MutableState modeHandler = this.modeHandler;
                selectAction = new StatusLambda(3, modeHandler, modeState, isSelected);
                composer.updateRememberedValue(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            boolean modeChanged = composer.changed(modeState);
            MutableState selection = this.selection;
            boolean changeInputsChanged = modeChanged | composer.changed(selection);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = changeInputsChanged | composer.changedInstance(scope);
            Context context = this.context;
            boolean contextInputsChanged = scopeChanged | composer.changedInstance(context);
            Integer defaults = this.defaults;
            boolean applyChanged = contextInputsChanged | composer.changed(defaults);
            Object applyAction = composer.rememberedValue();
            if (applyChanged || applyAction == empty) {
                // Variant 0 of ModeChangeLambda, keyed on modeState, selection, scope, context and
                // defaults.
                applyAction = new ModeChangeLambda(scope, modeState, selection, context, defaults, 0);
                composer.updateRememberedValue(applyAction);
            }
            Function0 onApply = (Function0) applyAction;
            boolean resetChanged = composer.changed(modeState) | composer.changed(selection)
                    | composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changed(defaults);
            Object resetAction = composer.rememberedValue();
            if (resetChanged || resetAction == empty) {
                // Same five inputs and keys as onApply, with variant 1.
                resetAction = new ModeChangeLambda(scope, modeState, selection, context, defaults, 1);
                composer.updateRememberedValue(resetAction);
            }
            Function0 onReset = (Function0) resetAction;
            Alignment.Vertical modeRowLabel = StatusParts.modeRowLabel;
            Modifier rowWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical segmentSpacing = AppListBridges.spacedBy(WirelessAdbBridges.segmentGap);
            ConnectionType connectionType = this.connectionType;
            // Keyed on the ordinal rather than on the enum object; isBusy and isLoading are
            // captured but are not part of the key.
            boolean segmentsChanged = composer.changed(connectionType.ordinal()) | composer.changed(onSelect)
                    | composer.changed(segmentColors) | composer.changed(onApply)
                    | composer.changed(onReset);
            Object segments = composer.rememberedValue();
            MutableState isBusy = this.isBusy;
            if (segmentsChanged || segments == empty) {
                segments = new ModeSegmentsLambda(connectionType, onSelect, segmentColors, isBusy, isLoading, onApply,
                        onReset);
                composer.updateRememberedValue(segments);
            }
            // The segments content runs inside the choice row, which fills the width and spaces
            // its items by segmentGap.
            WirelessAdbBridges.choiceRow(modeRowLabel, rowWidth, 0.0F, segmentSpacing, null, (Function3) segments,
                    composer, 54);
            int ordinal = connectionType.ordinal();
            int groupKey;
            int descriptionId;
            // Ordinal 0 and ordinal 2 each pick their own description, and every other ordinal,
            // ordinal 1 for example, takes the third. Each choice comes with its own group key for
            // the string lookup.
            if (ordinal != 0) {
                if (ordinal != 2) {
                    groupKey = -538195781;
                    descriptionId = 2131427393;
                } else {
                    groupKey = -538198277;
                    descriptionId = 2131427390;
                }
            } else {
                groupKey = -538201189;
                descriptionId = 2131427388;
            }
            String description = TextBridges.stringResourceInGroup(composer, groupKey, descriptionId, composer, false);
            TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextBridges.text(description, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            // Closes the mode column opened above.
            composer.endNode();
            ConnectionType tcp = ConnectionType.TCP;
            // The TCP settings content expands and shrinks vertically and is visible only while
            // connectionType is TCP.
            boolean isTcp = connectionType == tcp;
            EnterTransition enter = SettingsUi.expandVertically();
            ExitTransition exit = SettingsUi.shrinkVertically();
            boolean tcpReady = this.tcpReady;
            MutableState tcpSettings = this.tcpSettings;
            GraphicsBridges.animatedVisibility(isTcp, null, enter, exit, null,
                    ComposeRuntime.composableLambda(599353200,
                            new TcpSettingsLambda(tcpReady, tcpSettings, scope, context, isBusy, 3), composer),
                    composer, 1572870);
            // Button row with 8 dp spacing, closed by the endNode after the second button.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), top, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, buttonRowPolicy);
            Updaters.set(composer, setLocalValues, buttonRowLocalValues);
            Updaters.applyKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, buttonRowModifier);
            // Both loading and busy must be false; for example, isLoading false with isBusy true
            // disables the first button.
            boolean buttonsEnabled = !(Boolean) isLoading.getValue() && !(Boolean) isBusy.getValue();
            // Weight 1 with fill on each of the two buttons gives them equal halves of the row.
            Modifier firstButtonWeight = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
            Object firstAction = composer.rememberedValue();
            Function1 actions = this.actions;
            // Built only when the slot is empty, so this action has no keys.
            if (firstAction == empty) {
                firstAction = new PanelRefreshAction(26, actions);
                composer.updateRememberedValue(firstAction);
            }
            ButtonKt.OutlinedButton((Function0) firstAction, firstButtonWeight, buttonsEnabled, null, null, null, null, null, null,
                    (Function3) StatusParts.firstButtonContent, composer, 805306374, 504);
            boolean contextChanged = composer.changedInstance(context);
            Object resolveAction = composer.rememberedValue();
            MutableState resolving = this.resolving;
            // Rebuilt whenever a different Context instance arrives; it also captures the
            // resolving state.
            if (contextChanged || resolveAction == empty) {
                resolveAction = new ToolsPageAction(context, resolving, (byte) 13);
                composer.updateRememberedValue(resolveAction);
            }
            ButtonKt.OutlinedButton((Function0) resolveAction, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), false, null,
                    null, null, null, null, null, (Function3) StatusParts.secondButtonContent, composer, 805306368, 508);
            composer.endNode();
            boolean showPrimaryAction = this.showPrimaryAction;
            MutableState tlsState = this.tlsState;
            // The connect button is omitted only when both show flags are false; the empty group
            // keeps the slot layout stable between the two cases.
            if (!showPrimaryAction && !this.showSecondaryAction) {
                composer.startReplaceGroup(-1466922934);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1467964131);
                // The tcpReady term applies only to TCP. With TCP and tcpReady false the button is
                // disabled, while any other connection type ignores tcpReady.
                boolean connectEnabled = !(Boolean) isLoading.getValue() && !(Boolean) isBusy.getValue()
                        && (connectionType != tcp || tcpReady);
                Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                Shape buttonShape = ButtonDefaults.INSTANCE.getShape(composer, 6);
                // Keyed on the connection type ordinal, scope, context and defaults; isBusy,
                // tlsState and actions are captured without being keys.
                boolean connectChanged = composer.changed(connectionType.ordinal())
                        | composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changed(defaults);
                Object connectAction = composer.rememberedValue();
                if (connectChanged || connectAction == empty) {
                    connectAction = new CellularLambda(connectionType, context, defaults, scope, isBusy, tlsState,
                            actions);
                    composer.updateRememberedValue(connectAction);
                }
                // Full-width filled button with the default button shape; its label content
                // receives showPrimaryAction and isBusy.
                ButtonKt.Button((Function0) connectAction, fullWidth, connectEnabled, buttonShape, null, null,
                        null, null, null, (Function3) ComposeRuntime.composableLambda(643718171, new AdbConnectLabel(showPrimaryAction, isBusy, 4),
                                composer),
                        composer, 805306416, 496);
                composer.endReplaceGroup();
            }
            AdbState attemptStatus = (AdbState) adbStatus.getValue();
            AdbServiceInfo attempt;
            // attempt becomes the status's lastAttempt. It is null instead when the status or
            // lastAttempt is null, or when a session-bound attempt belongs to another session.
            if (attemptStatus != null) {
                attempt = attemptStatus.lastAttempt;
                if (attempt != null) {
                    AdbState sessionStatus = (AdbState) adbStatus.getValue();
                    Integer sessionId;
                    if (sessionStatus != null) {
                        sessionId = sessionStatus.bootCount;
                    } else {
                        sessionId = null;
                    }
                    // Boot and unlock attempts only count for the current session
                    NetworkType trigger = attempt.getStartReason();
                    // For these two triggers the attempt is kept only if bootCount is non-null and
                    // equals the attempt's getNetworkId value. bootCount 5 with 5 keeps it; 5 with
                    // 4, or with null, drops it. Other triggers are kept as they are.
                    if (trigger == NetworkType.BOOT_WATCHDOG || trigger == NetworkType.PACKAGE_REPLACED) {
                        if (sessionId != null) {
                            Integer attemptSession = attempt.getNetworkId();
                            int currentSession = sessionId;
                            if (attemptSession == null || attemptSession.intValue() != currentSession) {
                                attempt = null;
                            }
                        } else {
                            attempt = null;
                        }
                    }
                } else {
                    attempt = null;
                }
            } else {
                attempt = null;
            }
            ActivationState tls = (ActivationState) tlsState.getValue();
            MutableState policy = this.policy;
            // Fallback order for the TLS state: tlsState first, then the kept attempt's state,
            // then the policy's result. The line below is skipped only if all three are null.
            if (tls == null) {
                if (attempt != null) {
                    tls = attempt.getState();
                } else {
                    tls = null;
                }
                if (tls == null) {
                    // Reads policy without a null check, so a null policy value throws here.
                    tls = ((AdbBootPolicy) policy.getValue()).result;
                }
            }
            if (tls != null) {
                composer.startReplaceGroup(-1466466149);
                int tlsLabelId;
                // Each of the nine ordinals 0 through 8 maps to its own label, which is then
                // passed as the single format argument of the surrounding string.
                switch (tls.ordinal()) {
                    case 0:
                        tlsLabelId = 2131427355;
                        break;
                    case 1:
                        tlsLabelId = 2131427358;
                        break;
                    case 2:
                        tlsLabelId = 2131427350;
                        break;
                    case 3:
                        tlsLabelId = 2131427351;
                        break;
                    case 4:
                        tlsLabelId = 2131427346;
                        break;
                    case 5:
                        tlsLabelId = 2131427347;
                        break;
                    case 6:
                        tlsLabelId = 2131427335;
                        break;
                    case 7:
                        tlsLabelId = 2131427336;
                        break;
                    case 8:
                        tlsLabelId = 2131427357;
                        break;
                    default:
                        CoreBridges.noWhenBranchMatched();
                        return null;
                }
                String tlsText = StringResources_androidKt.stringResource(2131427356,
                        new Object[]{StringResources_androidKt.stringResource(tlsLabelId, composer, 0)}, composer, 0);
                TextStyle tlsStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                TextBridges.text(tlsText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, tlsStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1465559926);
                composer.endReplaceGroup();
            }
            // The summary needs an attempt that survived the session filter above.
            if (attempt != null) {
                Integer attemptPort = attempt.getCustomPort();
                String outcome = attempt.getReason();
                // && binds tighter than ||, so the line shows either for a READY attempt with a
                // custom port or for the suppressed reason, whatever its state and port.
                if (attempt.getState() == ActivationState.READY && attemptPort != null
                        || Intrinsics.areEqual(outcome, "SYSTEM_TLS_SUPPRESSED")) {
                    composer.startReplaceGroup(-1465267596);
                    Long elapsed = attempt.getElapsedSeconds();
                    long elapsedValue;
                    // A missing elapsed time is formatted as 0.
                    if (elapsed != null) {
                        elapsedValue = elapsed;
                    } else {
                        elapsedValue = 0L;
                    }
                    NetworkType attemptTrigger = attempt.getStartReason();
                    int triggerIndex;
                    if (attemptTrigger == null) {
                        triggerIndex = -1;
                    } else {
                        // triggerSwitchMap is indexed by the trigger's ordinal, so it must have an
                        // entry for every NetworkType value; a null trigger uses -1.
                        triggerIndex = WirelessAdbBridges.triggerSwitchMap[attemptTrigger.ordinal()];
                    }
                    // Indices 1, 2 and 3 each pick their own trigger text; any other index, -1
                    // included, takes the fallback.
                    String triggerText = StringResources_androidKt.stringResource(triggerIndex != 1 ? triggerIndex != 2
                            ? triggerIndex != 3 ? 2131427397 : 2131427399 : 2131427398 : 2131427396, composer, 0);
                    AdbConnectionMode attemptMode = attempt.getMode();
                    // The attempt's mode wins; when it is null the policy's mode is used. Only TCP
                    // selects the first string.
                    String modeText = StringResources_androidKt.stringResource(
                            (attemptMode == null ? ((AdbBootPolicy) policy.getValue()).mode : attemptMode) == AdbConnectionMode.TCP
                                    ? 2131427389
                                    : 2131427392,
                            composer, 0);
                    String summary;
                    // The suppressed outcome uses a two-argument string of elapsed seconds and
                    // trigger text; every other outcome uses four arguments.
                    if (Intrinsics.areEqual(outcome, "SYSTEM_TLS_SUPPRESSED")) {
                        composer.startReplaceGroup(-1464465254);
                        summary = StringResources_androidKt.stringResource(2131427344, new Object[]{elapsedValue, triggerText}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1464334527);
                        int summaryId;
                        // The null check comes first because a Java switch on a null String
                        // throws; null and unknown reasons share the default summary.
                        if (outcome != null) {
                            switch (outcome) {
                                case "SWITCHED_OVERRIDE":
                                    summaryId = 2131427343;
                                    break;
                                case "ALREADY_ACTIVE":
                                    summaryId = 2131427341;
                                    break;
                                case "ALREADY_ACTIVE_TRUSTED":
                                    summaryId = 2131427342;
                                    break;
                                default:
                                    summaryId = 2131427345;
                                    break;
                            }
                        } else {
                            summaryId = 2131427345;
                        }
                        // Arguments in order: elapsed seconds, trigger text, mode text and port.
                        // The port comes from the attempt when set and otherwise from the policy.
                        summary = StringResources_androidKt.stringResource(summaryId, new Object[]{elapsedValue, triggerText, modeText,
                                attemptPort != null ? attemptPort.intValue() : ((AdbBootPolicy) policy.getValue()).customPort},
                                composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    TextBridges.text(summary, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    // Both no-summary paths use the same key, since they emit the same empty
                    // group.
                    composer.startReplaceGroup(-1463585846);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1463585846);
                composer.endReplaceGroup();
            }
            // Shown while resolving is true, in the default text color instead of the theme colors
            // used above.
            if ((Boolean) resolving.getValue()) {
                composer.startReplaceGroup(-1432684533);
                TextBridges.text(StringResources_androidKt.stringResource(2131427380, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 0, 0, 131070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1463406294);
                composer.endReplaceGroup();
            }
            MutableState advancedExpanded = this.advancedExpanded;
            boolean expandedChanged = composer.changed(advancedExpanded);
            Object toggleAction = composer.rememberedValue();
            // The toggle action is rebuilt only when a different advancedExpanded state object
            // arrives.
            if (expandedChanged || toggleAction == empty) {
                toggleAction = new NetworkStateAction(advancedExpanded, 11);
                composer.updateRememberedValue(toggleAction);
            }
            // The label content is given advancedExpanded as well.
            ButtonKt.OutlinedButton((Function0) toggleAction, null, false, null, null, null, null, null, null,
                    (Function3) ComposeRuntime.composableLambda(565638485, new ModeLambda(advancedExpanded, 3), composer), composer,
                    805306368, 510);
            // Reading the value here ties this composition to the flag, so toggling it recomposes
            // and animates the advanced section in or out.
            boolean expanded = (Boolean) advancedExpanded.getValue();
            EnterTransition advancedEnter = SettingsUi.expandVertically();
            ExitTransition advancedExit = SettingsUi.shrinkVertically();
            MutableState advancedFirstOption = this.advancedFirstOption;
            MutableState advancedSecondOption = this.advancedSecondOption;
            MutableState advancedThirdOption = this.advancedThirdOption;
            MutableState advancedFourthOption = this.advancedFourthOption;
            MutableState advancedFifthOption = this.advancedFifthOption;
            Function0 settingsController = this.settingsController;
            // The advanced content receives most of the shared state, including adbStatus, policy,
            // tlsState, the five option states and settingsController.
            GraphicsBridges.animatedVisibility(expanded, null, advancedEnter, advancedExit, null,
                    ComposeRuntime.composableLambda(-4698585,
                            new AdvancedOptionsLambda(scope, context, selection, defaults, policy, isLoading, isBusy,
                                    tlsState, actions, advancedFirstOption, advancedSecondOption,
                                    advancedThirdOption, adbStatus, advancedFourthOption, advancedFifthOption,
                                    settingsController),
                            composer),
                    composer, 1572870);
            // Closes the outer column; it must stay the last node call of the executed branch.
            composer.endNode();
        } else {
            // Keeps the previous output of this content unchanged.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths as the Function3 result.
        return Unit.INSTANCE;
    }
}
