/*
 * Runs one of several composable bodies behind a single Function2, so one object can be passed
 * wherever a (Composer, Int) lambda is expected. invoke unboxes the change flags and switches on
 * caseIndex: cases 0, 1 and 10 emit their own layout nodes, case 4 fills theme defaults before
 * AppTheme.apply, and cases 2, 3, 11 and the default pass the four slots on to helper composables.
 * Only indices 0 to 4, 10 and 11 have their own branch, so every other index, including 5 to 9,
 * lands in the default. All fields are final, so any state that must survive recomposition is kept
 * in the composer's remembered slots, not in this object.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ColorScheme;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.material3.RadioButtonKt;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * One object serves twelve composable bodies. caseIndex is set once by the constructor and picks
 * which body invoke runs; any value outside 0 to 11 runs the default branch (case 9, the appearance
 * settings, moved to AppearanceSection; cases 6, 7 and 8, the scenario trigger dialog's form, the
 * confirmation's restart block and the trigger Save button, moved to TriggerFormContent,
 * ConfirmationRecompose and TriggerSaveButton; case 5, the package picker sheet, moved to
 * PackagePickerSheet). The four slot fields
 * hold different arguments in each case, so a constructor's slot assignment must match the casts
 * in the case it targets, or invoke throws ClassCastException.
 */
public final class SwitchedComposableLambda implements Function2 {
    /**
     * Set by every constructor and read once per invoke; the two constructors with a fixed body
     * hard-code it (1 and 10), while the others take it as a parameter.
     */
    public final int caseIndex;
    /**
     * Each slot is untyped; what it holds, and which cast it must survive, depends entirely on the
     * branch caseIndex selects.
     */
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;

