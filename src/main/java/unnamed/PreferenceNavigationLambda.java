/*
 * The body of a BoxWithConstraints that lays out the preference screen as a list pane and a detail
 * pane. From the width it derives a wide mode (760 or more), a list pane width, and the selected
 * ToolSection. It then builds both pane composables and picks one of three layouts. Wide gets a
 * row of list, divider and animated detail. Narrow with onItemSelected shows the list alone.
 * Otherwise a single animated switch between list and detail is used, with plain or predictive
 * back handling chosen by a theme setting.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PreferenceNavigationLambda implements Function3 {
    public final boolean forceSplit;
    public final List items;
    public final Function1 onItemSelected;
    public final Function1 onDismiss;
    public final boolean showDetail;
    public final Function0 onDetailBack;
    /**
     * Its name is matched against each section's name. When it is null, or its name is null,
     * defaultTitle is matched instead.
     */
    public final NetworkToolTarget selectedItem;
    public final String defaultTitle;
    public final MainUiState navState;
    public final MainScreenViewModel viewModel;
    public final LazyListState listScroll;
    public final Function1 onPaneChange;
    public final ScrollState detailScroll;
    public final LazyListState detailState;
    public final ApplicationHolder layoutConfig;

    public PreferenceNavigationLambda(
            boolean forceSplit, List items, Function1 onItemSelected, Function1 onDismiss,
            boolean showDetail, Function0 onDetailBack, NetworkToolTarget selectedItem,
            String defaultTitle, MainUiState navState, MainScreenViewModel viewModel,
            LazyListState listScroll,
            Function1 onPaneChange, ScrollState detailScroll, LazyListState detailState,
            ApplicationHolder layoutConfig) {
        this.forceSplit = forceSplit;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.showDetail = showDetail;
        this.onDetailBack = onDetailBack;
        this.selectedItem = selectedItem;
        this.defaultTitle = defaultTitle;
        this.navState = navState;
        this.viewModel = viewModel;
        this.listScroll = listScroll;
        this.onPaneChange = onPaneChange;
        this.detailScroll = detailScroll;
        this.detailState = detailState;
        this.layoutConfig = layoutConfig;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = ((Integer) changedArg).intValue();
        boxScope.getClass();
        Integer integer = 6;
        // When the caller left the scope bits unset, they are computed here: 4 if the scope
        // changed, 2 if not.
        if ((dirty & 6) == 0) {
            dirty |= ((Composer) composer).changed(boxScope) ? 4 : 2;
        }
        // hasChanges is false only when the masked flags report nothing changed. In that case
        // shouldExecute may let the body skip to the group end.
        boolean hasChanges = (dirty & 19) != 18;
        Composer composerImpl = (Composer) composer;
        boolean shouldExecute = ComposeRuntime.shouldExecute(composerImpl, dirty & 1, hasChanges);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // For example, width 1000 is wide with a list pane of 320. Width 1200 gives 384,
            // clamped to 360. Width 700 is narrow, and 224 becomes 260.
            boolean wide = Float.compare(SharedUi.maxWidth(boxScope), 760.0f) >= 0;
            float paneWidth = SharedUi.maxWidth(boxScope) * 0.32f;
            float listPaneWidth = RangesKt.coerceIn(paneWidth, 260.0f, 360.0f);
            boolean forceSplit = this.forceSplit;
            List items = this.items;
            ToolSection selected;
            // A selection exists only in wide mode or in a forced split. The first section whose
            // name equals the selected name wins.
            if (wide || forceSplit) {
                Iterator it = items.iterator();
                Object candidate;
                String itemName;
                String selectedName;
                do {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    itemName = ((ToolSection) candidate).name();
                    NetworkToolTarget selectedItem = this.selectedItem;
                    if (selectedItem == null || (selectedName = selectedItem.name()) == null) {
                        selectedName = this.defaultTitle;
                    }
                } while (!Intrinsics.areEqual(itemName, selectedName));
                selected = (ToolSection) candidate;
                // With no match, wide mode falls back to the first item, and CollectionsKt.first
                // throws on an empty list. Narrow forced splits keep null.
                if (selected == null) {
                    if (!wide) {
                        selected = null;
                    } else {
                        selected = (ToolSection) CollectionsKt.first(items);
                    }
                }
            } else {
                selected = null;
            }
            // narrowSelection can only be true in a narrow forced split with a selection. listOnly needs a narrow
            // layout and a non-null onItemSelected.
            boolean narrowSelection = !wide && selected != null;
            boolean listOnly = !wide && this.onItemSelected != null;
            Boolean narrowSelectionKey = narrowSelection;
            Function1 onDismiss = this.onDismiss;
            // The dismiss effect is rebuilt when onDismiss or narrowSelection changes, and it is keyed on narrowSelection.
            boolean changed = composerImpl.changed(onDismiss) | composerImpl.changed(narrowSelection);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateEffect(onDismiss, narrowSelection, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EffectsKt.LaunchedEffect(narrowSelectionKey, (Function2) rememberedValue, composerImpl, 0);
            boolean changed2 = composerImpl.changed(onDismiss);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickHandler(onDismiss, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Keyed on Unit, this effect starts once on entering composition and stays. A new
            // onDismiss rebuilds the remembered ClickHandler but does not restart the effect.
            EffectsKt.DisposableEffect(unit, (Function1) rememberedValue2, composerImpl, 6);
            MainUiState navState = this.navState;
            MainScreenViewModel viewModel = this.viewModel;
            // Both panes are composable lambdas rebuilt on every pass. Each branch below invokes
            // the ones it needs.
            ComposableLambda listPane = ComposeRuntime.composableLambda(-1513724176, new PaneHeaderLambda(navState, viewModel, forceSplit, items, selected, wide, listPaneWidth, this.listScroll, this.onPaneChange), composerImpl);
            boolean showDetail = this.showDetail;
            Function0 onDetailBack = this.onDetailBack;
            ComposableLambda detailPane = ComposeRuntime.composableLambda(-224787282, new PaneContentLambda(this.detailScroll, navState, viewModel, wide, showDetail, onDetailBack, this.detailState, this.layoutConfig), composerImpl);
            // The wide layout builds a Row node by hand: start arrangement, top alignment and full
            // size. A new node is created on first insertion and reused afterwards.
            if (wide) {
                composerImpl.startReplaceGroup(-1785519039);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                modifierCompanion.getClass();
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                ComposeUiNode.Companion keys = ComposeUiNode.Companion;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, the composition locals and the key hash are set before
                // commit. The modifier is applied after commit.
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = hashCode;
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                Updaters.commit(composerImpl);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                listPane.invoke(composerImpl, integer);
                ToolsUi.verticalDivider(ToolsUi.width(modifierCompanion, 1.0f), composerImpl, 6);
                // In wide mode selected is non-null because of the first-item fallback. getClass
                // only null-checks it.
                selected.getClass();
                Modifier detailModifier = ToolsUi.width(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0f);
                Object rememberedValue3 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // The transition spec is remembered once with no keys, so it never changes.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new IndexedHandler(7);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // Animates the detail pane whenever selected changes, filling the row's remaining
                // weight.
                AnimatedContentKt.AnimatedContent(selected, detailModifier, (Function1) rememberedValue3, null, "preferencePane", null, (Function4) ComposeRuntime.composableLambda(1548454753, new NavigationContentLambda(0, null, detailPane), composerImpl), composerImpl, 1597824, 40);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (listOnly) {
                composerImpl.startReplaceGroup(-1785028867);
                listPane.invoke(composerImpl, integer);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1784929946);
                // The detail pane counts as shown when showDetail is set, or when a narrow forced
                // split has a selection.
                boolean detailShown = showDetail || narrowSelection;
                Boolean predictiveBackValue = (Boolean) ThemeSettings.predictiveBack.getValue();
                boolean predictiveBack = predictiveBackValue;
                Object rememberedValue4 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedValue4 == empty) {
                    // The Animatable starts at 0 with a visibility threshold of 0.01. It is
                    // remembered once and shared by the selection effect, the predictive-back
                    // waiter and the back coroutine.
                    rememberedValue4 = AnimatableKt.Animatable(0.0f, 0.01f);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Animatable animatable = (Animatable) rememberedValue4;
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = SnapshotIntStateKt.mutableIntStateOf(0);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                MutableIntState actionHandler = (MutableIntState) rememberedValue5;
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue6;
                FiniteAnimationSpec animationSpec = MaterialTheme.INSTANCE.getMotionScheme(composerImpl, 6).slowEffectsSpec();
                // The selection effect is keyed on selected. Its runner is rebuilt when the
                // ordinal changes (−1 stands for null) or when the Animatable instance changes.
                boolean changed3 = composerImpl.changed(selected == null ? -1 : selected.ordinal()) | composerImpl.changedInstance(animatable);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue7 == empty) {
                    rememberedValue7 = new ToolSelectionRunner(selected, animatable, null, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                EffectsKt.LaunchedEffect(selected, (Function2) rememberedValue7, composerImpl, 0);
                boolean changed4 = composerImpl.changed(predictiveBack) | composerImpl.changedInstance(animatable);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue8 == empty) {
                    rememberedValue8 = new NonZeroFloatWaiter(predictiveBack, animatable, null, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                EffectsKt.LaunchedEffect(predictiveBackValue, (Function2) rememberedValue8, composerImpl, 0);
                // While the detail is shown, exactly one of the two back handlers is enabled: the
                // plain one when predictiveBack is off, the predictive one when it is on.
                boolean plainBackEnabled = detailShown && !predictiveBack;
                boolean changed5 = composerImpl.changed(onDetailBack);
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (changed5 || rememberedValue9 == empty) {
                    rememberedValue9 = new DelegatingAction(onDetailBack, 2);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                BackHandlerKt.BackHandler(plainBackEnabled, (Function0) rememberedValue9, composerImpl, 0, 0);
                boolean predictiveBackEnabled = detailShown && predictiveBack;
                // The predictive handler's coroutine is rebuilt whenever the Animatable, the back
                // callback, the coroutine scope or the motion spec changes.
                boolean changed6 = composerImpl.changedInstance(animatable) | composerImpl.changed(onDetailBack) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animationSpec);
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue10 == empty) {
                    rememberedValue10 = new CancellableRunCoroutine(onDetailBack, coroutineScope, animatable, actionHandler, animationSpec, null, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                PredictiveBackHandlerKt.PredictiveBackHandler(predictiveBackEnabled, (Function2) rememberedValue10, composerImpl, 0, 0);
                Modifier.Companion modifierCompanion2 = Modifier.Companion;
                Modifier fillMaxSize2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                modifierCompanion2.getClass();
                boolean changed7 = composerImpl.changed(predictiveBack);
                Object rememberedValue11 = composerImpl.rememberedValue();
                if (changed7 || rememberedValue11 == empty) {
                    // The transition spec depends on predictiveBack, so it is rebuilt when that
                    // setting flips.
                    rememberedValue11 = new BooleanKeyLambda(2, predictiveBack);
                    composerImpl.updateRememberedValue(rememberedValue11);
                }
                // Switches on selected between content built from both panes, under the label
                // preferenceNavigation.
                AnimatedContentKt.AnimatedContent(selected, fillMaxSize2, (Function1) rememberedValue11, null, "preferenceNavigation", null, (Function4) ComposeRuntime.composableLambda(1206166812, new NavigationContentLambda(1, listPane, detailPane), composerImpl), composerImpl, 1597488, 40);
                composerImpl.endReplaceGroup();
            }
            return unit;
        }
        // Reached when nothing changed and skipping is allowed. The previous output is kept.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
