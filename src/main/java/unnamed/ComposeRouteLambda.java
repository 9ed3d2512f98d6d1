/*
 * Packs many unrelated callbacks into one three-argument function object: invoke reads the tag in
 * switching$0 and runs one body, casting the two captured objects and the three arguments to the
 * types that body expects. Most bodies are composable content guarded by Compose's skip check, and
 * the larger ones emit Column, Row and Box nodes by hand, setting measure policy, composition
 * locals, key hash and modifier in that order before closing each node with endNode. The other
 * bodies pick a pager snap bound, put a resolved typeface span on text, or build an
 * animated-offset or drag-input Modifier. A non-null capture of the wrong type for the tag fails
 * with a ClassCastException as soon as that case starts.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import androidx.compose.foundation.gestures.snapping.FinalSnappingItem;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.material3.ChipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.util.SuHelper;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.TypefaceResult.Immutable;

/** Shared composable and callback bodies; {@code switching$0} selects which one runs. */
public final class ComposeRouteLambda implements Function3 {

    /**
     * Tag that picks the branch of invoke. Values 0 through 9 select the matching case, and 8 and
     * 9 hand off to the two private methods. Any other value, negative ones included, runs the
     * drag-gesture modifier branch.
     */
    public final int switching$0;
    /**
     * First capture, read into the local named first at the top of invoke. Its type depends on the
     * tag: for example a LayoutDirection for 0 and 6, a NetworkChannel for 1, a RouteCardState for
     * 4, a RootStatus for 8 or a Spannable for 9.
     */
    public final Object field$lambda;
    /**
     * Second capture, read into the local named second in invoke. For example it is the content
     * Function2 for tag 0, the PagerState for tag 6, the MutableState holding the expanded flag
     * for tag 8 and the FontResolverHolder for tag 9.
     */
    public final Object this$0;

    /**
     * Fixes the tag at 6, and the tag is final, so an object built here always acts as the pager
     * snap-bound calculator. The pager goes into the second slot and the direction into the first,
     * matching the casts in case 6.
     */
    public ComposeRouteLambda(PagerState pagerState, LayoutDirection direction) {
        this.switching$0 = 6;
        this.this$0 = pagerState;
        this.field$lambda = direction;
    }

    /**
     * The captures must match the casts of the selected case. For example, case 4 expects a
     * RouteCardState first and a Function1 second.
     */
    public ComposeRouteLambda(int switching$0, Object field$lambda, Object this$0) {
        // Values are stored without checks, so a mismatch with the selected case's casts only
        // shows up when invoke runs.
        this.switching$0 = switching$0;
        this.field$lambda = field$lambda;
        this.this$0 = this$0;
    }