    /**
     * Builds the radio-list body (case 10), placing the option list in slotD, the selected key in
     * slotC, the state in slotE and the selection callback in slotF, exactly as that branch casts
     * them.
     */
    public SwitchedComposableLambda(List options, String selected, MutableState state, Function1 onSelect) {
        caseIndex = 10;
        this.slotD = options;
        this.slotC = selected;
        this.slotE = state;
        this.slotF = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields and shared constants are copied into locals before the switch, so every
        // branch reads the same values even though most use only a few of them.
        int caseIndex = this.caseIndex;
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // This sentinel is what rememberedValue returns when nothing has yet been stored at the
        // current slot, and each remember-style check below compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object slotF = this.slotF;
        Object slotC = this.slotC;
        Object slotE = this.slotE;
        Object slotD = this.slotD;
        switch (caseIndex) {
            case 0:
                {
                    Modifier modifier = (Modifier) slotD;
                    MutableState state = (MutableState) slotE;
                    ComposableLambda content = (ComposableLambda) slotC;
                    ComposableLambda callbackContent = (ComposableLambda) slotF;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal 2 when the caller reports unchanged
                    // inputs, so the body may be skipped; for example, changed = 6 gives 6 & 3 = 2
                    // and is skippable, while changed = 1 gives 1, is not skippable and also sets
                    // the force bit passed on at the next line.
                    boolean notSkippable = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    // When shouldExecute says no, the else branch calls skipToGroupEnd, which
                    // keeps the output of the previous composition instead of emitting the box
                    // again.
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        // The update lambda is built only on first composition at this position
                        // and then reused as-is; it is not rebuilt when a different state instance
                        // arrives later.
                        if (remembered == empty) {
                            remembered = new StateUpdateLambda(state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier boxModifier = LayoutHelpers.withCallback(modifier, (Function1) remembered);
                        Alignment.Companion.getClass();
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, true);
                        // The 64-bit composite key is folded to an int as (int)(v ^ (v >>> 32));
                        // for example, v = 0x1_0000_0002 folds to 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        // Node emission follows a fixed order: start a reusable node, create it
                        // when inserting or reuse the existing one otherwise, apply the measure
                        // policy, locals and key hash, commit, then set the modifier; anything
                        // composed before endNode becomes a child of this node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer hash = hashCode;
                        Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                        ComposeUiNode.Companion nodeCompanionAgain = ComposeUiNode.Companion;
                        Updaters.commit(composer);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // content is composed before callbackContent, so both become children of
                        // the same box, in that order.
                        content.invoke(composer, 0);
                        // A second remembered slot, checked against the same sentinel, holds a
                        // reader over the same state, so callbackContent receives a stable
                        // Function0 rather than a new instance on every recomposition.
                        Object rememberedReader = composer.rememberedValue();
                        if (rememberedReader == empty) {
                            rememberedReader = new StateReadLambda(state, 1);
                            composer.updateRememberedValue(rememberedReader);
                        }
                        // The 6 passed here is a change-flags value handed to callbackContent
                        // alongside the reader and composer.
                        callbackContent.invoke((Function0) rememberedReader, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposableLambda content = (ComposableLambda) slotC;
                    ButtonGroupMenuState toggleHolder = (ButtonGroupMenuState) slotD;
                    PanelParams panelParams = (PanelParams) slotE;
                    PanelHandler panelHandler = (PanelHandler) slotF;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // The false argument is the box's propagateMinConstraints flag, unlike
                        // case 0, which passes true with the same top-start alignment.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer hash = hashCode;
                        Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                        ComposeUiNode.Companion nodeCompanionAgain = ComposeUiNode.Companion;
                        Updaters.commit(composer);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The trigger content receives the menu state itself, so it can change
                        // what isShowing reports and make the popup appear on the next
                        // composition.
                        content.invoke(toggleHolder, composer, 6);
                        // Visibility is read during composition, so the popup follows whatever
                        // the menu state holds when this branch runs.
                        boolean visible = toggleHolder.isShowing();
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            // The toggle lambda is created once per position and captures the
                            // toggleHolder seen at that first composition.
                            remembered = new ToggleLambda(toggleHolder, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The menu body is wrapped with rememberComposableLambda under a fixed
                        // key, so the same ComposableLambda instance is kept across recompositions
                        // while its PanelLambda block is refreshed; visible and the remembered
                        // toggle are the first two arguments.
                        Material3Bridges.dropdownMenu(visible, (Function0) remembered, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(1656627541, true, new PanelLambda(panelParams, toggleHolder, panelHandler, 0), composer, 54), composer, 48);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Matches the six-argument constructor taking a Modifier, which stores first
                    // in slotE, modifier in slotD, third in slotC and fourth in slotF.
                    Painter paintSource = (Painter) slotE;
                    Modifier modifier = (Modifier) slotD;
                    Alignment alignment = (Alignment) slotC;
                    ContentScale scaleRule = (ContentScale) slotF;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This branch does no skip check of its own; it hands composer and adjusted
                    // flags to GraphicsBridges.image and leaves skipping to the callee.
                    GraphicsBridges.image(paintSource, modifier, alignment, scaleRule, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    return unit;
                }
            case 3:
                {
                    Function0 onClick = (Function0) slotE;
                    Modifier modifier = (Modifier) slotD;
                    ButtonPalette buttonPalette = (ButtonPalette) slotC;
                    ButtonContent buttonContent = (ButtonContent) slotF;
                    // The getClass call on the next line only forces the cast, so a null or
                    // non-Integer changedArg throws here even though its value is never used.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Like case 2, this branch relies on the six-argument Modifier constructor's
                    // slot order, with onClick in slotE and the palette in slotC.
                    ActionButtons.button(onClick, modifier, buttonPalette, buttonContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // The five-argument constructor's order, with first in slotD, second in slotE,
                    // third in slotC and fourth in slotF, fits this branch's casts.
                    ColorScheme palette = (ColorScheme) slotD;
                    Shapes shapes = (Shapes) slotE;
                    MotionScheme extras = (MotionScheme) slotC;
                    Typography typeScale = (Typography) slotF;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, notSkippable)) {
                        // Fall back to the built-in palette, shapes and styles when none were given
                        if (palette == null) {
                            palette = ColorSchemeKt.expressiveLightColorScheme();
                        }
                        if (shapes == null) {
                            // On each execution with a null argument a fresh Shapes (and below, a
                            // fresh Typography) is built, since nothing here remembers the
                            // defaults.
                            shapes = new Shapes();
                        }
                        AppTheme.apply(palette, shapes, extras == null ? MotionScheme.Companion.expressive$material3() : extras,
                                typeScale == null ? new Typography() : typeScale, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Every element of options must be a Pair whose first and second are
                    // Strings; any other element type fails the casts inside the loop.
                    Iterable options = (List) slotD;
                    // selected is compared to each option key with Intrinsics.areEqual, which
                    // accepts nulls, so a null selected marks only a row whose key is also null.
                    String selected = (String) slotC;
                    MutableState state = (MutableState) slotE;
                    Function1 onSelect = (Function1) slotF;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, forceFlag, notSkippable)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion.getClass();
                        // The column uses top arrangement with start alignment and is emitted as
                        // one node whose children are the rows built in the loop.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer hash = hashCode;
                        Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                        ComposeUiNode.Companion nodeCompanionAgain = ComposeUiNode.Companion;
                        Updaters.commit(composer);
                        Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedColumn);
                        // The replace group, with its fixed key, brackets the variable number of
                        // rows so the composer can add or drop trailing rows between compositions;
                        // rows carry no per-item key and are matched by position.
                        composer.startReplaceGroup(611880112);
                        // With an empty list the group opens and closes with no rows, leaving an
                        // empty column.
                        for (Pair option : (Iterable<Pair>) options) {
                            String optionKey = (String) option.getFirst();
                            String optionLabel = (String) option.getSecond();
                            Modifier.Companion rowModifierCompanion = Modifier.Companion;
                            // For example, with selected "b" and options [("a","A"), ("b","B")],
                            // only the second row's isSelected is true.
                            Modifier rowModifier = SizeKt.fillMaxWidth(rowModifierCompanion, 1.0F);
                            boolean isSelected = Intrinsics.areEqual(selected, optionKey);
                            // The three changed calls are joined with a non-short-circuit | so
                            // each one runs and records its value on every pass, keeping the
                            // composer's slots aligned whatever the earlier results were.
                            boolean inputsChanged = composer.changed(state) | composer.changed(onSelect) | composer.changed(optionKey);
                            Object onClick = composer.rememberedValue();
                            // The cached click lambda is reused only when none of the three inputs
                            // changed and a value is already stored; otherwise a new
                            // SelectCallbackLambda is built and stored.
                            reuseCached: {
                                if (!inputsChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break reuseCached;
                                    }
                                }
                                onClick = new SelectCallbackLambda(onSelect, optionKey, state, 15);
                                composer.updateRememberedValue(onClick);
                            }
                            // The whole row, not just the radio button, carries the selectable
                            // modifier with the click lambda, so a tap anywhere on the row
                            // triggers the selection.
                            Modifier selectableModifier = LayoutBridges.padding(LayoutBridges.selectableRadioButton(rowModifier, isSelected, (Function0) onClick), 0.0F, 8.0F, 1);
                            Alignment.Companion.getClass();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, selectableModifier);
                            ComposeUiNode.Companion.getClass();
                            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                            Integer rowHashValue = rowHash;
                            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashValue);
                            ComposeUiNode.Companion rowNodeCompanionAgain = ComposeUiNode.Companion;
                            Updaters.commit(composer);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedRow);
                            // The radio button repeats the equality test rather than using
                            // isSelected; both give the same result for the same selected and key.
                            RadioButtonKt.RadioButton(Intrinsics.areEqual(selected, optionKey), null, null, false, null, null, composer, 48, 60);
                            // The label's padding starts from a plain Modifier, not the row
                            // modifier, so it does not inherit the row's fillMaxWidth or click
                            // handling.
                            TextBridges.text(optionLabel, LayoutBridges.padding(rowModifierCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 48, 0, 262140);
                            // Closes the row node; the column node stays open until after
                            // endReplaceGroup, so the rows are its children.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Uses the five-argument constructor's order, with the title in slotD, the
                    // option list in slotE, the selected value in slotC and the callback in slotF.
                    String title = (String) slotD;
                    List options = (List) slotE;
                    String selected = (String) slotC;
                    Function1 onSelect = (Function1) slotF;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SettingsComposables.optionGroup(title, options, selected, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Reached by every index without its own branch, so any such index must be
                    // built with a screen state in slotD, a MainScreenViewModel in slotE, a String
                    // in slotC and a Function0 in slotF.
                    ScreenState screenState = (ScreenState) slotD;
                    MainScreenViewModel model = (MainScreenViewModel) slotE;
                    String text = (String) slotC;
                    Function0 callback = (Function0) slotF;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SettingsComposables.mainContent(screenState, model, text, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Stores first in slotE and the Modifier in slotD, the order cases 2 and 3 cast; mask is not
     * stored in any field.
     */
    public SwitchedComposableLambda(Object first, Modifier modifier, Object third, Object fourth, int mask, int index) {
        caseIndex = index;
        slotE = first;
        slotD = modifier;
        slotC = third;
        slotF = fourth;
    }

    /**
     * Uses the D, E, C, F order with an ExtraCallback in slotF, so it fits only a branch whose
     * cast on slotF that callback satisfies.
     */
    public SwitchedComposableLambda(Object first, Object second, Object third, ExtraCallback callback, int mask, int index) {
        caseIndex = index;
        slotD = first;
        slotE = second;
        slotC = third;
        slotF = callback;
    }

    /**
     * Uses the D, E, C, F order shared by cases 0, 4 and 11 and the default branch, so one
     * constructor serves all of them, provided the arguments match each branch's casts.
     */
    public SwitchedComposableLambda(Object first, Object second, Object third, Object fourth, int index) {
        caseIndex = index;
        slotD = first;
        slotE = second;
        slotC = third;
        slotF = fourth;
    }

    /**
     * Fixes caseIndex at 1 and places each argument in the slot the popup-menu branch casts, so
     * that body cannot be paired with the wrong slot order.
     */
    public SwitchedComposableLambda(ComposableLambda content, ButtonGroupMenuState toggleHolder, PanelParams panelParams, PanelHandler panelHandler) {
        caseIndex = 1;
        this.slotC = content;
        this.slotD = toggleHolder;
        this.slotE = panelParams;
        this.slotF = panelHandler;
    }
}
