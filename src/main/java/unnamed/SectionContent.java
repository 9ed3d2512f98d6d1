package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 draws a full-width rounded card whose content is this same class with kind 1. Kind 1
 * draws the header row, with an icon, title and toggle, and an optional settings button below it.
 */
public final class SectionContent implements Function3 {
    public final int kind;
    public final ConfigHolder2 viewModel;
    public final String title;
    public final ConfigFlowState expanded;

    public SectionContent(ConfigHolder2 viewModel, String title, ConfigFlowState expanded, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        ConfigFlowState expanded = this.expanded;
        ConfigHolder2 viewModel = this.viewModel;
        switch (kind) {
            case 0 : {
                CardScope scope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The body runs unless bits 0 and 4 of changed equal exactly 16. For example, 16
                // gives false, and 17 or 0 give true.
                boolean dirty = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(skipFlag, dirty)) {
                    LocalTextStyle localTextStyle = MaterialTheme.localTextStyle;
                    ChannelUiUtils.card(DpSpacing.fillMaxWidth(Dp.Companion, 1.0F), Shapes.rounded(12.0F),
                            FlowOps.colors(((PanelConfig) composerImpl.consume(PanelDefaults.localConfig)).colors.cardColor, composerImpl), null,
                            ArrayUtils.composableLambda(-1022384927, new SectionContent(viewModel, this.title, expanded, 1), composerImpl),
                            composerImpl, 196614, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default : {
                Modifier3 scope = (Modifier3) obj;
                Composer composer = (Composer) obj2;
                int number = (Integer) obj3;
                scope.getClass();
                // This uses the same skip test as kind 0: with number = 16 the group is skipped
                // unless the composer decides otherwise.
                boolean condition = (number & 0x11) != 16;
                int keepWithNext = number & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(keepWithNext, condition)) {
                    LocalTextStyle localTextStyle = MaterialTheme.localTextStyle;
                    DpCompanion companion = Dp.Companion;
                    Dp padded = FlowBuilders.padding(companion, 14.0F);
                    VerticalDpConstraints afterElevation = ComposeUtils2.top;
                    Alignment.Companion.getClass();
                    Painter bgPainter = Background.measurePolicy(afterElevation, Alignments.start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap bgPainterNode = composerImpl.currentLocalMap();
                    Dp bgPainterNodeModifier = ComposeUi.materialize(composerImpl, padded);
                    ComposerKeys.Companion.getClass();
                    ComposerKeysCompanion parcelable = ComposerKeysCompanion.instance;
                    composerImpl.startNode();
                    boolean repopulate = composerImpl.inserting;

                    CompositionSetup proxy = ScrollDirection.factory;
                    if (repopulate) {
                        composerImpl.createNode(proxy);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposerKeysCompanion.setMeasurePolicy;
                    AnimationLauncher.set(composerImpl, setMeasurePolicy, bgPainter);
                    NodeSetter setLocalMap = ComposerKeysCompanion.setLocalMap;
                    AnimationLauncher.set(composerImpl, setLocalMap, bgPainterNode);
                    Integer keyHashValue = keyHash;
                    NodeSetter setCompositeKeyHash = ComposerKeysCompanion.setCompositeKeyHash;
                    AnimationLauncher.set(composerImpl, setCompositeKeyHash, keyHashValue);
                    ComposerKeysCompanion composeNode = ComposerKeysCompanion.instance;

                    AnimationLauncher.init(composerImpl);

                    NodeSetter setModifier = ComposerKeysCompanion.setModifier;
                    AnimationLauncher.set(composerImpl, setModifier, bgPainterNodeModifier);

                    RowMeasurePolicy bgPainterSpecScope = RowLayout.measurePolicy(new ColumnSpec(10.0F, true, new ErrorReporter(1)), Alignments.centerVertically, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap bgPainterSpecScopeNode = composerImpl.currentLocalMap();
                    Dp bgPainterSpecScopeNodeModifier = ComposeUi.materialize(composerImpl, companion);

                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(proxy);
                    } else {
                        composerImpl.useNode();
                    }

                    AnimationLauncher.set(composerImpl, setMeasurePolicy, bgPainterSpecScope);
                    AnimationLauncher.set(composerImpl, setLocalMap, bgPainterSpecScopeNode);
                    ResourceText.updateCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                    AnimationLauncher.set(composerImpl, setModifier, bgPainterSpecScopeNodeModifier);

                    // The icon follows needsSystemWifiSettings of the current state, read at
                    // composition time. The settings button below reads it again, so both stay in
                    // step within one pass.
                    TransportIconPainter signalLevelPainter = ((ReconfigState) expanded.getValue()).needsSystemWifiSettings ? ChannelUiUtils.expandedIcon() : ArrayUtils.collapsedIcon();

                    ScopeFlowFactory local = PanelDefaults.localConfig;
                    NetworkCard.icon(signalLevelPainter, null, null, ((PanelConfig) composerImpl.consume(local)).colors.iconColor, composerImpl, 48, 4);

                    TextStyle localTextStyle2 = ((PanelConfig) composerImpl.consume(local)).typography.titleStyle;
                    long j = ((PanelConfig) composerImpl.consume(local)).colors.textColor;
                    WeightModifier weight = new WeightModifier(1.0F, true);

                    // A weight of 1 lets the title take the width left over after the icon and
                    // toggle.
                    NetworkInfoRow.label(this.title, weight, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, localTextStyle2, composerImpl, 0, 0, 131064);

                    boolean z = composerImpl.changed(viewModel);
                    Object toggleAction = composerImpl.rememberedValue();
                    EmptyValue empty = EmptyMarker2.empty;
                    // Reuses the remembered action unless the view model changed.
                    rememberToggle: {
                        if (!z) {
                            Composer.Companion.getClass();
                            if (toggleAction != empty) {
                                break rememberToggle;
                            }
                        }
                        toggleAction = new ViewModelAction(viewModel, 7);
                        composerImpl.updateRememberedValue(toggleAction);
                    }

                    AnimationSpec.iconButton((ActionRunnable) toggleAction, null, false, null, null, AnimationSpec.iconContent, composerImpl, 1572864, 62);
                    // This closes the header row node. The column node stays open for the optional
                    // settings button.
                    composerImpl.endGroup(true);

                    // The two branches use distinct group keys, so adding or removing the button
                    // does not disturb later slots.
                    if (((ReconfigState) expanded.getValue()).needsSystemWifiSettings) {
                        composerImpl.startGroup(-428525837);
                        boolean z2 = composerImpl.changed(viewModel);
                        Object settingsAction = composerImpl.rememberedValue();
                        // As with the toggle, the action is rebuilt only when viewModel changed or
                        // nothing was remembered yet.
                        rememberSettings: {
                            if (!z2) {
                                Composer.Companion.getClass();
                                if (settingsAction != empty) {
                                    break rememberSettings;
                                }
                            }
                            settingsAction = new ViewModelAction(viewModel, 8);
                            composerImpl.updateRememberedValue(settingsAction);
                        }

                        CoroutineOps.button((ActionRunnable) settingsAction, new ColorElement(Alignments.end), false, null, null, null, AnimationSpec.buttonContent, composerImpl, 805306368, 508);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-428256757);
                        composerImpl.endGroup(false);
                    }

                    // This closes the padded column node opened at the start of this kind.
                    composerImpl.endGroup(true);

                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
        }
    }
}
