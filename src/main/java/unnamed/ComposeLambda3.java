/*
 * Packs many small Compose callbacks into one Function2. The integer tag in $arity picks the
 * behavior, and each instance holds two captured values. A constructor stores the tag and the
 * pair, and invoke casts the pair and its two arguments to the types that tag's branch expects. An
 * instance built with mismatched values therefore fails with ClassCastException when it is
 * invoked. Most branches are composable bodies that get a Composer and boxed changed flags and
 * either emit UI or skip their group; others are measure callbacks, a drag step, a list update, a
 * slot-table visitor and a grid column calculator, and case 6 builds a tag-7 instance as
 * subcomposed content.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.grid.GridCells;
import java.util.List;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material.icons.filled.LayersKt;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.ui.layout.LayoutIdKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.unit.Constraints;

public final class ComposeLambda3 implements Function2 {
    /**
     * Branch selector read by invoke's switch, not a parameter count. It is final and set once by
     * a constructor, so an instance runs the same branch on every call.
     */
    public final int $arity;
    /**
     * First captured value, cast to a different type in each branch, for example the icon lambda
     * tested for null in case 0 or the measure policy in case 6.
     */
    public final Object capturedA;
    /**
     * Second captured value, cast per branch like capturedA. The tag-17 constructor puts the
     * StateHolder here and the content in capturedA.
     */
    public final Object capturedB;

    /**
     * Builds the tag-17 instance with the arguments swapped on purpose: stateHolder goes to
     * capturedB and content to capturedA. Case 17 reads them back in exactly that layout, so the
     * two stores must not be exchanged.
     */
    public ComposeLambda3(StateHolder stateHolder, Function2 content) {
        this.$arity = 17;
        this.capturedB = stateHolder;
        this.capturedA = content;
    }

    /**
     * The tag comes from the last int argument here, whereas the three-argument constructor takes
     * it first. The two captured values keep their given order.
     */
    public ComposeLambda3(Object obj, Object obj2, int i, int i2) {
        this.$arity = i2;
        this.capturedA = obj;
        this.capturedB = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.$arity;
        // These lookups run before the switch on every call, whichever branch is taken.
        // boxAlignment serves cases 0 and 5; rowScope serves 8 and 9; rowAlignment serves 4, 8 and
        // 9; empty serves the remember checks; nodeConstructor serves every branch that emits a
        // layout node.
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // Write cursor for case 18's sizes array. No other branch touches it, and it restarts at 0
        // on each call.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0: {
                Function2 trailing = (Function2) this.capturedA;
                Function2 content = (Function2) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // z is false only when the low two bits of the flags equal 2. For example, flags 6
                // gives 6 & 3 = 2, so z is false, while flags 0 gives z true. i keeps bit 0, and
                // both go to shouldExecute; when it declines, skipToGroupEnd leaves the previously
                // composed content in place.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // material3 AlertDialogContent's title: Box(Modifier.padding(TitlePadding)
                    // .align(if (icon == null) Start else CenterHorizontally)) { title() }.
                    // TitlePadding is private to AlertDialogKt: PaddingValues(bottom = 16.dp).
                    Modifier modifierFillMaxWidth = PaddingKt.padding(Modifier.Companion, ToolsUi.paddingValues(0.0F, 0.0F, 0.0F, 16.0F));
                    Alignment.Horizontal horizontalAlignment;
                    // An icon centres the title; without one it starts at the leading edge.
                    if (trailing == null) {
                        Alignment.Companion.getClass();
                        horizontalAlignment = Alignment.Companion.getStart();
                    } else {
                        Alignment.Companion.getClass();
                        horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    }
                    Modifier modifierAligned = modifierFillMaxWidth.then(new HorizontalAlignElement(horizontalAlignment));
                    // Box policy with top-start alignment and propagateMinConstraints false, so
                    // the title sits at the top-start corner of the padded area instead of being
                    // stretched to its minimum size.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // The long composite key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits, before it is stored on the node.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierAligned);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeKeys = ComposeUiNode.Companion;
                    // Node emission follows the same order in every layout branch: open a reusable
                    // node, create or reuse it, set the measure policy, the locals and the key
                    // hash, commit, set the modifier, emit the children, then endNode. endNode
                    // must pair with startReusableNode or the node stays open.
                    composerImpl.startReusableNode();
                    // getInserting is true when this position is composed for the first time and
                    // no node exists yet; on later passes the existing node is reused and only its
                    // properties are updated.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeUiNode.Companion updatedKeys = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeGroup);
                    content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AnchoredDragScope floatCallback = (AnchoredDragScope) this.capturedA;
                Ref.FloatRef progressHolder = (Ref.FloatRef) this.capturedB;
                // obj is the animated value and obj2 the velocity, both boxed Floats; a null fails
                // with NullPointerException when unboxed.
                float fFloatValue = (Float) obj;
                // The animate block of material3's AnchoredDraggableState.animateTo:
                // { value, velocity -> dragTo(value, velocity); prev = value }. The drag runs
                // before prev is stored, so during it progressHolder.element still holds the
                // previous value.
                floatCallback.dragTo(fFloatValue, (Float) obj2);
                progressHolder.element = fFloatValue;
                return unit;
            }
            case 2: {
                FilterState filterState = (FilterState) this.capturedA;
                ListUpdater listUpdater = (ListUpdater) this.capturedB;
                int iIntValue = (Integer) obj;
                ItemInfo value = (ItemInfo) obj2;
                // The list is written and notified only when the item's selected value does not
                // match the captured filter; a matching item leaves the list untouched and sends
                // no notification.
                if (!filterState.filter.matches(value.selected)) {
                    // The entry at the given index is replaced first, and notifyChanged runs
                    // afterwards with Unit as its argument.
                    listUpdater.update(iIntValue, value);
                    listUpdater.handler.notifyChanged(unit);
                }
                return unit;
            }
            case 3: {
                AppItem appItem = (AppItem) this.capturedA;
                TextStyle textStyle = (TextStyle) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    String appName = appItem.getAppName();
                    TextOverflow.Companion.getClass();
                    // Renders the app's name with the captured TextStyle; when the branch is
                    // skipped, the text composed last time stays.
                    TextBridges.text(appName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960, 110590);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                NetworkChannel networkChannel = (NetworkChannel) this.capturedA;
                String str = (String) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The row is padded with the arguments 10 and 4 around its content, and it
                    // holds a transport icon followed by a label.
                    Modifier modifierSizeIn = AppListBridges.padding(companion, 10.0F, 4.0F);
                    Alignment.Companion.getClass();
                    // The row measure policy combines a 4 gap between children with vertical
                    // centring, so the icon and the label line up on their centres.
                    MeasurePolicy measurePolicyRemember = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(4.0F), rowAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierSizeIn);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeKeys = ComposeUiNode.Companion;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyRemember);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeUiNode.Companion updatedKeys = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeGroup);
                    // A null channel shows the cloud-off icon; otherwise the icon comes from the
                    // channel's transport type. In both cases the icon is padded by 14 on every
                    // side.
                    Material3Bridges.icon(networkChannel != null ? AppSheetBridges.transportIcon(networkChannel.getTransportType()) : CloudOffKt.getCloudOff(Icons.Filled.INSTANCE), null, SettingsUi.paddingAll(companion, 14.0F), 0L, composerImpl, 432, 8);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                    FontWeight.Companion.getClass();
                    // The label starts from the theme's bodyMedium style, and the copy replaces
                    // its font weight with TextWeight.labelWeight.
                    TextBridges.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, TextBridges.copy(textStyle, 0L, 0L, TextWeight.labelWeight, null, 0L, 0L, null, null, 16777211), composerImpl, 0, 27648, 106494);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String str = (String) this.capturedA;
                ComposableLambda composableLambda = (ComposableLambda) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The semantics lambda is remembered. A new LabelAction is created only when
                    // the slot still holds the empty marker on first composition or when changed
                    // reports a different label, so an unchanged label keeps the same modifier
                    // instance.
                    boolean zChanged = composerImpl.changed(str);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new LabelAction(str, 1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // mergeDescendants is false, so the semantics set by the remembered lambda
                    // stay on this Box's own node instead of merging its children's.
                    Modifier modifierDynamicElement = SemanticsModifierKt.semantics(companion, false, (Function1) objRememberedValue);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierDynamicElement);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeKeys = ComposeUiNode.Companion;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeUiNode.Companion updatedKeys = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeGroup);
                    // material3's BasicTooltip TooltipPopup content: the Box's content, then the node
                    // closed (R8 had outlined the pair).
                    composableLambda.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MeasurePolicy measurePolicy = (MeasurePolicy) this.capturedA;
                ComposableLambda composableLambda = (ComposableLambda) this.capturedB;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // Pairs the measure scope with the incoming constraints so that the content, run
                // through case 7, can read them while it composes.
                ScopedConstraints scopedConstraints = new ScopedConstraints(subcomposeMeasureScope, constraints.value);
                // A tag-7 instance is wrapped in a restartable composable lambda keyed -431986394.
                // Subcomposing under the same Unit slot id on every pass reuses one subcomposition
                // instead of creating a new one each time.
                ComposeLambda3 content = new ComposeLambda3(7, composableLambda, scopedConstraints);
                // The measurables produced by the subcomposition go straight to the captured
                // policy together with the raw constraints value, and the policy's result is what
                // invoke returns.
                return measurePolicy.measure(subcomposeMeasureScope, subcomposeMeasureScope.subcompose(unit, (Function2) new ComposableLambdaImpl(-431986394, true, content)), constraints.value);
            }
            case 7: {
                ComposableLambda composableLambda = (ComposableLambda) this.capturedA;
                ScopedConstraints scopedConstraints = (ScopedConstraints) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // The captured content receives case 6's ScopedConstraints as its first
                    // argument, together with flags 0.
                    composableLambda.invoke(scopedConstraints, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                PaddingValues dimensionProvider = (PaddingValues) this.capturedA;
                Function3 renderFunction3 = (Function3) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // material3 Button's content row: Row(Modifier.defaultMinSize(ButtonDefaults.MinWidth,
                    // ButtonDefaults.MinHeight).padding(contentPadding), Arrangement.Center, CenterVertically)
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    // defaultMinSize wraps the padding, so the minimum width and height include
                    // the content padding instead of being added to it.
                    Modifier modifierApplyModifier = PaddingKt.padding(LayoutBridges.defaultMinSize(companion, Material3Bridges.buttonMinWidth, AppListBridges.buttonMinHeight()), dimensionProvider);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicyRemember = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierApplyModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeKeys = ComposeUiNode.Companion;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyRemember);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeUiNode.Companion updatedKeys = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeGroup);
                    // The content is called with RowScopeInstance as its receiver, so it can use
                    // row-only modifiers such as weight inside this row.
                    renderFunction3.invoke(rowScope, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                PaddingValues dimensionProvider = (PaddingValues) this.capturedA;
                ComposableLambda composableLambda = (ComposableLambda) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // material3 Button's content row: Row(Modifier.defaultMinSize(ButtonDefaults.MinWidth,
                    // ButtonDefaults.MinHeight).padding(contentPadding), Arrangement.Center, CenterVertically)
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    Modifier modifierApplyModifier = PaddingKt.padding(LayoutBridges.defaultMinSize(companion, Material3Bridges.buttonMinWidth, AppListBridges.buttonMinHeight()), dimensionProvider);
                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicyRemember = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierApplyModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion nodeKeys = ComposeUiNode.Companion;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyRemember);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeUiNode.Companion updatedKeys = ComposeUiNode.Companion;
                    Updaters.commit(composerImpl);
                    Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeGroup);
                    // Builds the same row as case 8; only the content type differs, a
                    // ComposableLambda here instead of a plain Function3.
                    composableLambda.invoke(rowScope, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                SlotHolder slotHolder = (SlotHolder) this.capturedA;
                SlotParams slotParams = (SlotParams) this.capturedB;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                slotHolder.render(slotParams, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                SlotRenderer slotRenderer = (SlotRenderer) this.capturedA;
                SlotArgs slotArgs = (SlotArgs) this.capturedB;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                slotRenderer.render(slotArgs, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 12: {
                TextContextMenuDataProvider textContextSource = (TextContextMenuDataProvider) this.capturedA;
                TextContextMenuSession contextMenuHost = (TextContextMenuSession) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    boolean zChanged = composerImpl.changed(textContextSource);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        // derivedStateOf wraps reads of the provider's data(), so the State
                        // recomputes when snapshot state read inside data() changes. The State
                        // object itself is rebuilt only when changed reports a different provider.
                        objRememberedValue = SnapshotStateKt.derivedStateOf((Function0) new PropertyRef(0, textContextSource, TextContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 7));
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // Reading getValue during composition subscribes this scope, so the menu is
                    // recomposed with the new data whenever the derived value changes.
                    ContextMenus.show(contextMenuHost, (TextContextMenuData) ((State) objRememberedValue).getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                TextContextMenuSession contextMenuHost = (TextContextMenuSession) this.capturedA;
                TextContextMenuData contextMenuData = (TextContextMenuData) this.capturedB;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Restart entry like case 10: the captured session and data are passed on with
                // flags from updateChangedFlags(1).
                ContextMenus.show(contextMenuHost, contextMenuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                MutableState mutableState = (MutableState) this.capturedA;
                ModifierChain modifierChain = (ModifierChain) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // The non-short-circuit | makes both checks run on every pass. With ||, a true
                    // first check would skip the second, leaving its slot unrecorded and shifting
                    // later remembered values. changedInstance compares modifierChain by identity;
                    // changed compares mutableState by equality.
                    boolean zChanged = composerImpl.changed(mutableState) | composerImpl.changedInstance(modifierChain);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ConfigActionHandler(modifierChain, mutableState, 1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered handler becomes the button's click action, and the button's
                    // content is the shared PrebuiltContent.buttonContent lambda.
                    CoroutineOps.actionButton((Function0) objRememberedValue, null, false, null, null, null, PrebuiltContent.buttonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RememberManager runtimeContext = (RememberManager) this.capturedA;
                SlotWriter emitter = (SlotWriter) this.capturedB;
                // obj is a slot index and obj2 the value stored at that slot; the index is used
                // only by the verifySlotAt checks below.
                int iIntValue = (Integer) obj;
                // Events are checked first, so a value that is also an RememberObserverHolder or RecomposeScopeImpl
                // is only dispatched. ReusableRememberObserverHolder values are ignored, and values of any other type
                // have no effect.
                if (obj2 instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback event = (ComposeNodeLifecycleCallback) obj2;
                    // Node lifecycle callbacks are passed to deactivating instead of forgetting,
                    // and no slot check is made for them.
                    runtimeContext.deactivating(event);
                } else if (!(obj2 instanceof ReusableRememberObserverHolder)) {
                    if (obj2 instanceof RememberObserverHolder) {
                        // Each RememberObserverHolder is checked against its slot before it is
                        // forgotten, and a RecomposeScopeImpl gets the same check before its
                        // release.
                        ComposeUtils2.verifySlotAt(emitter, iIntValue, obj2);
                        runtimeContext.forgetting((RememberObserverHolder) obj2);
                    } else if (obj2 instanceof RecomposeScopeImpl) {
                        ComposeUtils2.verifySlotAt(emitter, iIntValue, obj2);
                        ((RecomposeScopeImpl) obj2).release();
                    }
                }
                return unit;
            }
            case 17: {
                StateHolder stateHolder = (StateHolder) this.capturedB;
                Function2 function2 = (Function2) this.capturedA;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // The Boolean from the state chooses between composing the content and
                    // deactivating the group; a null value fails when unboxed.
                    Boolean value = (Boolean) stateHolder.state.getValue();
                    boolean zBooleanValue = value;
                    // The group key pairs reuseKey with the Boolean, so switching between true and
                    // false moves composition to a group with a different object key.
                    composerImpl.startReusableGroup(ComposerKt.reuseKey, value);
                    // changed is called on both paths, so the slot table holds the same entries
                    // whichever branch follows; its result is used only by deactivateToEndGroup.
                    boolean zChanged = composerImpl.changed(zBooleanValue);
                    if (zBooleanValue) {
                        // When the value is true, the content is composed with flags 0 inside the
                        // reusable group.
                        function2.invoke(composerImpl, 0);
                    } else {
                        // A group may only be deactivated before any node has been emitted in it.
                        // While inserting there is no existing group to skip or deactivate, so
                        // nothing happens. Otherwise an unchanged false value just skips the
                        // stored group, and a change to false deactivates the rest of the group.
                        composerImpl.deactivateToEndGroup(zChanged);
                    }
                    // Reuse mode ends once the reader reaches the reuse target.
                    composerImpl.endReusableGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                GridCells spacingFactory = (GridCells) this.capturedA;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.capturedB;
                Density density = (Density) obj;
                // LazyVerticalGrid's rememberColumnWidthSums block; obj2 is the boxed Constraints.
                Object constraints = obj2;
                // The maximum width is what gets split into columns, so an unbounded width of
                // Integer.MAX_VALUE is rejected with IllegalArgumentException before any size is
                // computed.
                if (LayoutBridges.constraintsMaxWidth(constraints) == Integer.MAX_VALUE) {
                    Intrinsics.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int iIntWidth = LayoutBridges.constraintsMaxWidth(constraints);
                // The arrangement's spacing is rounded to whole pixels before the cells are sized.
                // For example, a width of 300 with three fixed columns and spacing 0 gives sizes
                // 100, 100 and 100.
                List arrayListCalculate = spacingFactory.calculateCrossAxisCellSizes(density, iIntWidth, LayoutBridges.roundToPx(density, LayoutBridges.arrangementSpacing(horizontalArrangement)));
                int size = arrayListCalculate.size();
                int[] sizes = new int[size];
                int count = arrayListCalculate.size();
                int position = 0;
                // Copies the list into an int array. position reads the list and index writes the
                // array; both advance once per element, so they stay equal.
                while (position < count) {
                    Object span = arrayListCalculate.get(position);
                    position++;
                    sizes[index] = ((Number) span).intValue();
                    index++;
                }
                int[] positions = new int[size];
                // The arrangement fills positions in place, and the direction is fixed to
                // left-to-right here. With a start arrangement and the sizes above, the positions
                // become 0, 100 and 200.
                horizontalArrangement.arrange(density, iIntWidth, sizes, LayoutDirection.Ltr, positions);
                // The same sizes and positions arrays are handed to LazyGridSlots without copying.
                return new LazyGridSlots(sizes, positions);
            }
            case 19: {
                LazyLayoutItemContentFactory lazyItemsHolder = (LazyLayoutItemContentFactory) this.capturedA;
                ItemKey itemKey = (ItemKey) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // The provider is fetched fresh on each composition, so the index checks below
                    // run against the current item list.
                    LazyLayoutItemProvider itemsProvider = (LazyLayoutItemProvider) lazyItemsHolder.getItemProvider().invoke();
                    int itemIndex = itemKey.index;
                    Object key = itemKey.key;
                    // A stored index is trusted only if it is in range and its key still matches;
                    // otherwise the key is looked up again. For example, index 5 in a list that
                    // now has 4 items fails the range test, and if getIndex returns 2, the holder
                    // is set to 2.
                    if (itemIndex >= itemsProvider.getItemCount() || !itemsProvider.getKey(itemIndex).equals(key)) {
                        itemIndex = itemsProvider.getIndex(key);
                        // A -1 result leaves the stored index unchanged; only a found position
                        // overwrites it.
                        if (itemIndex != -1) {
                            itemKey.index = itemIndex;
                        }
                    }
                    if (itemIndex != -1) {
                        // Present and missing items get replace groups with different keys, so the
                        // slot table tells the two states apart. A missing item emits nothing
                        // inside its group.
                        composerImpl.startReplaceGroup(-1664741271);
                        StreamWriter.write(itemsProvider, lazyItemsHolder.content, itemIndex, itemKey.key, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1664505826);
                        composerImpl.endReplaceGroup();
                    }
                    boolean zChanged = composerImpl.changedInstance(itemKey);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ItemCallback(29, itemKey);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // DisposableEffect is keyed on the item key, so it is disposed and restarted
                    // when the key changes. Its callback object is recreated only when itemKey is
                    // a different instance.
                    EffectsKt.DisposableEffect(key, (Function1) objRememberedValue, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                LazyLayoutItemContentFactory scope = (LazyLayoutItemContentFactory) this.capturedA;
                ItemsFactory block = (ItemsFactory) this.capturedB;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // The item content factory is combined with the subcompose scope, so the captured
                // block measures through the lazy-layout scope using the packed constraints value.
                return block.measure(new LazyLayoutMeasureScopeImpl(scope, subcomposeMeasureScope), constraints.value);
            }
            case 21: {
                ComposableLambda content = (ComposableLambda) this.capturedA;
                ItemProvider itemProvider = (ItemProvider) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // The captured content receives the item provider as its first argument, with
                    // flags 0.
                    content.invoke(itemProvider, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Function2 function2 = (Function2) this.capturedA;
                State readableState = (State) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // Reading the State during composition subscribes this scope, so a new holder
                    // value recomposes this body and is passed on with the captured content.
                    ContentLayouts.provideValue(((ValueHolder) readableState.getValue()).value, function2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ComposableLambda composableLambda = (ComposableLambda) this.capturedA;
                ItemStateHolder itemStateHolder = (ItemStateHolder) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // Works like case 22, but the state is read from inside the captured holder
                    // and the content is a ComposableLambda.
                    ContentLayouts.provideContent(((ValueHolder) itemStateHolder.state.getValue()).value, composableLambda, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                String str = (String) this.capturedA;
                String str2 = (String) this.capturedB;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Restart entry for the title and subtitle composable: both captured strings are
                // passed on with fresh flags.
                ComposeUtils2.showTitleAndSubtitle(str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                String str = (String) this.capturedA;
                State readableState = (MutableState) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // Shows the Done icon when the scenario's activeIcon is set and Layers
                    // otherwise; the captured string is the content description. Because the state
                    // is read here, a change recomposes this icon.
                    Material3Bridges.icon(((NavHost) readableState.getValue()).scenario.activeIcon != null ? DoneKt.getDone(Icons.Filled.INSTANCE) : LayersKt.getLayers(Icons.Filled.INSTANCE), str, null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27:
                // Unlike case 10, obj2 is not examined at all, so the flags argument may even be
                // null; ConnectionHeader gets the captured pair and fresh flags.
                MainScreenComposables.ConnectionHeader((NavHost) this.capturedA, (Function0) this.capturedB, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 28:
                // Same pattern for StatusIcon, with the captured model and modifier and flags
                // derived from 49.
                MainScreenComposables.StatusIcon((StatusIconModel) this.capturedA, (Modifier) this.capturedB, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            // The default branch runs for every tag without its own case: material3
            // NavigationRailItem's indicatorRipple lambda (captures the indicator shape and the
            // offset interaction source): Box(layoutId("indicatorRipple").clip(shape)
            // .indication(source, ripple())).
            default: {
                Shape themeFactory = (Shape) this.capturedA;
                InteractionSource coroutineScopeHolder = (InteractionSource) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // The Box has no content of its own: it draws the ripple, clipped to the
                    // captured shape, for interactions from the captured source, and its layoutId
                    // lets the parent's measure policy find it.
                    BoxKt.Box(IndicationKt.indication(ClipKt.clip(LayoutIdKt.layoutId(Modifier.Companion, "indicatorRipple"), themeFactory), coroutineScopeHolder, Material3Bridges.ripple()), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor with the tag first, used for every tag without a dedicated constructor;
     * case 6, for example, creates a tag-7 instance this way.
     */
    public ComposeLambda3(int arity, Object obj, Object obj2) {
        this.$arity = arity;
        this.capturedA = obj;
        this.capturedB = obj2;
    }
}
