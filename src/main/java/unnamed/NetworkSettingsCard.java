/*
 * The NETWORK section's card (MainScreenLambda2's renderContent and its cases 8 and 9, moved): mobile data always on
 * (unavailable without cellular data support), DNS follows the channel, auto failover; while failover is on or channels
 * have backups, the hold-off seconds (1, 2, 3, 5, 8), and while failover is on, the internet probe switch. Each switch
 * calls its view-model toggle through MainScreenActions. After DNS, the channels' automatic health probe; below the
 * failover options, a custom probe URL with its reset. caseIndex 10 is the card, 8 the hold-off options, 9 the probe row.
 */
package unnamed;

import com.dorvaza.R;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NetworkSettingsCard implements Function3 {
    public final int caseIndex;
    public final MainScreenViewModel viewModel;
    public final MainUiState uiState;

    public NetworkSettingsCard(MainUiState uiState, MainScreenViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    private final Object renderContent(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) receiver;
        Composer uiComposer = (Composer) composerArg;
        // Unboxing throws a NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        // getClass() dereferences the receiver, so a null receiver fails here with a
        // NullPointerException. The cast before it fails with a ClassCastException if the receiver
        // is not a CardScope.
        cardScope.getClass();
        // The branch runs unless bit 4 is set and bit 0 is clear. For changed = 0x10, 0x10 & 0x11
        // = 16, so composer.shouldExecute gets shouldRun false and force 0. For changed = 0x11 the
        // result is 17, so it runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) uiComposer;
        if (ComposeRuntime.shouldExecute(composer, force, shouldRun)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = SettingsUi.paddingAll(modifier, 16.0F);
            Arrangement.HorizontalOrVertical spacing = ToolsUi.spacedBy(10.0F);
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            // Long.hashCode folds the 64-bit compositeKeyHash to an int by XORing its high and low
            // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // The node opened here must be closed by the matching composer.end(true) at 267, after
            // the nested row and text columns close. The start and end calls nest strictly, so
            // adding or removing one shifts every later end to the wrong node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first pass the composer is inserting and a new layout node is created. On
            // later passes the existing node is reused, and the setters that follow update it in
            // place.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node is configured in a fixed order: policy, locals, key hash, syncKeyHash, then
            // modifier. The modifier was materialized before startNode so that it is ready for
            // this step.
            Updaters.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, setKeyHash, keyHashValue);
            Updaters.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, materialized);
            ToolsScreensKt.drawTitleFromResource(2131427903, composer, 0);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            Updaters.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, rowMaterialized);
            Modifier textColumnModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, textColumnPolicy);
            Updaters.set(composer, setLocals, textColumnLocals);
            Updaters.applyKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, textColumnMaterialized);
            String title = StringResources_androidKt.stringResource(2131427922, composer, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
            FontWeight.Companion.getClass();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextStyle boldTitle = AppListBridges.withFontWeight(titleStyle, semiBold);
            long textColor = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            MainUiState currentState = this.uiState;
            SystemEnvUiState settings = currentState.env;
            boolean available = settings.supportsCellularData;
            // When settings are unavailable, the title is drawn at 0.38 alpha of the text colour;
            // otherwise it is drawn at full alpha.
            AppListBridges.text(title, null, AppListBridges.withAlpha(available ? 1.0F : 0.38F, textColor),
                    boldTitle, composer, 0);
            // The subtitle resource also switches on available, so the text and the colour change
            // together.
            String subtitle = StringResources_androidKt.stringResource(available ? 2131427923 : 2131427900, composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            long subtitleColor;
            if (available) {
                // Each branch opens a replace group with its own key and closes it with
                // end(false). That keeps the two colour lookups from sharing a slot when available
                // flips.
                composer.startReplaceGroup(-1769162057);
                subtitleColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1769159581);
                subtitleColor = AppListBridges.withAlpha(0.38F, SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            }
            AppListBridges.text(subtitle, null, subtitleColor,
                    bodyStyle, composer, 0);
            // Closes the text column opened at 85. The switch that follows belongs to the row, not
            // to the column.
            composer.endNode();
            boolean primaryEnabled = settings.isMobileDataAlwaysOn;
            boolean switchEnabled = settings.supportsCellularData;
            MainScreenViewModel currentModel = this.viewModel;
            // The remembered handler is rebuilt only when the model instance changed or the slot
            // still holds the empty sentinel. Otherwise the same handler object is reused on every
            // pass.
            boolean modelChanged = composer.changedInstance(currentModel);
            Object primaryHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            cached: {
                if (!modelChanged) {
                    Composer.Companion.getClass();
                    if (primaryHandler != empty) {
                        break cached;
                    }
                }
                // The integer given to ViewModelToggleLambda differs per switch (11, 12 and 13 in
                // this card), so each switch gets a handler of its own.
                primaryHandler = new MainScreenActions(currentModel, (byte) 10);
                composer.updateRememberedValue(primaryHandler);
            }
            // Only the primary switch passes settings.supportsCellularData in this slot. The secondary and
            // interval switches pass false here.
            SwitchKt.Switch(primaryEnabled, (Function1) primaryHandler, null, null, switchEnabled, null, null, composer, 0, 108);
            // Closes the first row opened at 69. The divider and the next header then sit directly
            // in the outer column.
            composer.endNode();
            SettingsUi.horizontalDivider(null, 0L, composer, 0);
            ToolsScreensKt.drawTitleFromResource(2131427936, composer, 0);
            Modifier secondRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, secondRowPolicy);
            Updaters.set(composer, setLocals, secondRowLocals);
            Updaters.applyKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, secondRowMaterialized);
            Modifier secondTextModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy secondTextPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int secondTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondTextMaterialized = ComposedModifierKt.materializeModifier(composer, secondTextModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, secondTextPolicy);
            Updaters.set(composer, setLocals, secondTextLocals);
            Updaters.applyKeyHash(secondTextKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, secondTextMaterialized);
            AppListBridges.text(StringResources_androidKt.stringResource(2131427905, composer, 0), null, 0L, AppListBridges.withFontWeight(MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), semiBold), composer, 0);
            String secondSubtitle = StringResources_androidKt.stringResource(2131427906, composer, 0);
            TextStyle secondBodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            AppListBridges.text(secondSubtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    secondBodyStyle, composer, 0);
            composer.endNode();
            boolean secondaryEnabled = settings.isDnsFollowsChannel;
            boolean modelChanged2 = composer.changedInstance(currentModel);
            Object secondaryHandler = composer.rememberedValue();
            cached: {
                if (!modelChanged2) {
                    Composer.Companion.getClass();
                    if (secondaryHandler != empty) {
                        break cached;
                    }
                }
                secondaryHandler = new MainScreenActions(currentModel, (byte) 12);
                composer.updateRememberedValue(secondaryHandler);
            }
            SwitchKt.Switch(secondaryEnabled, (Function1) secondaryHandler, null, null, false, null, null, composer, 0, 124);
            composer.endNode();
            SettingsUi.switchRow(StringResources_androidKt.stringResource(R.string.network_channel_health_auto_probe, composer, 0),
                    StringResources_androidKt.stringResource(R.string.network_channel_health_auto_probe_summary, composer, 0),
                    settings.isChannelHealthAutoProbeEnabled, new MainScreenActions(currentModel, (byte) 14), composer, 0);
            Modifier thirdRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int thirdRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowMaterialized = ComposedModifierKt.materializeModifier(composer, thirdRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, thirdRowPolicy);
            Updaters.set(composer, setLocals, thirdRowLocals);
            Updaters.applyKeyHash(thirdRowKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, thirdRowMaterialized);
            Modifier thirdTextModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy thirdTextPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int thirdTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap thirdTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdTextMaterialized = ComposedModifierKt.materializeModifier(composer, thirdTextModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, thirdTextPolicy);
            Updaters.set(composer, setLocals, thirdTextLocals);
            Updaters.applyKeyHash(thirdTextKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, setModifier, thirdTextMaterialized);
            AppListBridges.text(StringResources_androidKt.stringResource(2131427892, composer, 0), null, 0L, AppListBridges.withFontWeight(MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), semiBold), composer, 0);
            String thirdSubtitle = StringResources_androidKt.stringResource(2131427893, composer, 0);
            TextStyle thirdBodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            AppListBridges.text(thirdSubtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    thirdBodyStyle, composer, 0);
            composer.endNode();
            boolean intervalEnabled = settings.isAutoFailoverEnabled;
            boolean modelChanged3 = composer.changedInstance(currentModel);
            Object intervalHandler = composer.rememberedValue();
            cached: {
                if (!modelChanged3) {
                    Composer.Companion.getClass();
                    if (intervalHandler != empty) {
                        break cached;
                    }
                }
                intervalHandler = new MainScreenActions(currentModel, (byte) 13);
                composer.updateRememberedValue(intervalHandler);
            }
            SwitchKt.Switch(intervalEnabled, (Function1) intervalHandler, null, null, false, null, null, composer, 0, 124);
            composer.endNode();
            // The interval options stay visible while routes are listed, even with the interval switched off
            boolean showOptions;
            if (!settings.isAutoFailoverEnabled && currentState.channelProbe.channelBackups.isEmpty()) {
                showOptions = false;
            } else {
                showOptions = true;
            }
            // Both animated sections get fresh NetworkSettingsCard objects for cases 8 and 9, built
            // from the same state and model as this card.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showOptions, null, SettingsUi.expandVertically(), SettingsUi.shrinkVertically(),
                    null, (Function3) ComposeRuntime.composableLambda(1911524462, new NetworkSettingsCard(currentState, currentModel, 8),
                            composer), composer, 1572870, 18);
            // The nested details appear only while the interval is enabled, unlike the options
            // above, which also stay for a non-empty route list.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, settings.isAutoFailoverEnabled, null, SettingsUi.expandVertically(),
                    SettingsUi.shrinkVertically(), null,
                    (Function3) ComposeRuntime.composableLambda(-732575067, new NetworkSettingsCard(currentState, currentModel, 9),
                            composer), composer, 1572870, 18);
            if (settings.isAutoFailoverEnabled && settings.failoverProbeUrl.length() > 0) {
                composer.startReplaceGroup(-732575066);
                SettingsUi.probeUrlRow(settings.failoverProbeUrl, () -> {
                    currentModel.updateFailoverProbeUrl("");
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-732575065);
                composer.endReplaceGroup();
            }
            // Closes the outer padded column from 42. This is the last end(true) in this method.
            composer.endNode();
        } else {
            // When nothing forces a run, the whole card's group is skipped and the previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        MainScreenViewModel model = this.viewModel;
        MainUiState state = this.uiState;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 8:
                {
                    AnimatedVisibilityScope sectionScope = (AnimatedVisibilityScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    sectionScope.getClass();
                    Arrangement.HorizontalOrVertical spacing = ToolsUi.spacedBy(10.0F);
                    Modifier.Companion modifier = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, uiComposer, 6);
                    int keyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = ((Composer) uiComposer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(uiComposer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Composer composer = (Composer) uiComposer;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(uiComposer, setPolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(uiComposer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(uiComposer, setKeyHash, keyHashValue);
                    Updaters.commit(uiComposer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(uiComposer, setModifier, materialized);
                    SettingsUi.horizontalDivider(null, 0L, uiComposer, 0);
                    ToolsScreensKt.drawTitleFromResource(2131427904, uiComposer, 0);
                    Modifier innerModifier = SettingsUi.paddingTop(SizeKt.fillMaxWidth(modifier, 1.0F), 4.0F);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(
                            ToolsUi.spacedBy(4.0F), start, uiComposer, 6);
                    int innerKeyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(uiComposer, innerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(uiComposer, setPolicy, innerPolicy);
                    Updaters.set(uiComposer, setLocals, innerLocals);
                    // Here the int key hash is boxed automatically when passed in, unlike the
                    // explicit Integer used at 858.
                    Updaters.set(uiComposer, setKeyHash, innerKeyHash);
                    Updaters.commit(uiComposer);
                    Updaters.set(uiComposer, setModifier, innerMaterialized);
                    Object[] formatArgs = new Object[1];
                    MainUiState currentState = this.uiState;
                    // The current interval is the single format argument of the title string.
                    formatArgs[0] = currentState.env.failoverHoldOffSeconds;
                    String intervalTitle = StringResources_androidKt.stringResource(2131427912, formatArgs, uiComposer, 0);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(uiComposer, 6).getBodyMedium();
                    FontWeight.Companion.getClass();
                    AppListBridges.text(intervalTitle, null, 0L, AppListBridges.withFontWeight(bodyStyle, FontWeight.Companion.getSemiBold()), uiComposer, 0);
                    String intervalHint = StringResources_androidKt.stringResource(2131427913, uiComposer, 0);
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(uiComposer, 6).getLabelMedium();
                    AppListBridges.text(intervalHint, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(uiComposer, 6)),
                    labelStyle, uiComposer, 0);
                    // These are the only selectable interval values, in display order: 1, 2, 3, 5,
                    // 8.
                    List intervalOptions = CollectionsKt.listOf(new Integer[]{1, 2, 3, 5, 8});
                    SegmentedButtonColors segmentedColors = SettingsUi.segmentedColors(SettingsUi.surface(MaterialTheme.INSTANCE.getColorScheme(uiComposer, 6)),
                            SettingsUi.outline(MaterialTheme.INSTANCE.getColorScheme(uiComposer, 6)), AppListBridges.secondary(MaterialTheme.INSTANCE.getColorScheme(uiComposer, 6)),
                            AppListBridges.onSecondary(MaterialTheme.INSTANCE.getColorScheme(uiComposer, 6)), uiComposer, 0);
                    Shape startShape = SettingsUi.segmentShape(0, 3, uiComposer, 0);
                    Shape middleShape = SettingsUi.segmentShape(1, 3, uiComposer, 0);
                    Shape endShape = SettingsUi.segmentShape(2, 3, uiComposer, 0);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    Modifier segmentModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float segmentSpacing = 0.0F;
                    Arrangement.HorizontalOrVertical segmentArrangement = ToolsUi.spacedBy(segmentSpacing);
                    // The single bar | is used on purpose. Every composer.changed and
                    // changedInstance call runs on every pass, even after an earlier one has
                    // already reported a change. With || the later calls would be skipped whenever
                    // an earlier input changed.
                    boolean inputsChanged = composer.changed(startShape) | composer.changed(endShape)
                            | composer.changed(middleShape) | composer.changedInstance(currentState);
                    MainScreenViewModel currentModel = this.viewModel;
                    boolean contentChanged = inputsChanged | composer.changedInstance(currentModel)
                            | composer.changed(segmentedColors);
                    Object optionsContent = composer.rememberedValue();
                    cached: {
                        if (!contentChanged) {
                            Composer.Companion.getClass();
                            if (optionsContent != empty) {
                                break cached;
                            }
                        }
                        // The options content captures the options list, the three shapes, the
                        // state, the model and the colours. It must be rebuilt whenever any of
                        // these changes, which the checks above cover.
                        optionsContent = new SegmentedOptionsContent(intervalOptions, startShape, endShape, middleShape,
                                currentState, currentModel, segmentedColors);
                        composer.updateRememberedValue(optionsContent);
                    }
                    SettingsUi.segmentedRow(segmentModifier,
                            (Function3) optionsContent, uiComposer, 6);
                    // Closes the inner column from 872 before the divider. As a result, the
                    // divider sits in the outer section column.
                    composer.endNode();
                    // The divider is shown only while the interval is enabled. An empty replace
                    // group stands in for it otherwise.
                    if (currentState.env.isAutoFailoverEnabled) {
                        composer.startReplaceGroup(89142353);
                        SettingsUi.horizontalDivider(ToolsUi.padding(modifier, 0.0F, 4.0F),
                                AppListBridges.withAlpha(0.35F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(uiComposer, 6))), uiComposer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(89308606);
                        composer.endReplaceGroup();
                    }
                    // Closes the section column from 846. It is the last node this case opened.
                    composer.endNode();
                    return unit;
                }
            case 9:
                {
                    AnimatedVisibilityScope sectionScope = (AnimatedVisibilityScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    sectionScope.getClass();
                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Alignment.Companion.getClass();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
                            uiComposer, 54);
                    int keyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = ((Composer) uiComposer).getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(uiComposer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Composer composer = (Composer) uiComposer;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(uiComposer, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(uiComposer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(uiComposer, setKeyHash, keyHashValue);
                    Updaters.commit(uiComposer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(uiComposer, setModifier, materialized);
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, uiComposer, 0);
                    int textColumnKeyHash = Long.hashCode(uiComposer.getCompositeKeyHashCode());
                    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(uiComposer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(uiComposer, setPolicy, textColumnPolicy);
                    Updaters.set(uiComposer, setLocals, textColumnLocals);
                    Updaters.set(uiComposer, setKeyHash, textColumnKeyHash);
                    Updaters.commit(uiComposer);
                    Updaters.set(uiComposer, setModifier, textColumnMaterialized);
                    String title = StringResources_androidKt.stringResource(2131427914, uiComposer, 0);
                    Typography themeLocal = MaterialTheme.INSTANCE.getTypography(composer, 6);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    FontWeight.Companion.getClass();
                    AppListBridges.text(title, null, 0L, AppListBridges.withFontWeight(bodyStyle, FontWeight.Companion.getSemiBold()), uiComposer, 0);
                    String subtitle = StringResources_androidKt.stringResource(2131427915, uiComposer, 0);
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                    AppListBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    labelStyle, uiComposer, 0);
                    // Closes the text column from 981. The switch then goes into the row beside
                    // it.
                    composer.endNode();
                    boolean extraEnabled = state.env.isFailoverProbeInternet;
                    boolean modelChanged = composer.changedInstance(model);
                    Object handler = composer.rememberedValue();
                    // When the cached handler is still valid, this path draws the switch and
                    // closes the row itself. The fall-through path below must do the same, or the
                    // row from 959 stays open.
                    if (!modelChanged) {
                        Composer.Companion.getClass();
                        if (handler != empty) {
                            SwitchKt.Switch(extraEnabled, (Function1) handler, null, null, false, null, null, uiComposer, 0, 124);
                            composer.endNode();
                            return unit;
                        }
                    }
                    // Reached when the model changed or the slot is still empty: a new handler is
                    // stored before the switch is drawn.
                    handler = new MainScreenActions(model, (byte) 16);
                    composer.updateRememberedValue(handler);
                    SwitchKt.Switch(extraEnabled, (Function1) handler, null, null, false, null, null, uiComposer, 0, 124);
                    composer.endNode();
                    return unit;
                }
            default:
                return renderContent(receiver, composerArg, changedArg);
        }
    }
}
