/*
 * Section header composable with two roles picked by kind. Kind 0 draws a full-width rounded Card
 * whose content is a second SectionContent with kind 1, and kind 1 draws that card's content. The
 * content is a padded column holding a row of icon, weighted title and toggle IconButton. Only
 * when the ReconfigState in expanded has needsSystemWifiSettings set does an end-aligned button
 * follow the row. Both click handlers are ViewModelAction instances kept in the composer's
 * remembered slots and rebuilt only when composer.changed reports a new viewModel or the slot is
 * empty.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class SectionContent implements Function3 {
    /**
     * 0 selects the Card wrapper and any other value the card body; both share the fields below.
     */
    public final int kind;
    public final ConfigHolder2 viewModel;
    public final String title;
    /**
     * Holds a ReconfigState; its needsSystemWifiSettings flag drives both the icon and the extra
     * button.
     */
    public final MutableState expanded;

    public SectionContent(ConfigHolder2 viewModel, String title, MutableState expanded, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState expanded = this.expanded;
        ConfigHolder2 viewModel = this.viewModel;
        switch (kind) {
            case 0 : {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass() throws NullPointerException for a null scope before anything is
                // emitted.
                scope.getClass();
                // Three-argument lambdas test bits 0 and 4: skipping is possible only when changed
                // & 0x11 is exactly 16, e.g. 16 or 48 but not 17.
                boolean dirty = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, skipFlag, dirty)) {
                    // Card: full width, corner radius 12, container color from the scheme's
                    // cardColor; its content lambda is remembered under a fixed key with the same
                    // viewModel, title and expanded.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Material3Bridges.roundedCornerShape(12.0F),
                            Material3Bridges.cardColors(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable).cardColor, composerImpl), null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1022384927, true, new SectionContent(viewModel, this.title, expanded, 1), composerImpl, 54),
                            composerImpl, 196614, 24);
                } else {
                    // Skipping leaves the existing Card untouched.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default : {
                Object scope = (Object) obj;
                Composer composer = (Composer) obj2;
                int number = (Integer) obj3;
                scope.getClass();
                // Same bit test as kind 0; here the scope is only null-checked and never used.
                boolean condition = (number & 0x11) != 16;
                int keepWithNext = number & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, keepWithNext, condition)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // Outer column: paddingAll 14, top arrangement, start alignment.
                    Modifier padded = SettingsUi.paddingAll(companion, 14.0F);
                    Arrangement.Vertical afterElevation = Arrangement.INSTANCE.getTop();
                    Alignment.Companion.getClass();
                    MeasurePolicy bgPainter = ColumnKt.columnMeasurePolicy(afterElevation, Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap bgPainterNode = composerImpl.getCurrentCompositionLocalMap();
                    Modifier bgPainterNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion parcelable = ComposeUiNode.Companion;
                    composerImpl.startReusableNode();
                    // Nodes are created when inserting and reused otherwise; the constructor
                    // function is shared by both nodes.
                    boolean repopulate = composerImpl.getInserting();

                    Function0 proxy = ComposeUiNode.Companion.getConstructor();
                    if (repopulate) {
                        composerImpl.createNode(proxy);
                    } else {
                        composerImpl.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(composerImpl, setMeasurePolicy, bgPainter);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(composerImpl, setLocalMap, bgPainterNode);
                    Integer keyHashValue = keyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updaters.set(composerImpl, setCompositeKeyHash, keyHashValue);
                    ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;

                    // commit follows only the column's key hash; the row below sets its hash
                    // through applyKeyHash.
                    Updaters.commit(composerImpl);

                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(composerImpl, setModifier, bgPainterNodeModifier);

                    // Row children are spaced 10 apart and centered vertically.
                    MeasurePolicy bgPainterSpecScope = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap bgPainterSpecScopeNode = composerImpl.getCurrentCompositionLocalMap();
                    Modifier bgPainterSpecScopeNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(proxy);
                    } else {
                        composerImpl.useNode();
                    }

                    Updaters.set(composerImpl, setMeasurePolicy, bgPainterSpecScope);
                    Updaters.set(composerImpl, setLocalMap, bgPainterSpecScopeNode);
                    Updaters.applyKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                    Updaters.set(composerImpl, setModifier, bgPainterSpecScopeNodeModifier);

                    // The icon comes from ChannelUiUtils.expandedIcon when needsSystemWifiSettings
                    // is true and from ArrayUtils.collapsedIcon otherwise; reading the state here
                    // subscribes this scope to its changes.
                    ImageVector signalLevelPainter = ((ReconfigState) expanded.getValue()).needsSystemWifiSettings ? ChannelUiUtils.expandedIcon() : ArrayUtils.collapsedIcon();

                    CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    // Tinted with the scheme's iconColor, with a null content description.
                    Material3Bridges.icon(signalLevelPainter, null, null, MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable).iconColor, composerImpl, 48, 4);

                    TextStyle localTextStyle2 = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
                    long j = SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                    // Weight 1 with fill true lets the title take all row width left after the
                    // icon and button.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);

                    // The title uses titleMedium in the onSurface color from SettingsUi.
                    TextBridges.text(this.title, weight, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, localTextStyle2, composerImpl, 0, 0, 131064);

                    // changed both compares viewModel and records it in the slot table, so it must
                    // run in the same order on every pass.
                    boolean z = composerImpl.changed(viewModel);
                    Object toggleAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Reuses the remembered action unless the view model changed.
                    rememberToggle: {
                        if (!z) {
                            Composer.Companion.getClass();
                            if (toggleAction != empty) {
                                break rememberToggle;
                            }
                        }
                        // ViewModelAction with selector 7 drives the IconButton; selector 8 is
                        // used for the settings button.
                        toggleAction = new ViewModelAction(viewModel, 7);
                        composerImpl.updateRememberedValue(toggleAction);
                    }

                    // Its content is the shared AnimationSpec.iconContent lambda, not built here.
                    IconButtonKt.IconButton((Function0) toggleAction, null, false, null, null, null, AnimationSpec.iconContent, composerImpl, 1572864, 62);
                    // Closes the row; the optional button below belongs to the outer column.
                    composerImpl.endNode();

                    // The same state is read again to decide whether the settings button exists.
                    if (((ReconfigState) expanded.getValue()).needsSystemWifiSettings) {
                        // Distinct replace-group keys keep the button's remembered action in its
                        // own group, so hiding the button discards that action and showing it
                        // again creates a new one.
                        composerImpl.startReplaceGroup(-428525837);
                        boolean z2 = composerImpl.changed(viewModel);
                        Object settingsAction = composerImpl.rememberedValue();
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

                        // HorizontalAlignElement with End pushes the button to the column's end
                        // edge.
                        CoroutineOps.button((Function0) settingsAction, new HorizontalAlignElement(Alignment.Companion.getEnd()), false, null, null, null, AnimationSpec.buttonContent, composerImpl, 805306368, 508);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-428256757);
                        composerImpl.endReplaceGroup();
                    }

                    // Closes the outer column opened at the top of this branch.
                    composerImpl.endNode();

                } else {
                    // When skipped, the existing card body stays as emitted.
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
        }
    }
}