    // Root status card: header, root provider row, optional detail and an expandable details section.
    private final Object renderStatusCard(Object receiver, Object composerArg, Object flags) {
        // Status may be null. Each later read of it is guarded, so a null status falls back to the
        // alternative string resources and a null provider instead of failing; the details section
        // is still handed the null status.
        RootStatus status = (RootStatus) this.field$lambda;
        MutableState expanded = (MutableState) this.this$0;
        Object scope = receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) flags;
        // Only checks that the column scope is non-null, throwing NullPointerException otherwise;
        // the scope is not used after this.
        scope.getClass();
        // Compose changed-bit test: needsRun is false only when bits 0 and 4 together read exactly
        // 16, that is, bit 4 set and bit 0 clear. Example: changed 16 gives 16 & 17 = 16 and
        // needsRun false, while 17 gives 17 and 0 gives 0, both leaving needsRun true.
        boolean needsRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerApi;
        // When shouldExecute returns false, skipToGroupEnd keeps the previously composed nodes
        // unchanged. New UI code must go inside the if branch so that every node and group opened
        // there is also closed there.
        if (ComposeRuntime.shouldExecute(composer, forceFlag, needsRun)) {
            Modifier modifierCompanion = Modifier.Companion;
            // Outer card column: padding 16 on all sides and 12 between its children. Those
            // children are the header row, the divider, the details column, the root row, the
            // toggle button and the animated details.
            Modifier cardModifier = SettingsUi.paddingAll(modifierCompanion, 16.0F);
            Arrangement.HorizontalOrVertical outerSpacing = AppListBridges.spacedBy(12.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerSpacing, start, composer, 6);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            // Hand-written node emission. startReusableNode opens the slot, then a node is created
            // on first insertion or the existing one is reused on recomposition. All four setters
            // must run before any child is emitted, and each block needs exactly one matching
            // endNode; for this outer column it is the last call of the branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, setPolicy, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocals, outerLocals);
            Integer hashKey = outerHash;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, setKey, hashKey);
            ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
            // Updaters.commit sits between the key-hash setter and the modifier setter on this
            // outermost node. The nested nodes below use Updaters.applyKeyHash for that same step,
            // so keep each pattern in its place when editing.
            Updaters.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, outerModifier);
            // Header row spans the full width, puts 8 between icon and title and centres both
            // vertically.
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical headerSpacing = AppListBridges.spacedBy(8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, headerPolicy);
            Updaters.set(composer, setLocals, headerLocals);
            Updaters.applyKeyHash(headerHash, composer, setKey, composer);
            Updaters.set(composer, setModifier, headerMaterialized);
            // The header icon is tinted with the theme primary colour. The title uses titleMedium
            // with its weight replaced by SemiBold through TextBridges.copy.
            Material3Bridges.icon(AppIcons.statusIcon(), null, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            String title = StringResources_androidKt.stringResource(2131428046, composer, 0);
            TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            FontWeight.Companion.getClass();
            TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextBridges.copy(headingStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211),
                    composer, 0, 0, 131070);
            // Closes the header row; the divider that follows is a direct child of the outer
            // column.
            composer.endNode();
            Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.4F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), composer, 0, 3);
            Modifier detailsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Details column: children sit 2 apart and hold the provider caption, the provider row
            // and the optional detail text.
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(2.0F),
                    start, composer, 6);
            int detailsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, detailsPolicy);
            Updaters.set(composer, setLocals, detailsLocals);
            Updaters.applyKeyHash(detailsHash, composer, setKey, composer);
            Updaters.set(composer, setModifier, detailsMaterialized);
            String providerTitle = StringResources_androidKt.stringResource(2131428048, composer, 0);
            TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextBridges.text(providerTitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    smallStyle, composer, 0, 0, 131066);
            RootProvider provider;
            if (status != null) {
                provider = status.provider;
            } else {
                provider = null;
            }
            // A null status gives a null provider, and both RootIndicators calls still run with
            // it, so the indicator and its colour come from whatever level levelFor assigns to
            // null.
            RootLevel level = RootIndicators.levelFor(provider);
            long levelColor = RootIndicators.colorFor(level, composer);
            MeasurePolicy providerPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(6.0F),
                    centerVertically, composer, 54);
            int providerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap providerLocals = composer.getCurrentCompositionLocalMap();
            Modifier providerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, providerPolicy);
            Updaters.set(composer, setLocals, providerLocals);
            Updaters.applyKeyHash(providerHash, composer, setKey, composer);
            Updaters.set(composer, setModifier, providerMaterialized);
            // Indicator and name share the provider row. The name is drawn in the level colour
            // computed above, so both follow the same RootLevel.
            RootIndicators.indicator(level, AppListBridges.size(modifierCompanion, 16.0F), composer, 48);
            String providerName;
            // The known-provider branch opens its own replace group, and the unknown branch passes
            // a different key to stringResourceInGroup, so switching between the two does not read
            // the other branch's slots. The known case gets the Android Context from LocalContext
            // and asks RootLabels for the label.
            if (provider != null) {
                composer.startReplaceGroup(1723579280);
                SuSession session = SuHelper.shared;
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                context.getClass();
                ((RootLabels) SuHelper.labels.getValue()).getClass();
                providerName = RootLabels.describe(context, provider);
                composer.endReplaceGroup();
            } else {
                providerName = TextBridges.stringResourceInGroup(composer, 1723730033, 2131428002, composer, false);
            }
            TextBridges.text(providerName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).emphasisStyle, levelColor, 0L, FontWeight.Companion.getMedium(), null,
                            0L, 0L, null, null, 16777210),
                    composer, 0, 0, 131070);
            composer.endNode();
            String detail;
            if (status != null) {
                detail = status.detail;
            } else {
                detail = null;
            }
            // The detail text appears only when it is non-null and non-empty. The else branch
            // opens and closes an empty group with a different key, so both outcomes leave a group
            // in the same place.
            if (detail != null && detail.length() != 0) {
                composer.startReplaceGroup(2134132280);
                TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                TextBridges.text(detail, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        detailStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2134349063);
                composer.endReplaceGroup();
            }
            // Closes the details column. The root row, the button and the animated section below
            // are children of the outer card.
            composer.endNode();
            String rootLabel = StringResources_androidKt.stringResource(2131427935, composer, 0);
            String rootValue;
            // With an available status the value string is formatted with the manager name, and a
            // fixed name replaces it when the name is empty. An unavailable or null status uses a
            // separate resource through stringResourceInGroup.
            if (status != null && status.available) {
                composer.startReplaceGroup(-1219517501);
                String managerName = status.managerName;
                rootValue = StringResources_androidKt.stringResource(2131427562,
                        new Object[]{managerName.length() == 0 ? "KernelSU" : managerName}, composer, 0);
                composer.endReplaceGroup();
            } else {
                rootValue = TextBridges.stringResourceInGroup(composer, -1219514338, 2131427561, composer, false);
            }
            InfoRows.labelValueRow(rootLabel, rootValue, composer, 0);
            // The click handler is remembered and rebuilt only when the expanded state object
            // changes or the slot is still empty. Otherwise the same StateToggleLambda instance is
            // passed back, so the button receives one stable handler across recompositions.
            boolean expandedChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            cached: {
                if (!expandedChanged) {
                    Composer.Companion.getClass();
                    if (toggle != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                toggle = new StateToggleLambda(expanded, 12);
                composer.updateRememberedValue(toggle);
            }
            // The button label is a tracked composable lambda keyed -1052066366 that is given the
            // same expanded state as the click handler.
            ButtonKt.TextButton((Function0) toggle, null, false, null, null, null, null, null, null,
                    (Function3) ComposeRuntime.composableLambda(-1052066366, new ToggleLabelLambda(expanded, 2), composer), composer,
                    805306368, 510);
            // The details block shows while expanded holds true and grows and shrinks vertically.
            // Its content receives the same status, which may be null.
            GraphicsBridges.animatedVisibility((Boolean) expanded.getValue(), null, SettingsUi.expandVertically(), SettingsUi.shrinkVertically(), null,
                    ComposeRuntime.composableLambda(-1316565347, new DetailsLambda(13, status), composer), composer, 1572870);
            // Closes the outer card column opened at the start of the branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Resolves the span's font and applies the resulting typeface to the given range.
    private final Object applyTypefaceSpan(Object styleArg, Object startArg, Object endArg) {
        // The range start to end comes from the SpanStyle callback arguments. The captured holder
        // supplies the paragraph intrinsics whose font resolver and cache are used below.
        Spannable text = (Spannable) this.field$lambda;
        FontResolverHolder holder = (FontResolverHolder) this.this$0;
        SpanStyle style = (SpanStyle) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        FontFamily family = style.getFontFamily();
        FontWeight weight = style.getFontWeight();
        // A span without a weight resolves at Normal weight, so null is never passed to the
        // resolver.
        if (weight == null) {
            FontWeight.Companion.getClass();
            weight = FontWeight.Companion.getNormal();
        }
        FontStyle fontStyle = TextBridges.spanFontStyle(style);
        int styleValue;
        // Without a font style the value 0 is passed; without a synthesis setting 65535 is passed
        // below. Example: a span that sets only a family resolves with Normal weight, style 0 and
        // synthesis 65535.
        if (fontStyle != null) {
            styleValue = fontStyle.getValue();
        } else {
            FontStyle.Companion.getClass();
            styleValue = 0;
        }
        FontSynthesis synthesis = TextBridges.spanFontSynthesis(style);
        int synthesisValue;
        if (synthesis != null) {
            synthesisValue = synthesis.getValue();
        } else {
            FontSynthesis.Companion.getClass();
            synthesisValue = 65535;
        }
        AndroidParagraphIntrinsics resolver = (AndroidParagraphIntrinsics) holder.resolver;
        // Resolution goes through the resolver owned by the paragraph intrinsics, and the type of
        // the returned State decides which branch below reads the typeface.
        State result = TextBridges.resolve((FontFamily.Resolver) resolver.getFontFamilyResolver(), family, weight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not an Immutable (an async one whose value may still change) takes
        // the first path, which pushes a new ResultNode onto resolver.cache, and its value is read as
        // the typeface.
        if (!(result instanceof Immutable)) {
            ResultNode previous = resolver.cache;
            Object value = (resolver.cache = new ResultNode(result, previous)).value;
            value.getClass();
            typeface = (Typeface) value;
        } else {
            // An Immutable result is read directly and adds no cache entry. In both branches a
            // null value throws NullPointerException at getClass, before the cast.
            Object value = result.getValue();
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range does not take on the typeface.
        text.setSpan(new TypefaceSpan(typeface), start, end, 33);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // These shared values are read before dispatch on every call, whichever case runs. empty
        // is the sentinel that rememberedValue returns for a slot that was never written.
        int which = this.switching$0;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.this$0;
        Object first = this.field$lambda;
        // Composable cases take scope, Composer and changed flags as p1 to p3. Case 6 takes
        // velocity, lower bound and upper bound as floats, case 9 takes a SpanStyle and two ints,
        // and case 7 and the default take a Modifier, a Composer and flags and return a Modifier
        // rather than Unit.
        switch (which) {
            case 0:
                {
                    // Case 0 re-provides LocalLayoutDirection with the captured direction around
                    // the captured content, so content composed inside sees that direction
                    // whatever the surrounding one is.
                    LayoutDirection direction = (LayoutDirection) first;
                    Function2 content = (Function2) second;
                    Object scope = (Object) p1;
                    Composer composerApi = (Composer) p2;
                    int changed = (Integer) p3;
                    boolean needsRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, needsRun)) {
                        CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(direction), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 picks one of three layouts from the captured channel and app list: a
                    // message for a hotspot channel, another message for an empty list, and
                    // otherwise a column of app rows. The hotspot test runs first, so a hotspot
                    // channel shows its message even when the list has items.
                    NetworkChannel channel = (NetworkChannel) first;
                    List list = (List) second;
                    Object scope = p1;
                    Composer composerApi = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean needsRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, needsRun)) {
                        boolean hotspot = channel.isHotspot();
                        Alignment center = Alignment.Companion.getCenter();
                        if (hotspot) {
                            composer.startReplaceGroup(1791612151);
                            // Both message branches build the same full-width Box with padding 16
                            // that centres one text. Only the string resource and the
                            // replace-group key differ, and the distinct keys stop Compose from
                            // reusing one branch's slots for the other.
                            Modifier boxModifier = SettingsUi.paddingAll(
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                            Integer hashKey = boxHash;
                            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
                            ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                            Updaters.commit(composer);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                            String message = StringResources_androidKt.stringResource(2131427458, composer, 0);
                            CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                            TextBridges.text(message, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (list.isEmpty()) {
                            composer.startReplaceGroup(1792229671);
                            Modifier boxModifier = SettingsUi.paddingAll(
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                            Integer hashKey = boxHash;
                            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
                            ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                            Updaters.commit(composer);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                            String message = StringResources_androidKt.stringResource(2131428055, composer, 0);
                            CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                            TextBridges.text(message, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // The list branch emits a column with padding 12 and rows spaced 8.
                            // Its replace group is closed only after that column's endNode, so
                            // groups and nodes stay properly nested.
                            composer.startReplaceGroup(1792839100);
                            Modifier listModifier = SettingsUi.paddingAll(Modifier.Companion, 12.0F);
                            Arrangement.HorizontalOrVertical listSpacing = ToolsUi.spacedBy(8.0F);
                            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(listSpacing, start, composer, 6);
                            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                            ComposeUiNode.Companion.getClass();
                            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), listPolicy);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), listLocals);
                            Integer hashKey = listHash;
                            Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
                            ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                            Updaters.commit(composer);
                            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), listMaterialized);
                            // The loop runs inside its own replace group. Rows are not wrapped in
                            // key calls, so Compose matches them to earlier rows by position, not
                            // by package.
                            composer.startReplaceGroup(1812379802);
                            // Unchecked cast: every element is taken as an AppItem, and any other
                            // element type fails with a ClassCastException during iteration.
                            for (AppItem item : (List<AppItem>) list) {
                                // Each item becomes a full-width row: a 32 app icon, then a
                                // weighted text column with the app name in medium-weight
                                // bodyMedium above the package name in onSurfaceVariant bodySmall.
                                // Row children sit 10 apart and are centred vertically.
                                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(10.0F),
                                        centerVertically, composer, 54);
                                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                ComposeUiNode.Companion.getClass();
                                ComposeUiNode.Companion rowSetters = ComposeUiNode.Companion;
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                Updaters.set(composer, setPolicy, rowPolicy);
                                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                Updaters.set(composer, setLocals, rowLocals);
                                Integer rowKey = rowHash;
                                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                Updaters.set(composer, setKey, rowKey);
                                ComposeUiNode.Companion rowSettersAgain = ComposeUiNode.Companion;
                                Updaters.commit(composer);
                                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                Updaters.set(composer, setModifier, rowMaterialized);
                                InfoRows.appIcon(item.getIcon(), 32.0F, composer, 48, 0);
                                // Weight 1 with fill true gives the text column the width left
                                // after the icon, so long names are held to that width instead of
                                // widening the row.
                                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                                int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, setPolicy, textPolicy);
                                Updaters.set(composer, setLocals, textLocals);
                                Updaters.applyKeyHash(textHash, composer, setKey, composer);
                                Updaters.set(composer, setModifier, textMaterialized);
                                String appName = item.getAppName();
                                CompositionLocal themeKey = ColorSchemeKt.getLocalColorScheme();
                                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                                FontWeight.Companion.getClass();
                                TextStyle nameStyle = TextBridges.copy(bodyStyle, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L,
                                        0L, null, null, 16777211);
                                TextOverflow.Companion.getClass();
                                TextBridges.text(appName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle,
                                        composer, 0, 24960, 110590);
                                String packageName = item.getPackageName();
                                TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                                TextBridges.text(packageName, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L,
                                        null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110586);
                                // The first endNode closes the text column and the second closes
                                // the row, so each pass of the loop leaves the node nesting as it
                                // found it.
                                composer.endNode();
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 renders a context menu: the captured configure function fills a
                    // ContextMenuScope, and the captured colours style its content.
                    Function1 configure = (Function1) first;
                    ContextMenuColors content = (ContextMenuColors) second;
                    Object scope = p1;
                    Composer composerApi = (Composer) p2;
                    int changed = (Integer) p3;
                    boolean needsRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, needsRun)) {
                        // The ContextMenuScope is created once for this slot and then reused.
                        // Clearing it before configure runs means each recomposition starts with
                        // no items, so running configure again does not stack copies of earlier
                        // entries.
                        Object remembered = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new ContextMenuScope();
                            composer.updateRememberedValue(remembered);
                        }
                        ContextMenuScope builder = (ContextMenuScope) remembered;
                        builder.clear$foundation();
                        configure.invoke(builder);
                        builder.Content$foundation(content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 forwards composition to the content of the captured holder, passing
                    // the captured scope and changed bits of 0; p1 is never read.
                    SlotHolder holder = (SlotHolder) first;
                    SlotScope slotScope = (SlotScope) second;
                    Composer composerApi = (Composer) p2;
                    int changed = (Integer) p3;
                    boolean needsRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, changed & 1, needsRun)) {
                        holder.content.compose(slotScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 draws the route settings card from the captured RouteCardState and
                    // reaches onSelect only through the three chip handlers. The outer column
                    // holds a header row, an optional badge row, optional hint, error and status
                    // texts, and a column of route choice chips.
                    RouteCardState card = (RouteCardState) first;
                    Function1 onSelect = (Function1) second;
                    Object scope = p1;
                    Composer composerApi = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean needsRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, forceFlag, needsRun)) {
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier cardModifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                16.0F);
                        Arrangement.HorizontalOrVertical outerSpacing = ToolsUi.spacedBy(12.0F);
                        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerSpacing, start, composer, 6);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        ComposeUiNode.Companion setters = ComposeUiNode.Companion;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updaters.set(composer, setPolicy, outerPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updaters.set(composer, setLocals, outerLocals);
                        Integer hashKey = outerHash;
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updaters.set(composer, setKey, hashKey);
                        ComposeUiNode.Companion settersAgain = ComposeUiNode.Companion;
                        Updaters.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updaters.set(composer, setModifier, outerModifier);
                        // Header row puts 14 between a 44 circular icon box, a weighted title
                        // column and a trailing badge surface, all centred vertically.
                        Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(14.0F),
                                centerVertically, composer, 54);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, headerPolicy);
                        Updaters.set(composer, setLocals, headerLocals);
                        Updaters.applyKeyHash(headerHash, composer, setKey, composer);
                        Updaters.set(composer, setModifier, headerMaterialized);
                        Modifier iconBoxModifier = ClipKt.clip(AppListBridges.size(modifierCompanion, 44.0F),
                                RoundedCornerShapeKt.getCircleShape());
                        // These four card fields are read once and reused for the rest of the
                        // body, while showHint, showError and wifiAvailable are read from the card
                        // where they are needed.
                        boolean enabled = card.enabled;
                        LoadState loadState = card.loadState;
                        String routeInterface = card.routeInterface;
                        String activeInterface = card.activeInterface;
                        long iconBackground;
                        // Enabled cards get primaryContainer behind a primary-tinted icon, and
                        // disabled ones get surfaceVariant behind an onSurfaceVariant icon. Each
                        // colour choice sits in its own keyed replace group because reading the
                        // colour scheme is itself a composable call.
                        if (enabled) {
                            composer.startReplaceGroup(-430289123);
                            iconBackground = AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-430286662);
                            iconBackground = Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                            composer.endReplaceGroup();
                        }
                        // The fill is applied after clipping to a circle, so a rectangle-shaped
                        // background still shows as a round disc.
                        Modifier iconBoxBackground = AppListBridges.background(iconBoxModifier, iconBackground,
                                RectangleShapeKt.getRectangleShape());
                        MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int iconBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, iconBoxPolicy);
                        Updaters.set(composer, setLocals, iconBoxLocals);
                        Updaters.applyKeyHash(iconBoxHash, composer, setKey, composer);
                        Updaters.set(composer, setModifier, iconBoxMaterialized);
                        ImageVector routeIcon = AppTheme.routeIcon();
                        long iconTint;
                        if (enabled) {
                            composer.startReplaceGroup(-858327867);
                            iconTint = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-858325479);
                            iconTint = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                            composer.endReplaceGroup();
                        }
                        Material3Bridges.icon(routeIcon, null, AppListBridges.size(modifierCompanion, 24.0F), iconTint, composer, 432, 0);
                        composer.endNode();
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, textPolicy);
                        Updaters.set(composer, setLocals, textLocals);
                        Updaters.applyKeyHash(textHash, composer, setKey, composer);
                        Updaters.set(composer, setModifier, textMaterialized);
                        String title = StringResources_androidKt.stringResource(2131427920, composer, 0);
                        TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                        FontWeight.Companion.getClass();
                        TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                TextBridges.copy(headingStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null,
                                        16777211),
                                composer, 0, 24576, 114686);
                        SpacerKt.Spacer(AppListBridges.height(modifierCompanion, 2.0F), composer, 0);
                        // The subtitle resource and its group key are chosen together, so the
                        // enabled and disabled states keep separate groups.
                        int subtitleGroup;
                        int subtitleRes;
                        if (enabled) {
                            subtitleGroup = -1964766251;
                            subtitleRes = 2131427918;
                        } else {
                            subtitleGroup = -1964653876;
                            subtitleRes = 2131427919;
                        }
                        String subtitle = TextBridges.stringResourceInGroup(composer, subtitleGroup, subtitleRes, composer, false);
                        TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                        TextBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, subtitleStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        RoundedCornerShape badgeShape = Material3Bridges.roundedCornerShape(6.0F);
                        long badgeColor;
                        if (enabled) {
                            composer.startReplaceGroup(-430236163);
                            badgeColor = AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-430233958);
                            badgeColor = Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                            composer.endReplaceGroup();
                        }
                        // The trailing badge is a surface with 6 rounding whose fill follows
                        // enabled like the icon box. Its content is RouteCardLambda with tag 1
                        // over the same card.
                        Material3Bridges.surface(null, badgeShape, badgeColor, 0L, 0.0F, 0.0F,
                                ComposeRuntime.composableLambda(978376007, new RouteCardLambda(card, 1), composer), composer,
                                12582912, 121);
                        composer.endNode();
                        LoadState loaded = LoadState.LOADED;
                        // A second badge row appears only for an enabled card whose active
                        // interface is not the literal none. Inside it, the extra small badge is
                        // added only when loadState is LOADED. Example: an enabled card with
                        // active wlan0 and a state other than LOADED shows the row with only the
                        // secondaryContainer badge.
                        if (enabled && !Intrinsics.areEqual(activeInterface, "none")) {
                            composer.startReplaceGroup(-1509316653);
                            Modifier badgeRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(InfoRows.ROW_ARRANGEMENT, centerVertically,
                                    composer, 54);
                            int badgeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap badgeRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier badgeRowMaterialized = ComposedModifierKt.materializeModifier(composer, badgeRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, setPolicy, badgeRowPolicy);
                            Updaters.set(composer, setLocals, badgeRowLocals);
                            Updaters.applyKeyHash(badgeRowHash, composer, setKey, composer);
                            Updaters.set(composer, setModifier, badgeRowMaterialized);
                            Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(6.0F), AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L,
                                    0.0F, 0.0F, ComposeRuntime.composableLambda(-2137349214, new RouteCardLambda(card, 2), composer),
                                    composer, 12582912, 121);
                            if (loadState == loaded) {
                                composer.startReplaceGroup(1381557223);
                                Material3Bridges.surface(null, Material3Bridges.roundedCornerShape(4.0F),
                                        AppListBridges.withAlpha(0.7F, AppListBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), 0L, 0.0F, 0.0F,
                                        ComposableSingletons.BADGE_CONTENT, composer, 12582912, 121);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1382252987);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1506405350);
                            composer.endReplaceGroup();
                        }
                        // The hint and error texts depend only on their own flags, not on enabled.
                        // The error text uses the error colour and passes null for the style.
                        if (card.showHint) {
                            composer.startReplaceGroup(-1506356277);
                            TextBridges.text(StringResources_androidKt.stringResource(2131427640, composer, 0), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1506218854);
                            composer.endReplaceGroup();
                        }
                        if (card.showError) {
                            composer.startReplaceGroup(-1506169750);
                            TextBridges.text(StringResources_androidKt.stringResource(2131427642, composer, 0), null,
                                    AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1506031366);
                            composer.endReplaceGroup();
                        }
                        statusText: {
                            // The status text has three outcomes. An enabled card that is not
                            // LOADED shows an error-coloured message chosen by the state's
                            // ordinal. An enabled, LOADED card whose route does not normalize to
                            // default shows another message unless the active interface already
                            // matches; every other case shows nothing.
                            if (enabled && loadState != loaded) {
                                composer.startReplaceGroup(-1505901848);
                                // Ordinal 1 and ordinal 3 each map to their own resource. Any
                                // other ordinal, 0 and 2 included, falls back to the third
                                // resource.
                                int ordinal = loadState.ordinal();
                                String statusMessage = StringResources_androidKt.stringResource(
                                        ordinal != 1 ? ordinal != 3 ? 2131427635 : 2131427634 : 2131427636, composer, 0);
                                TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                                TextBridges.text(statusMessage, null, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null,
                                        0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                                composer.endReplaceGroup();
                            } else if (enabled && loadState == loaded
                                    && !ComposeExtras.normalizeRoute(routeInterface).equals("default")) {
                                // A match needs an active interface other than none. For a route
                                // that normalizes to cellular, isCellularName decides; otherwise
                                // the normalized route must equal the active name ignoring case.
                                // Example: a normalized route wlan1 with active name WLAN1
                                // matches, so nothing is shown.
                                if (!Intrinsics.areEqual(activeInterface, "none")) {
                                    String normalized = ComposeExtras.normalizeRoute(routeInterface);
                                    if (normalized.equals("cellular") ? ComposeExtras.isCellularName(activeInterface)
                                            : normalized.equalsIgnoreCase(activeInterface)) {
                                        // This empty group uses the same key as the final else
                                        // branch, so both outcomes that show nothing share one
                                        // group identity.
                                        composer.startReplaceGroup(-1504667366);
                                        composer.endReplaceGroup();
                                        break statusText;
                                    }
                                }
                                // Reached when the active interface is none or does not match the
                                // route.
                                composer.startReplaceGroup(-1504802867);
                                TextBridges.text(StringResources_androidKt.stringResource(2131427643, composer, 0), null, 0L, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 0,
                                        131070);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1504667366);
                                composer.endReplaceGroup();
                            }
                        }
                        // Choices column: a caption in medium-weight labelMedium, then a row of
                        // three filter chips for default, cellular and secondary Wi-Fi routes.
                        Modifier choicesModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy choicesPolicy = ColumnKt.columnMeasurePolicy(ToolsUi.spacedBy(6.0F),
                                start, composer, 6);
                        int choicesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap choicesLocals = composer.getCurrentCompositionLocalMap();
                        Modifier choicesMaterialized = ComposedModifierKt.materializeModifier(composer, choicesModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, choicesPolicy);
                        Updaters.set(composer, setLocals, choicesLocals);
                        Updaters.applyKeyHash(choicesHash, composer, setKey, composer);
                        Updaters.set(composer, setModifier, choicesMaterialized);
                        String choicesTitle = StringResources_androidKt.stringResource(2131427641, composer, 0);
                        TextStyle choicesStyle = TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), 0L, 0L,
                                FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211);
                        TextBridges.text(choicesTitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, choicesStyle, composer, 0, 0, 131066);
                        Modifier chipRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(ToolsUi.spacedBy(8.0F),
                                Alignment.Companion.getTop(), composer, 6);
                        int chipRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer, chipRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, chipRowPolicy);
                        Updaters.set(composer, setLocals, chipRowLocals);
                        Updaters.applyKeyHash(chipRowHash, composer, setKey, composer);
                        Updaters.set(composer, setModifier, chipRowMaterialized);
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        // For example SLAVE_WIFI becomes slave_wifi even on a device set to
                        // Turkish, where a locale-aware lowercase would give dotless i letters and
                        // miss the comparison below.
                        String route = routeInterface.toLowerCase(Locale.ROOT);
                        route.getClass();
                        // An empty route counts as default, so the default chip is selected when
                        // no interface is set; its leading check icon follows the same test.
                        boolean isDefault = route.length() == 0 || route.equals("default");
                        // Each chip has its own remembered click handler, rebuilt when onSelect
                        // changes. RouteSelectLambda tags 4, 5 and 6 tell the handlers apart, and
                        // the three remember blocks must keep this order because slots are matched
                        // by position.
                        boolean defaultChanged = composer.changed(onSelect);
                        Object defaultClick = composer.rememberedValue();
                        defaultCached: {
                            if (!defaultChanged) {
                                Composer.Companion.getClass();
                                if (defaultClick != empty) {
                                    break defaultCached;
                                }
                            }
                            defaultClick = new RouteSelectLambda(onSelect, 4);
                            composer.updateRememberedValue(defaultClick);
                        }
                        ChipKt.FilterChip(isDefault, (Function0) defaultClick, ComposableSingletons.DEFAULT_LABEL, null, false, route.length() == 0 || route.equals("default") ? ComposableSingletons.DEFAULT_CHECK : null, null, null, null, null, null, null, composer, 384, 0, 16344);
                        boolean isCellular;
                        // The cellular chip is selected for cellular, mobile, or any name that
                        // starts with rmnet. Example: rmnet_data0 selects it, while wwan0 does
                        // not.
                        if (!route.equals("cellular") && !route.equals("mobile")
                                && !StringsKt.startsWith(route, "rmnet", false)) {
                            isCellular = false;
                        } else {
                            isCellular = true;
                        }
                        boolean cellularChanged = composer.changed(onSelect);
                        Object cellularClick = composer.rememberedValue();
                        cellularCached: {
                            if (!cellularChanged) {
                                Composer.Companion.getClass();
                                if (cellularClick != empty) {
                                    break cellularCached;
                                }
                            }
                            cellularClick = new RouteSelectLambda(onSelect, 5);
                            composer.updateRememberedValue(cellularClick);
                        }
                        ChipKt.FilterChip(isCellular, (Function0) cellularClick, ComposableSingletons.CELLULAR_LABEL, null, false, isCellular ? ComposableSingletons.CELLULAR_CHECK : null, null, null, null, null, null, null, composer, 384, 0, 16344);
                        boolean isSecondaryWifi;
                        // The secondary Wi-Fi chip is selected only for exactly wlan1 or
                        // slave_wifi. Example: wlan0 selects none of the three chips.
                        if (!route.equals("wlan1") && !route.equals("slave_wifi")) {
                            isSecondaryWifi = false;
                        } else {
                            isSecondaryWifi = true;
                        }
                        boolean wifiAvailable = card.wifiAvailable;
                        Function4 wifiCheck = isSecondaryWifi ? ComposableSingletons.WIFI_CHECK : null;
                        boolean wifiChanged = composer.changed(onSelect);
                        Object wifiClick = composer.rememberedValue();
                        wifiCached: {
                            if (!wifiChanged) {
                                Composer.Companion.getClass();
                                if (wifiClick != empty) {
                                    break wifiCached;
                                }
                            }
                            wifiClick = new RouteSelectLambda(onSelect, 6);
                            composer.updateRememberedValue(wifiClick);
                        }
                        // This chip's default mask is 16 lower than the other two, clearing the
                        // bit for the fifth parameter. So only this chip uses the passed enabled
                        // value, wifiAvailable, while the other two keep FilterChip's default
                        // enabled state even though false is passed in that position.
                        ChipKt.FilterChip(isSecondaryWifi, (Function0) wifiClick, ComposableSingletons.WIFI_LABEL, null, wifiAvailable, wifiCheck, null, null, null, null, null, null, composer, 384, 0, 16328);
                        // These three endNode calls close, in order, the chip row, the choices
                        // column and the outer card column.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 fills a row with a 16 icon, a 6 spacer and the captured label in
                    // labelSmall. The icon reads the captured state's current MainUiState: it is
                    // the active icon while status.route is non-null and the inactive one while it
                    // is null.
                    String label = (String) first;
                    State uiState = (MutableState) second;
                    Object rowScope = p1;
                    Composer composerApi = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    boolean needsRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (ComposeRuntime.shouldExecute(composer, forceFlag, needsRun)) {
                        ImageVector icon = ((MainUiState) uiState.getValue()).status.route != null ? ComposeUtils.activeIcon()
                                : ComposeUtils.inactiveIcon();
                        Modifier modifierCompanion = Modifier.Companion;
                        Material3Bridges.icon(icon, null, AppListBridges.size(modifierCompanion, 16.0F), 0L, composer, 432, 8);
                        SpacerKt.Spacer(ToolsUi.width(modifierCompanion, 6.0F), composer, 0);
                        TextStyle chipStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                        TextOverflow.Companion.getClass();
                        TextBridges.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, chipStyle, composer, 0,
                                24960, 110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Chooses the snap target for a pager fling from velocity and drag offset.
                    PagerState pagerState = (PagerState) second;
                    LayoutDirection direction = (LayoutDirection) first;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    // forward starts from the pager's own direction test on the velocity. For a
                    // horizontal pager under any direction other than LTR it is then inverted,
                    // because on screen the pages run the opposite way.
                    boolean forward = ComposeUtils2.isForward(pagerState, velocity);
                    if (pagerState.getLayoutInfo().getOrientation() != Orientation.Vertical && direction != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    // A zero page size gives an offset of 0 instead of dividing by zero.
                    int pageSize = pagerState.getLayoutInfo().getPageSize();
                    float offset;
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        // offset is the drag measured in pages. Example: a 700 px drag over 1000
                        // px pages gives 0.7.
                        offset = ComposeUtils2.dragDelta(pagerState) / pageSize;
                    }
                    // overflow keeps only the fractional part, truncating toward zero, so the sign
                    // survives. Example: 1.3 gives 0.3 and -0.7 gives -0.7, whose absolute value
                    // is the one compared with 0.5.
                    float overflow = offset - (int) offset;
                    DensityScale density = pagerState.getDensity$foundation();
                    int snapDirection;
                    // A speed below 400 converted to px in either direction counts as no fling, 0;
                    // faster ones give 1 for positive and 2 for negative velocity. Example: if 400
                    // converts to 1050 px, a velocity of -800 gives 0 and -1200 gives 2.
                    if (Math.abs(velocity) < density.toPx(400.0F)) {
                        FinalSnappingItem.Companion.getClass();
                        snapDirection = 0;
                    } else if (velocity > 0.0F) {
                        FinalSnappingItem.Companion.getClass();
                        snapDirection = 1;
                    } else {
                        FinalSnappingItem.Companion.getClass();
                        snapDirection = 2;
                    }
                    if (snapDirection == 0) {
                        // For a slow release, a drag more than half a page past the page edge
                        // decides by direction: forward picks upperBound, otherwise lowerBound
                        // stays. Example: offset 0.7 with forward true returns upperBound.
                        if (Math.abs(overflow) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offset);
                            DensityScale densityAgain = pagerState.getDensity$foundation();
                            SnapConfig config = SnapDefaults.DEFAULT;
                            // The distance threshold is the smaller of 56 (converted to px) and
                            // half the page size, taken as a fraction of that page. With
                            // 1000 px pages and 56 converting to 147 px, it is 0.147. At or above
                            // it the direction flag decides. Below it the bound with the smaller
                            // magnitude wins, and a tie goes to upperBound.
                            if (absOffset >= Math.abs(Math.min(densityAgain.toPx(56.0F), pagerState.getPageSize$foundation() / 2.0F)
                                    / pagerState.getPageSize$foundation()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (snapDirection != 1) {
                        // A fast negative fling, 2, keeps lowerBound as passed in.
                        if (snapDirection != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // A fast positive fling, 1, picks upperBound whatever forward or the drag
                        // offset say.
                        lowerBound = upperBound;
                    }
                    // The chosen bound is returned boxed as a Float; it is one of the two bounds
                    // passed in, or 0.
                    return lowerBound;
                }
            case 7:
                {
                    // Case 7 builds a Modifier whose offset animates toward a derived target. A
                    // derived state over the captured provider is remembered, an Animatable starts
                    // at its first value, a LaunchedEffect runs AnimateLambda with both, and
                    // modifierFactory receives a function backed by the animatable's state. The
                    // four remember slots are matched by position, so keep this order.
                    Function0 valueProvider = (Function0) first;
                    Function1 modifierFactory = (Function1) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composerApi = (Composer) p2;
                    ((Integer) p3).getClass();
                    Composer composer = (Composer) composerApi;
                    // All remember slots of this body sit inside this one replace group, which is
                    // closed just before returning.
                    composer.startReplaceGroup(759876635);
                    Object rememberedState = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (rememberedState == empty) {
                        // derivedStateOf is created only while the slot is empty, so later
                        // compositions keep the first derived state even when a different
                        // valueProvider instance is captured.
                        rememberedState = SnapshotStateKt.derivedStateOf(valueProvider);
                        composer.updateRememberedValue(rememberedState);
                    }
                    State targetState = (State) rememberedState;
                    Object rememberedAnimatable = composer.rememberedValue();
                    if (rememberedAnimatable == empty) {
                        // The animatable starts at the target read when it is created, so it
                        // begins already at its goal. The threshold from the magnifier helpers is
                        // turned into an Offset and passed as the visibility threshold.
                        Offset initial = (Offset) targetState.getValue();
                        long initialPacked = GraphicsBridges.offsetValue(initial);
                        TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
                        long threshold = SelectionMagnifierKt.getOffsetDisplacementThreshold();
                        Offset thresholdPoint = GraphicsBridges.offset(threshold);
                        rememberedAnimatable = new Animatable(initial, converter, thresholdPoint, "Animatable");
                        composer.updateRememberedValue(rememberedAnimatable);
                    }
                    Animatable animatable = (Animatable) rememberedAnimatable;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object rememberedEffect = composer.rememberedValue();
                    // The effect body is rebuilt only when the animatable instance changes or the
                    // slot is empty.
                    if (animatableChanged || rememberedEffect == empty) {
                        rememberedEffect = new AnimateLambda(targetState, animatable, null, 26);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // LaunchedEffect is keyed on Unit, so it launches once when this body enters
                    // composition and is cancelled when it leaves.
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composer, 0);
                    State animatedState = animatable.asState();
                    boolean stateChanged = composer.changed(animatedState);
                    Object rememberedOffset = composer.rememberedValue();
                    // asState exposes the animated value as a State. OffsetLambda with tag 4 reads
                    // it and is rebuilt only when that State object changes.
                    if (stateChanged || rememberedOffset == empty) {
                        rememberedOffset = new OffsetLambda(animatedState, 4);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    // modifierFactory decides how the offset function is applied; the Modifier it
                    // returns is what the caller chains.
                    Modifier result = (Modifier) modifierFactory.invoke((Function0) rememberedOffset);
                    composer.endReplaceGroup();
                    return result;
                }
            case 8:
                // Tags 8 and 9 delegate to the private methods with the same three arguments.
                return this.renderStatusCard(p1, p2, p3);
            case 9:
                return this.applyTypefaceSpan(p1, p2, p3);
            default:
                {
                    // Default branch: builds a drag pointer-input Modifier from the captured
                    // callback and key. It remembers a composition coroutine scope and a
                    // MutableState that starts as null, registers a DisposableEffect on the key,
                    // and installs DragPointerHandler with the scope, the state, the key and a
                    // holder for the latest callback.
                    GestureCallback callback = (GestureCallback) first;
                    GestureKey key = (GestureKey) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composerApi = (Composer) p2;
                    ((Integer) p3).getClass();
                    Composer composer = (Composer) composerApi;
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (rememberedScope == empty) {
                        // The scope is created once and tied to the composition, so coroutines
                        // launched from it are cancelled when this part of the composition leaves.
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        // dragState starts as null with structural equality, so writing a value
                        // equal to the current one does not invalidate readers.
                        rememberedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    MutableState dragState = (MutableState) rememberedHolder;
                    // rememberUpdatedState returns the same State object while updating its value,
                    // so the handler reads the newest callback without being rebuilt when the
                    // caller passes a new lambda.
                    State latestCallback = SnapshotStateKt.rememberUpdatedState(callback, composer, 0);
                    boolean keyChanged = composer.changed(key);
                    Object rememberedDispose = composer.rememberedValue();
                    // The dispose lambda with tag 18 captures dragState and the key and is rebuilt
                    // when the key changes. DisposableEffect keyed on that key disposes the old
                    // effect and starts the new one on each key change.
                    if (keyChanged || rememberedDispose == empty) {
                        rememberedDispose = new DisposeLambda(18, dragState, key);
                        composer.updateRememberedValue(rememberedDispose);
                    }
                    EffectsKt.DisposableEffect(key, (Function1) rememberedDispose, composer, 0);
                    Modifier modifierCompanion = Modifier.Companion;
                    // The non-short-circuit | makes all three changed calls run every time, which
                    // keeps their slot positions fixed. With || a true first result would skip the
                    // later calls and shift every slot after them.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changed(key)
                            | composer.changed(latestCallback);
                    Object rememberedHandler = composer.rememberedValue();
                    if (inputsChanged || rememberedHandler == empty) {
                        rememberedHandler = new DragPointerHandler(scope, dragState, key, latestCallback);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    // pointerInput is keyed on the same key, so a new key restarts pointer
                    // handling with the handler remembered for that key.
                    Modifier result = SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, key,
                            (PointerInputEventHandler) rememberedHandler);
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }
}
