/*
 * Holds twenty small UI bodies behind one three-argument invoke. The byte kind picks the body, and
 * each body uses the two captured values, first and second, plus the three call arguments. Most
 * kinds are composable content blocks: they unpack a scope, a ComposerImpl and an int flag word,
 * then either emit nodes and remembered callbacks or skip to the group end. Kind 12 maps a value
 * into a pair, kind 14 picks a page-snap target, kind 19 applies a typeface span, and kinds 18 and
 * default return Modifiers. Kinds 17 to 19 run in private helpers, and every path runs inside a
 * catch that rethrows any throwable unchanged.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import androidx.compose.foundation.gestures.snapping.FinalSnappingItem;
import kotlin.Pair;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.text.font.TypefaceResult.Immutable;

/** Composable lambda bodies; {@link #kind} selects which one runs. */
public final class ComposeBlock implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 19 each have a case, and 17 to 19 forward to the
     * private helpers. Any other byte, negative values included, runs the default pointer-input
     * block. It is set once at construction, so one instance always runs the same body.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind, for example a LayoutDirection for kinds 0
     * and 14 and a Spannable for kind 19. Each body casts it unchecked, so a kind paired with the
     * wrong value fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first; for kind 14 it holds the PagerState.
     */
    public final Object second;

    /**
     * Builds the kind-14 snap block. The arguments land crosswise: pagingState goes into second
     * and layoutDirection into first, which is the order case 14 reads them back. Swapping them
     * here would make that case throw ClassCastException.
     */
    public ComposeBlock(PagerState pagingState, LayoutDirection layoutDirection) {
        kind = 14;
        this.second = pagingState;
        first = layoutDirection;
    }

    /**
     * Kind 17 lays out a full-width row holding an outlined text field bound to the input state
     * and a submit button. first must be the submit callback and second the MutableState holding
     * the current text as a String. It returns Unit; when the composer reports nothing changed it
     * only skips the group.
     */
    private final Object inputRow(Object firstArg, Object secondArg, Object thirdArg) {
        Function1 onSubmit = (Function1) first;
        MutableState input = (MutableState) this.second;
        ColumnScope scope = (ColumnScope) firstArg;
        Composer composer = (Composer) secondArg;
        int flags = (Integer) thirdArg;
        // getClass() works as a null check here: a null scope throws NullPointerException before
        // any composition work starts.
        scope.getClass();
        // This flag-word test is used by most composable kinds. Masking with 0x11 keeps bit 0 and
        // bit 4, and only the pattern 16 (bit 4 set, bit 0 clear) counts as unchanged. For flags
        // 16, 16 & 0x11 is 16, so changed is false; for 17 or 0 it is true. Bit 0 separately
        // becomes the forced argument.
        boolean changed = (flags & 0x11) != 16;
        int forced = flags & 1;
        Composer composerImpl = (Composer) composer;
        // The body emits only when shouldExecute agrees; otherwise skipToGroupEnd keeps the
        // previous output, so every effect below depends on this gate.
        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
            Modifier modifier = LayoutBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            Alignment.Companion.getClass();
            // Row children are spaced 8 units apart with vertical row alignment; the trailing 54
            // is a flag word handed to measurePolicy unchanged.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), composerImpl, 54);
            // The compound key hash, local map and materialized modifier are captured before
            // startReusableNode, so the node created or reused below is stamped with the values
            // for this position in the composition.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            // This is the node emission sequence shared by every node in this file. It opens a
            // reusable node, then creates it from the factory while the composer is inserting or
            // reuses the existing one otherwise. It then sets the measure policy, local map and
            // key hash, commits, and sets the modifier. The node is closed by end(true) after the
            // button, and dropping or reordering either side unbalances the node stack.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiNode.Companion setters2 = ComposeUiNode.Companion;
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The text is read from the MutableState during composition, so a new value in input
            // brings this block back to show it.
            String value = (String) input.getValue();
            Object optionsCompanion = KeyboardOptions.Companion;
            ImeAction.Companion.getClass();
            KeyboardOptions options = TextBridges.keyboardOptions(0, 119);
            // Remembered-value pattern used throughout: rememberedValue returns the stored slot or
            // the EMPTY sentinel. A new object is stored only when the slot is empty or a key
            // reported a change. Reads and updates run in a fixed order per execution, so skipping
            // or reordering one shifts which slot each later read gets.
            boolean submitChanged = composerImpl.changed(onSubmit);
            Object submitHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberSubmit: {
                if (!submitChanged) {
                    Composer.Companion.getClass();
                    if (submitHandler != empty) {
                        break rememberSubmit;
                    }
                }
                // Rebuilt whenever onSubmit changes, so the keyboard action always calls the
                // current submit callback together with the input state.
                submitHandler = new StateBinding(onSubmit, input, (byte) 11);
                composerImpl.updateRememberedValue(submitHandler);
            }
            Function1 submit = (Function1) submitHandler;
            KeyboardActions actions = new KeyboardActions(submit, null, null, null, null, null);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // The value-change handler has no key, so it is built only on the first execution and
            // captures the input state present then.
            Object onValueChange = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (onValueChange == empty) {
                onValueChange = new TextUpdate(input, (byte) 1);
                composerImpl.updateRememberedValue(onValueChange);
            }
            // The field gets weight 1 within the row, next to the button, and uses the remembered
            // keyboard actions and options. The three trailing integers are flag words for
            // outlinedTextField and are passed through unchanged.
            TextBridges.outlinedTextField(value, (Function1) onValueChange, weight, false, null, Labels.inputLabel, null,
                    null, null, null, false, null, options, actions, true, 0, 0, null, null, composerImpl, 1572912,
                    12779520, 8159160);
            // A second changed(onSubmit) call is needed because each change check uses its own
            // slot; reusing submitChanged would put the click-handler check out of step with its
            // slot.
            boolean submitChanged2 = composerImpl.changed(onSubmit);
            Object onClick = composerImpl.rememberedValue();
            if (submitChanged2 || onClick == empty) {
                onClick = new SubmitAction(onSubmit, input);
                composerImpl.updateRememberedValue(onClick);
            }
            // The button is enabled only while the current text is not blank, so an empty or
            // whitespace-only input cannot be submitted from this button.
            ActionButtons.filledButton((Function0) (Lambda) onClick, null,
                    !StringsKt.isBlank((String) input.getValue()), null, null, null, null, Labels.submitLabel,
                    composerImpl, 805306368, 506);
            // Closes the row node opened by startReusableNode above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 returns a Modifier whose offset follows the position from the target action through
     * a spring animation. first is an Action read through a derived state, and second is a
     * function that turns an offset provider into a Modifier. The whole body sits in one replace
     * group, closed by end(false) before returning.
     */
    private final Object animatedOffset(Object firstArg, Object secondArg, Object thirdArg) {
        Function0 target = (Function0) first;
        Function1 modifierFactory = (Function1) this.second;
        Modifier modifier = (Modifier) firstArg;
        Composer composer = (Composer) secondArg;
        ((Integer) thirdArg).getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(759876635);
        // The derived state's slot has no key, so it is built from the target seen on the first
        // execution and reused after that.
        Object derivedValue = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        if (derivedValue == empty) {
            derivedValue = SnapshotStateKt.derivedStateOf(target);
            composerImpl.updateRememberedValue(derivedValue);
        }
        State targetState = (State) derivedValue;
        Object animatorValue = composerImpl.rememberedValue();
        if (animatorValue == empty) {
            // Seeds the animator with the derived position read at creation time, using the spring
            // spec and a threshold Position built from AnimationSpecs.origin.
            Offset start = (Offset) targetState.getValue();
            long packed = GraphicsBridges.offsetValue(start);
            TwoWayConverter spring = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
            long origin = SelectionMagnifierKt.getOffsetDisplacementThreshold();
            Offset threshold = GraphicsBridges.offset(origin);
            animatorValue = new Animatable(start, spring, threshold, "Animatable");
            composerImpl.updateRememberedValue(animatorValue);
        }
        Animatable animator = (Animatable) animatorValue;
        // The effect is rebuilt when the animator instance changes. It captures both the derived
        // target state and the animator, and runEffect receives it with Unit as its key.
        boolean animatorChanged = composerImpl.changedInstance(animator);
        Object effect = composerImpl.rememberedValue();
        if (animatorChanged || effect == empty) {
            effect = new WifiRouteCoroutine(targetState, animator, null, (byte) 27);
            composerImpl.updateRememberedValue(effect);
        }
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
        State animatedValue = animator.asState();
        // The offset provider is rebuilt when the animator's animatedValue changes, then passed to
        // modifierFactory, whose return value becomes this method's result.
        boolean valueChanged = composerImpl.changed(animatedValue);
        Object offsetProvider = composerImpl.rememberedValue();
        if (valueChanged || offsetProvider == empty) {
            offsetProvider = new ModifierLambda(animatedValue, (byte) 4);
            composerImpl.updateRememberedValue(offsetProvider);
        }
        Modifier result = (Modifier) modifierFactory.invoke((Function0) offsetProvider);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Kind 19 is not composable. first is the Spannable to decorate and second the span context
     * holding the font provider. The arguments are the span spec and the start and end character
     * indexes. It resolves a Typeface from the spec and sets one font span from start to end.
     */
    private final Object applyTypefaceSpan(Object firstArg, Object secondArg, Object thirdArg) {
        Spannable spannable = (Spannable) first;
        TextSpanContext spanContext = (TextSpanContext) this.second;
        SpanStyle spec = (SpanStyle) firstArg;
        // Unboxing the Integer arguments throws NullPointerException on null, so both indexes are
        // required; checking their range is left to setSpan.
        int start = (Integer) secondArg;
        int end = (Integer) thirdArg;
        FontFamily family = spec.getFontFamily();
        FontWeight weight = spec.getFontWeight();
        // Missing spec parts fall back to defaults: a null weight becomes FontWeight.Companion.getNormal(), a
        // null style becomes 0, and a null synthesis becomes the constant below. This way resolve
        // always receives concrete values.
        if (weight == null) {
            FontWeight.Companion.getClass();
            weight = FontWeight.Companion.getNormal();
        }
        FontStyle style = TextBridges.spanFontStyle(spec);
        int styleValue;
        if (style != null) {
            styleValue = style.getValue();
        } else {
            FontStyle.Companion.getClass();
            styleValue = 0;
        }
        FontSynthesis synthesis = TextBridges.spanFontSynthesis(spec);
        int synthesisValue;
        if (synthesis != null) {
            synthesisValue = synthesis.getValue();
        } else {
            FontSynthesis.Companion.getClass();
            // Fallback synthesis value used when the spec leaves it null; it is passed to resolve
            // unchanged.
            synthesisValue = 65535;
        }
        AndroidParagraphIntrinsics provider = (AndroidParagraphIntrinsics) spanContext.provider;
        // The casts assume spanContext.provider is a AndroidParagraphIntrinsics whose resolver is a
        // FontFamily.Resolver. The result then decides between the cache branch and direct use.
        State result = TextBridges.resolve((FontFamily.Resolver) provider.getFontFamilyResolver(), family, weight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not an Immutable (an async one whose value may still change) passes
        // this test. That branch pushes a new TypefaceCache onto
        // provider.cache, linked to the previous one, and uses its value. The other branch uses
        // result.value directly.
        if (!(result instanceof Immutable)) {
            TypefaceCache previous = provider.cache;
            Object resolved = (provider.cache = new TypefaceCache(result, previous)).value;
            // getClass() throws NullPointerException if the cached value is null, so a missing
            // typeface fails here rather than inside setSpan.
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            Object value = result.getValue();
            // The same null check for a directly resolved value, before the cast to Typeface.
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of
        // the range does not join the span.
        spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind to one of the bodies. Composable bodies expect firstArg to be a layout
     * scope, or a Modifier, BoxScope or ModifierFactory for some kinds. secondArg must be a
     * ComposerImpl and thirdArg the boxed int flag word. Kinds 12, 14, 18 and the default return a
     * value; the rest return Unit.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // The try wraps every body, so any throwable, checked ones included, leaves through
        // rethrow$ unchanged.
        try {
            byte kind = this.kind;
            // Value OR-ed into the flag word in kind 1 when the selector is reported unchanged; 4
            // is used when it changed.
            int notChangedFlag = 2;
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            Object secondValue = this.second;
            Object firstValue = first;
            // Starts at 0 and serves two roles. Composable kinds use it as the false value of
            // their int changed flag, and kind 14 overwrites it with the snap direction 0, 1 or 2.
            int state = 0;
            switch (kind) {
                // Kind 0 provides layoutDirection as the local layout direction to the captured
                // content, which then composes with that direction in effect; the trailing 8 is a
                // flag word passed through.
                case 0:
                    {
                        LayoutDirection layoutDirection = (LayoutDirection) firstValue;
                        ComposableLambda content = (ComposableLambda) secondValue;
                        RowScope scope = (RowScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        int changed = (flags & 0x11) != 16 ? 1 : state;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed != 0)) {
                            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(layoutDirection), (Function2) content,
                                    composerImpl, 8);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 1 renders the traffic chart. It is enabled according to
                // uiState.routing.enabled and positioned by applying the selector to an empty
                // Modifier with the chart alignment.
                case 1:
                    {
                        TrafficChart trafficChart = (TrafficChart) firstValue;
                        MainUiState uiState = (MainUiState) secondValue;
                        BoxScope selector = (BoxScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        selector.getClass();
                        // When neither bit 1 nor bit 2 is set, the caller did not report whether
                        // selector changed, so the composer is asked and 4 (changed) or 2 (same)
                        // is OR-ed in. Example: flags 16 with an unchanged selector becomes 18,
                        // which the 0x13 mask keeps as 18, so the block skips. With a changed
                        // selector it becomes 20, masked to 16, so the block runs.
                        if ((flags & 6) == 0) {
                            flags |= ((Composer) composer).changed(selector) ? 4 : notChangedFlag;
                        }
                        int changed = (flags & 0x13) != 18 ? 1 : state;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed != 0)) {
                            TrafficComponents components = TrafficComponents.INSTANCE;
                            boolean enabled = uiState.routing.enabled;
                            Modifier.Companion companion = Modifier.Companion;
                            Alignment.Companion.getClass();
                            components.render(trafficChart, enabled,
                                    selector.align(companion, Alignment.Companion.getCenter()), 0L, 0L, 0.0F, composerImpl, 0);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 2 shows one of three boxes for a channel's app list. A hotspot channel
                // shows a centered message only, and a non-hotspot channel with an empty list
                // shows a different centered message. Otherwise each AppItem gets a row with its
                // icon, name and package name. The hotspot test comes first, so the list is
                // ignored for hotspot channels even when it has items.
                case 2:
                    {
                        NetworkChannel channel = (NetworkChannel) firstValue;
                        List list = (List) secondValue;
                        Object scope = (Object) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            boolean hotspot = channel.isHotspot();
                            Alignment boxCenter = Alignment.Companion.getCenter();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            // Each branch opens its own replace group with a distinct key, so
                            // switching branches replaces the earlier content instead of matching
                            // it against slots of another shape.
                            if (hotspot) {
                                composerImpl.startReplaceGroup(435263287);
                                Modifier modifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
                                Alignment.Companion.getClass();
                                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                                ComposeUiNode.Companion.getClass();
                                ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                                Integer keyHash = hashCode;
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                                ComposeUiNode.Companion setters2 = ComposeUiNode.Companion;
                                Updaters.commit(composerImpl);
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                                // The message comes from an integer string resource looked up
                                // through the composer. The muted text color and body1 style come
                                // from the theme holder consumed through localTypography.
                                String message = StringResources_androidKt.stringResource(2131427530, composerImpl, 0);
                                CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                                TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                                TextBridges.text(message, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)),
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0,
                                        131066);
                                // end(true) closes the box node and end(false) the branch's
                                // replace group; they must stay in this order.
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else if (list.isEmpty()) {
                                composerImpl.startReplaceGroup(435880807);
                                Modifier modifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
                                Alignment.Companion.getClass();
                                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                                ComposeUiNode.Companion.getClass();
                                ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                                Integer keyHash = hashCode;
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                                ComposeUiNode.Companion setters2 = ComposeUiNode.Companion;
                                Updaters.commit(composerImpl);
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                                // Same box layout as the hotspot branch, differing only in the
                                // string resource and the group key.
                                String message = StringResources_androidKt.stringResource(2131428696, composerImpl, 0);
                                CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                                TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                                TextBridges.text(message, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)),
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0,
                                        131066);
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else {
                                // Item-list branch: a 12-unit padded column with 8-unit spacing
                                // and start alignment. Its rows sit inside a replace group, so the
                                // row count may change between executions.
                                composerImpl.startReplaceGroup(436490236);
                                Modifier modifier = SettingsUi.paddingAll(Modifier.Companion, 12.0F);
                                Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(8.0F);
                                Alignment.Companion.getClass();
                                Alignment.Horizontal columnStart = Alignment.Companion.getStart();
                                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, columnStart, composerImpl, 6);
                                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                                ComposeUiNode.Companion.getClass();
                                ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                                Integer keyHash = hashCode;
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                                ComposeUiNode.Companion setters2 = ComposeUiNode.Companion;
                                Updaters.commit(composerImpl);
                                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                                composerImpl.startReplaceGroup(-946451610);
                                // Each item emits a row node and, inside it, a text column node.
                                // The two end(true) calls at the end of the loop close both, so
                                // every iteration leaves the node stack as it found it. No
                                // per-item key is set around the rows.
                                for (AppItem item : (List<AppItem>) list) {
                                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                                    Alignment.Companion.getClass();
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                            AppListBridges.spacedBy(10.0F),
                                            Alignment.Companion.getCenterVertically(), composerImpl, 54);
                                    int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                                            rowModifier);
                                    ComposeUiNode.Companion.getClass();
                                    ComposeUiNode.Companion itemSetters = ComposeUiNode.Companion;
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(nodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                    Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                    Updaters.set(composerImpl, setLocalMap, rowLocals);
                                    Integer rowKeyHash = rowHash;
                                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    Updaters.set(composerImpl, setKeyHash, rowKeyHash);
                                    ComposeUiNode.Companion itemSetters2 = ComposeUiNode.Companion;
                                    Updaters.commit(composerImpl);
                                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                    Updaters.set(composerImpl, setModifier, rowMaterialized);
                                    // The icon is drawn at size 32 as the first child of the row,
                                    // before the weighted text column.
                                    UiUtils.appIcon(item.getIcon(), 32.0F, composerImpl, 48, 0);
                                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                            columnStart, composerImpl, 0);
                                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                                            weight);
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(nodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    Updaters.set(composerImpl, setMeasurePolicy, textColumnPolicy);
                                    Updaters.set(composerImpl, setLocalMap, columnLocals);
                                    // This node sets its key hash through
                                    // ComposeHelpers.setKeyHash instead of the inline
                                    // set-and-commit pair used for the row above; it still comes
                                    // before the modifier is set.
                                    Updaters.applyKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
                                    Updaters.set(composerImpl, setModifier, columnMaterialized);
                                    String appName = item.getAppName();
                                    CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                                    TextStyle body = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                                    FontWeight.Companion.getClass();
                                    // The app name uses body1 copied with medium weight; the
                                    // package name below uses caption in the muted theme color.
                                    TextStyle nameStyle = TextBridges.copy(body, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L,
                                            0L, null, null, 16777211);
                                    TextOverflow.Companion.getClass();
                                    TextBridges.text(appName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                            nameStyle, composerImpl, 0, 24960, 110590);
                                    String packageName = item.getPackageName();
                                    TextStyle caption = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                                    TextBridges.text(packageName, null,
                                            AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null,
                                            null, 0L, null, 0L, 2, false, 1, 0, caption, composerImpl, 0, 24960,
                                            110586);
                                    composerImpl.endNode();
                                    composerImpl.endNode();
                                }
                                // Closing order after the loop: the loop's replace group, then the
                                // column node, then the branch group.
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 3 shows a confirm button that runs action and is disabled while
                // switchState.busy is true.
                case 3:
                    {
                        Function0 action = (Function0) firstValue;
                        SwitchState switchState = (SwitchState) secondValue;
                        ColumnScope scope = (ColumnScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        int changed = (flags & 0x11) != 16 ? 1 : state;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed != 0)) {
                            ActionButtons.button(action, null, !switchState.busy, null, null, null,
                                    EffectRunner.confirmLabel, composerImpl, 805306368, 506);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 5 is foundation's context-menu content: a ContextMenuScope remembered once,
                // cleared, filled by the captured builder, then its items drawn with the colours.
                case 5:
                    {
                        Function1 builder = (Function1) firstValue;
                        ContextMenuColors channel = (ContextMenuColors) secondValue;
                        Object scope = (Object) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            Object collectorValue = composerImpl.rememberedValue();
                            Composer.Companion.getClass();
                            if (collectorValue == empty) {
                                collectorValue = new ContextMenuScope();
                                composerImpl.updateRememberedValue(collectorValue);
                            }
                            ContextMenuScope collector = (ContextMenuScope) collectorValue;
                            // Clearing before builder runs makes each execution start from an
                            // empty list; without it, items from earlier runs would stay in the
                            // reused collector and appear again.
                            collector.clear$foundation();
                            builder.invoke(collector);
                            // render gets the channel and the composer only after the builder has
                            // filled the collector.
                            collector.Content$foundation(channel, composerImpl, 0);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 6 reads no scope argument; it renders listSpec.content for the channel list
                // under the usual skip gate.
                case 6:
                    {
                        ListSpec listSpec = (ListSpec) firstValue;
                        ChannelList channelList = (ChannelList) secondValue;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            listSpec.content.render(channelList, composerImpl, 0);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 7 shows an action button that runs an ActionLambda2 over applicationHolder.
                // It is enabled only while channelConfig.running is false, and its label content
                // comes from an ObserverLambda over the config.
                case 7:
                    {
                        ApplicationHolder applicationHolder = (ApplicationHolder) firstValue;
                        ChannelConfig channelConfig = (ChannelConfig) secondValue;
                        ModifierFactory modifierFactory = (ModifierFactory) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        modifierFactory.getClass();
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            // The click handler is rebuilt when the holder instance changes,
                            // compared by identity.
                            boolean holderChanged = composerImpl.changedInstance(applicationHolder);
                            Object onClick = composerImpl.rememberedValue();
                            rememberClick: {
                                if (!holderChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break rememberClick;
                                    }
                                }
                                onClick = new ActionLambda2(applicationHolder, (byte) 0);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            MainScreenContent.actionButton((Function0) onClick, null, !channelConfig.running, null, null,
                                    ComposeRuntime.composableLambda(-2126239934, new ObserverLambda(channelConfig, (byte) 16),
                                            composerImpl),
                                    composerImpl, 1572864, 58);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Unlike the other scope kinds, this one has no flag check and no skip, so every
                // call emits the surface. It draws a full-width panel with 12-unit rounded corners
                // at alpha 0.65, and its SectionContent receives the expanded state and text.
                case 8:
                    {
                        String text = (String) firstValue;
                        MutableState expanded = (MutableState) secondValue;
                        Object scope = (Object) firstArg;
                        Composer composer = (Composer) secondArg;
                        ((Integer) thirdArg).getClass();
                        scope.getClass();
                        CornerBasedShape shape = Material3Bridges.roundedCornerShape(12.0F);
                        CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                        long background = AppListBridges.withAlpha(0.65F,
                                MaterialTheme.INSTANCE.getColorScheme(((Composer) composer), MaterialTheme.$stable).panel);
                        Material3Bridges.surface(LayoutBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 10.0F, 0.0F,
                                0.0F, 13), shape, background, 0L, 0.0F, 0.0F, null,
                                ComposeRuntime.composableLambda(-2076331148, new SectionContent((byte) 0, expanded, text),
                                        composer),
                                composer, 12582918, 120);
                        return unit;
                    }
                // Kind 9 is a timeout chooser: one filter chip per option value, then a final
                // custom chip. An option of -1 uses a fixed string resource, and any other value
                // is formatted into a resource with that number of seconds. A chip is selected
                // when setting.selected() equals its value; the custom chip is selected when it
                // returns -2.
                case 9:
                    {
                        Iterable options = (List) firstValue;
                        TimeoutSetting setting = (TimeoutSetting) secondValue;
                        RowScope scope = (RowScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            composerImpl.startReplaceGroup(-656322511);
                            // Example: options [-1, 30] give two chips, the fixed label and one
                            // formatted with 30, plus the custom chip, three in all. With
                            // selected() returning 30, only the second chip is selected.
                            for (Number number : (Iterable<Number>) options) {
                                int seconds = number.intValue();
                                String label;
                                // The -1 branch passes its own group key to groupString, and the
                                // other branch opens a replace group with a different key. This
                                // keeps the two label forms in separate groups.
                                if (seconds == -1) {
                                    label = TextBridges.stringResourceInGroup(composerImpl, -1871584486, 2131427886,
                                            composerImpl, false);
                                } else {
                                    composerImpl.startReplaceGroup(-1871460238);
                                    label = StringResources_androidKt.stringResource(2131427889, new Object[]{seconds},
                                            composerImpl, 0);
                                    composerImpl.endReplaceGroup();
                                }
                                boolean selected = setting.selected() == seconds;
                                // The select handler is keyed on both setting and the option
                                // value, with | so both change checks always run.
                                boolean optionChanged = composerImpl.changed(setting) | composerImpl.changed(seconds);
                                Object onSelect = composerImpl.rememberedValue();
                                rememberOption: {
                                    if (!optionChanged) {
                                        Composer.Companion.getClass();
                                        if (onSelect != empty) {
                                            break rememberOption;
                                        }
                                    }
                                    onSelect = new SelectLambda(seconds, setting, (byte) 0);
                                    composerImpl.updateRememberedValue(onSelect);
                                }
                                ChipKt.FilterChip(selected, (Function0) onSelect, ComposeRuntime.composableLambda(371262942, new ValueLambda(label, (byte) 7),
                                                composerImpl), null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 16376);
                            }
                            composerImpl.endReplaceGroup();
                            // The custom chip is emitted after the loop group has closed, with its
                            // own handler keyed on setting.
                            boolean customSelected = setting.selected() == -2;
                            boolean settingChanged = composerImpl.changed(setting);
                            Object onCustom = composerImpl.rememberedValue();
                            rememberCustom: {
                                if (!settingChanged) {
                                    Composer.Companion.getClass();
                                    if (onCustom != empty) {
                                        break rememberCustom;
                                    }
                                }
                                onCustom = new SelectLambda2(setting, (byte) 0);
                                composerImpl.updateRememberedValue(onCustom);
                            }
                            ChipKt.FilterChip(customSelected, (Function0) onCustom, CommonUi.customOption, null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 16376);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 10 shows address chips for a channel target: one labeled entry for IPv4
                // when present, always one for MAC, then one per IPv6 address, in that order. Each
                // entry becomes a clickable rounded surface showing the value, and its click
                // handler captures context, label and value.
                case 10:
                    {
                        ChannelTarget target = (ChannelTarget) firstValue;
                        Context context = (Context) secondValue;
                        RowScope scope = (RowScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            List entries = CollectionsKt.createListBuilder();
                            String ipv4 = target.ipv4;
                            // IPv4 is optional and skipped when null, while MAC is always added
                            // and target.ipv6 must be a non-null list. Example: no IPv4 and two
                            // IPv6 addresses give three chips, MAC first.
                            if (ipv4 != null) {
                                entries.add(new Pair("IPv4", ipv4));
                            }
                            String mac = target.mac;
                            entries.add(new Pair("MAC", mac));
                            for (String address : (List<String>) target.ipv6) {
                                entries.add(new Pair("IPv6", address));
                            }
                            // The built list is walked with a ListIterator from index 0; all
                            // entries are fixed before any chip is emitted.
                            ListIterator iterator = CollectionsKt.build(entries).listIterator(0);
                            while (true) {
                                ListIterator entryIterator = iterator;
                                if (!entryIterator.hasNext()) {
                                    break;
                                }
                                Pair entry = (Pair) entryIterator.next();
                                String label = (String) entry.getFirst();
                                String value = (String) entry.getSecond();
                                CornerBasedShape shape = Material3Bridges.roundedCornerShape(8.0F);
                                long background = MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable).chipFill;
                                Modifier.Companion companion = Modifier.Companion;
                                // The handler is keyed on the context instance and on label and
                                // value, so a changed address rebuilds its click action.
                                boolean entryChanged = composerImpl.changedInstance(context)
                                        | composerImpl.changed(label) | composerImpl.changed(value);
                                Object onClick = composerImpl.rememberedValue();
                                rememberCopy: {
                                    if (!entryChanged) {
                                        Composer.Companion.getClass();
                                        if (onClick != empty) {
                                            break rememberCopy;
                                        }
                                    }
                                    onClick = new ChannelLambda(context, label, value, (byte) 11);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                Material3Bridges.surface(LayoutBridges.clickable(companion, false, null, null, (Function0) onClick, 15),
                                        shape, background, 0L, 0.0F, 0.0F, null,
                                        ComposeRuntime.composableLambda(1505537682, new ValueLambda(value, (byte) 6),
                                                composerImpl),
                                        composerImpl, 12582912, 120);
                            }
                            // This kind returns from inside the gate, so the skip call below runs
                            // only when shouldExecute is false.
                            return unit;
                        }
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                // Kind 11 shows the traffic card for uiState. Its click handler captures
                // dialogState and has no key, so it is built only on the first execution.
                case 11:
                    {
                        MainUiState uiState = (MainUiState) firstValue;
                        MutableState dialogState = (MutableState) secondValue;
                        ColumnScope scope = (ColumnScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        int changed = (flags & 0x11) != 16 ? 1 : state;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed != 0)) {
                            Object onClick = composerImpl.rememberedValue();
                            Composer.Companion.getClass();
                            if (onClick == empty) {
                                onClick = new ActionLambda3(dialogState, (byte) 14);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            TrafficUiUtils.trafficCard(uiState, (Function0) onClick, composerImpl, 48);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 12 is not composable. firstArg is a String key, secondArg a boxed Integer
                // and thirdArg the value to map; the getClass calls and the cast-and-check throw
                // NullPointerException on null input. It returns a pair of reflector.mapper
                // applied to thirdArg and the second captured value, with Boolean.FALSE as the
                // other half. The key and the integer are only checked.
                case 12:
                    {
                        VpnReflector reflector = (VpnReflector) firstValue;
                        String key = (String) firstArg;
                        ((Integer) secondArg).getClass();
                        key.getClass();
                        thirdArg.getClass();
                        Object mapped = reflector.mapper.invoke(thirdArg, secondValue);
                        Boolean flag = Boolean.FALSE;
                        return new Pair(mapped, flag);
                    }
                case 13:
                    {
                        TextNode textNode = (TextNode) firstValue;
                        Layout2 layout = (Layout2) secondValue;
                        RowScope scope = (RowScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        int changed = (flags & 0x11) != 16 ? 1 : state;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed != 0)) {
                            for (String tag : (List<String>) textNode.tags) {
                                Material3Bridges.surface(null, RoundedCornerShapeKt.RoundedCornerShape(50), layout.tagColor, 0L, 0.0F, 0.0F, null,
                                        ComposeRuntime.composableLambda(317463510, new ValueLambda(tag, (byte) 14),
                                                composerImpl),
                                        composerImpl, 12582912, 121);
                            }
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 14 picks where a fling should settle. Velocity and the two candidate bounds
                // arrive as boxed Floats, and the result is lowerBound, upperBound or 0.
                case 14:
                    {
                        PagerState pagingState = (PagerState) secondValue;
                        LayoutDirection layoutDirection = (LayoutDirection) firstValue;
                        float velocity = (Float) firstArg;
                        float lowerBound = (Float) secondArg;
                        float upperBound = (Float) thirdArg;
                        // forward comes from PagingMath for this velocity and may be inverted just
                        // below; only its final value is used afterwards.
                        boolean forward = PagingMath.isForward(pagingState, velocity);
                        // horizontal paging in right-to-left layouts runs the other way
                        if (pagingState.getLayoutInfo().getOrientation() != Orientation.Vertical
                                && layoutDirection != LayoutDirection.Ltr) {
                            if (!forward) {
                                forward = true;
                            } else {
                                forward = false;
                            }
                        }
                        // pageOffset is the current offset measured in pages; a zero extent yields
                        // 0 instead of a division that would give infinity or NaN.
                        int pageExtent = pagingState.getLayoutInfo().getPageSize();
                        float pageOffset;
                        if (pageExtent == 0) {
                            pageOffset = 0.0F;
                        } else {
                            pageOffset = PagingMath.currentOffset(pagingState) / pageExtent;
                        }
                        // fraction is the fractional part with the sign of pageOffset, because the
                        // int cast truncates toward zero. Example: 2.3 gives 0.3, and -1.7 gives
                        // -0.7.
                        float fraction = pageOffset - (int) pageOffset;
                        Density density = pagingState.getDensity$foundation();
                        // A speed below 400 density units, converted to pixels, counts as no fling
                        // and leaves state at 0. A faster positive velocity sets 1, and a faster
                        // negative one sets 2.
                        if (Math.abs(velocity) < LayoutBridges.toPx(density, 400.0F)) {
                            FinalSnappingItem.Companion.getClass();
                        } else if (velocity > 0.0F) {
                            FinalSnappingItem.Companion.getClass();
                            state = 1;
                        } else {
                            FinalSnappingItem.Companion.getClass();
                            state = 2;
                        }
                        // Branch on the snap state: 0 applies the position rules, 1 returns
                        // upperBound, and 2 keeps lowerBound.
                        if (state == 0) {
                            // Slow gesture past halfway: with |fraction| above 0.5, forward picks
                            // upperBound and backward keeps lowerBound. Example: pageOffset 0.8
                            // gives fraction 0.8, so a forward gesture settles on upperBound.
                            if (Math.abs(fraction) > 0.5F) {
                                if (forward) {
                                    lowerBound = upperBound;
                                }
                            } else {
                                // Otherwise |pageOffset| is compared with min(56 units in pixels,
                                // half the page span) divided by the span, a ratio of at most 0.5
                                // for a positive span. At or above that ratio, a gesture that is
                                // not forward picks upperBound. Below it, the bound with the
                                // smaller absolute value wins, ties going to upperBound. Example:
                                // span 1000 px with 56 units being 112 px gives ratio 0.112, so
                                // offset 0.1 with bounds -200 and 300 keeps -200.
                                float absOffset = Math.abs(pageOffset);
                                Density density2 = pagingState.getDensity$foundation();
                                SnapSpec snapSpec = SnapDefaults.spec;
                                if (absOffset >= Math.abs(Math.min(LayoutBridges.toPx(density2, 56.0F), pagingState.getPageSize$foundation() / 2.0F)
                                        / pagingState.getPageSize$foundation()) ? !forward
                                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                    lowerBound = upperBound;
                                }
                            }
                        } else if (state != 1) {
                            if (state != 2) {
                                lowerBound = 0.0F;
                            }
                        } else {
                            lowerBound = upperBound;
                        }
                        // The chosen float is autoboxed as invoke's return value.
                        return lowerBound;
                    }
                // Kind 15 shows a toggle button whose label content follows expanded. When
                // expanded is true, it also shows the rule result text below the button.
                case 15:
                    {
                        MutableState expanded = (MutableState) firstValue;
                        RuleResult ruleResult = (RuleResult) secondValue;
                        ColumnScope scope = (ColumnScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        boolean changed = (flags & 0x11) != 16;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed)) {
                            // The toggle handler is rebuilt when the expanded state object changes
                            // and flips that same state.
                            boolean expandedChanged = composerImpl.changed(expanded);
                            Object onClick = composerImpl.rememberedValue();
                            rememberToggle: {
                                if (!expandedChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break rememberToggle;
                                    }
                                }
                                onClick = new ActionLambda3(expanded, (byte) 26);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ActionButtons.button((Function0) onClick, null, false, null, null, null,
                                    ComposeRuntime.composableLambda(2094755608, new ChannelRow(expanded, (byte) 6),
                                            composerImpl),
                                    composerImpl, 805306368, 510);
                            // The collapsed branch opens and closes an empty group with its own
                            // key, so both branches occupy a group at this position.
                            if ((Boolean) expanded.getValue()) {
                                composerImpl.startReplaceGroup(193047626);
                                String text = ruleResult.text;
                                // The text scrolls sideways using a remembered scroll state, and
                                // its style is body1 copied with the monospace font family.
                                Modifier modifier = ScrollKt.horizontalScroll(Modifier.Companion,
                                        LayoutBridges.rememberScrollState(composerImpl), true, null, false);
                                TextStyle body = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                                FontFamily.Companion.getClass();
                                TextBridges.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        TextBridges.copy(body, 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0L, null,
                                                null, 16777183),
                                        composerImpl, 0, 0, 131068);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(193383015);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 16 shows one filter chip per name, selected when the Set held in selection
                // contains that name. selection's value must be a Set, or the cast throws.
                case 16:
                    {
                        Iterable names = (List) firstValue;
                        MutableState selection = (MutableState) secondValue;
                        RowScope scope = (RowScope) firstArg;
                        Composer composer = (Composer) secondArg;
                        int flags = (Integer) thirdArg;
                        scope.getClass();
                        int changed = (flags & 0x11) != 16 ? 1 : state;
                        int forced = flags & 1;
                        Composer composerImpl = (Composer) composer;
                        if (ComposeRuntime.shouldExecute(composerImpl, forced, changed != 0)) {
                            for (String name : (Iterable<String>) names) {
                                boolean contains = ((Set) selection.getValue()).contains(name);
                                // The toggle handler is rebuilt only when the name changes; it
                                // captures both the selection state and the name.
                                boolean nameChanged = composerImpl.changed(name);
                                Object onToggle = composerImpl.rememberedValue();
                                rememberToggle: {
                                    if (!nameChanged) {
                                        Composer.Companion.getClass();
                                        if (onToggle != empty) {
                                            break rememberToggle;
                                        }
                                    }
                                    onToggle = new ToggleLambda((byte) 1, selection, name);
                                    composerImpl.updateRememberedValue(onToggle);
                                }
                                ChipKt.FilterChip(contains, (Function0) onToggle, ComposeRuntime.composableLambda(1227759695, new ValueLambda(name, (byte) 22),
                                                composerImpl), null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 16376);
                            }
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kinds 17 to 19 live in private helpers; each gets the call arguments unchanged
                // and reads first and second itself.
                case 17:
                    return inputRow(firstArg, secondArg, thirdArg);
                case 18:
                    return animatedOffset(firstArg, secondArg, thirdArg);
                case 19:
                    return applyTypefaceSpan(firstArg, secondArg, thirdArg);
                // Default for every other kind: foundation's tapPressTextFieldModifier composed block
                // (its replace-group key -102778667): a Modifier that routes pointer input to a
                // handler built from first (the onTap Function1) and second (MutableInteractionSource).
                // The body is one replace group, closed by end(false).
                default:
                    {
                        Function1 actions = (Function1) firstValue;
                        MutableInteractionSource step = (MutableInteractionSource) secondValue;
                        Modifier modifier = (Modifier) firstArg;
                        Composer composer = (Composer) secondArg;
                        ((Integer) thirdArg).getClass();
                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(-102778667);
                        // An effect scope and a pending MutableState starting at null are each
                        // remembered once. The latest actions are held by rememberUpdated in a
                        // state that the handler receives.
                        Object scopeValue = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (scopeValue == empty) {
                            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                            composerImpl.updateRememberedValue(scopeValue);
                        }
                        CoroutineScope effectScope = (CoroutineScope) scopeValue;
                        Object stateValue = composerImpl.rememberedValue();
                        if (stateValue == empty) {
                            stateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(stateValue);
                        }
                        MutableState pending = (MutableState) stateValue;
                        State latestActions = SnapshotStateKt.rememberUpdatedState(actions, composerImpl, 0);
                        boolean stepChanged = composerImpl.changed(step);
                        Object effect = composerImpl.rememberedValue();
                        // The disposable effect is keyed on step and receives a StateBinding over
                        // pending and step, rebuilt when step changes.
                        if (stepChanged || effect == empty) {
                            effect = new StateBinding(pending, step, (byte) 21);
                            composerImpl.updateRememberedValue(effect);
                        }
                        EffectsKt.DisposableEffect(step, (Function1) effect, composerImpl, 0);
                        Modifier.Companion companion = Modifier.Companion;
                        // The pointer handler is rebuilt when the scope instance, step or actions
                        // holder changes; | keeps all three checks running, and pointerInput is
                        // also keyed on step.
                        boolean handlerChanged = composerImpl.changedInstance(effectScope)
                                | composerImpl.changed(step) | composerImpl.changed(latestActions);
                        Object handler = composerImpl.rememberedValue();
                        if (handlerChanged || handler == empty) {
                            handler = new PointerLambda(effectScope, pending, step, latestActions);
                            composerImpl.updateRememberedValue(handler);
                        }
                        Modifier result = SuspendingPointerInputFilterKt.pointerInput(companion, step,
                                (PointerInputEventHandler) handler);
                        composerImpl.endReplaceGroup();
                        return result;
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable itself; writing throw around the call only
            // lets the catch block end without a return value.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * General constructor used for every kind; the caller must pair kind with values of the types
     * that kind's case casts them to.
     */
    public ComposeBlock(Object firstValue, Object secondValue, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable, checked
        // or not, propagates unwrapped. The generic throws T lets callers skip a throws clause.
        throw (T) thrown;
    }
}
