/*
 * Compose helpers for a sheet. SheetContent emits a full-width box and places
 * SheetDefaultsHelper.SheetHost inside it, with a remembered position provider, host state and a
 * title lambda built from a string resource; the caller's modifier and content are forwarded.
 * rememberSheetState resolves the allowed sheet values, remembers a confirm callback and two
 * density-keyed lambdas, and passes them to rememberSaveable with a Saver. The SheetState
 * therefore survives saved-state restore.
 */
package unnamed;
import androidx.compose.material3.SheetState;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.collections.SetsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public abstract class SheetDefaults {

    public static final int DefaultIndex;

    static {
        DefaultIndex = 0;
        AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
    }

    public static void SheetContent(Modifier modifier, Function2 content, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1361920385);
        // Both parameters are always compared, and the results are ORed with i: 4 or 2 marks
        // modifier as changed or same, 32 or 16 does the same for content.
        int $dirty = (impl.changed(modifier) ? 4 : 2) | i | (impl.changedInstance(content) ? 32 : 16);
        // 0x12 is both "same" marks together. Worked example: modifier and content unchanged gives
        // 2|16 = 0x12, so the body may be skipped.
        if (ComposeRuntime.shouldExecute(impl, $dirty & 1, ($dirty & 0x13) != 0x12)) {
            String title = StringResources_androidKt.stringResource(2131427709, impl, 0);
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Top-start box that does not pass minimum constraints on to its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
            ComposeUiNode.Companion keys = ComposeUiNode.Companion;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUiNode.Companion keysAgain = ComposeUiNode.Companion;
            Updaters.commit(impl);
            Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            float spacing = HostPositions.spacing;
            PositionProvider position = HostPositions.rememberPositionProvider(1, impl, 384);
            HostState hostState = SheetDefaultsHelper.rememberHostState(impl);
            // Flag arithmetic: $dirty << 9 & 0x1C00 moves the modifier bits 1-3 to bits 10-12, and
            // $dirty << 21 & 0xE000000 moves the content bits 4-6 to bits 25-27. For example, a
            // changed modifier (4) becomes 0x800. 0x30 is always set, in bits 4-5.
            SheetDefaultsHelper.SheetHost(position, ComposableLambdaKt.rememberComposableLambda(1497042086, true, new TitleLambda(title, 6), impl, 54), hostState, modifier, false, content, impl,
                    $dirty << 9 & 0x1C00 | 0x30 | $dirty << 21 & 0xE000000, 240);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope rs = impl.endRestartGroup();
        if (rs != null) {
            // Restarts with the original modifier, content and i under tag 1.
            rs.updateScope(new SheetContentLambda(modifier, content, i, 1));
        }
    }

    public static SheetState rememberSheetState(Set set, Composer composer, int changed, int defaultMask) {
        SheetValue hidden = SheetValue.Hidden;
        // Bit 2 of defaultMask means set was not supplied; all three values, Hidden,
        // PartiallyExpanded and Expanded, are then allowed.
        Set values = (defaultMask & 2) != 0
                ? SetsKt.setOf(new SheetValue[]{hidden, SheetValue.PartiallyExpanded, SheetValue.Expanded})
                : set;
        Composer impl = (Composer) composer;
        Object rememberedValue = impl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Remembered with no key, so one IndexCallback serves every recomposition of this call.
        if (rememberedValue == empty) {
            rememberedValue = new IndexCallback(12);
            impl.updateRememberedValue(rememberedValue);
        }
        CacheConfig confirmValueChange = (CacheConfig) rememberedValue;
        // Shifts the caller's flags down three bits into this call's slot layout and sets 0x180.
        int flags = changed >> 3 & 0x7E | 0x180;
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        Composer impl2 = (Composer) composer;
        UnitConverter density = (UnitConverter) impl2.consume(localDensity);
        // The non-short-circuit | runs both changed calls every time, so the slot reads stay in
        // the same order whatever the first call returns.
        boolean shortChanged = impl2.changed(density) | impl2.changed(56.0f);
        Object rememberedValue2 = impl2.rememberedValue();
        if (shortChanged || rememberedValue2 == empty) {
            rememberedValue2 = new DensityCaptureLambda(density, 2);
            impl2.updateRememberedValue(rememberedValue2);
        }
        Function0 shortDistance = (Function0) rememberedValue2;
        // Same pattern, keyed on density and 125.0f. Each lambda captures only density and its own
        // tag.
        boolean longChanged = impl2.changed(density) | impl2.changed(125.0f);
        Object rememberedValue3 = impl2.rememberedValue();
        if (longChanged || rememberedValue3 == empty) {
            rememberedValue3 = new DensityCaptureLambda(density, 3);
            impl2.updateRememberedValue(rememberedValue3);
        }
        Function0 longDistance = (Function0) rememberedValue3;
        // Inputs for rememberSaveable: when values, the confirm callback or the constant true
        // differ, the saved state is discarded and rebuilt.
        Object[] inputs = {values, confirmValueChange, Boolean.TRUE};
        SemanticsFactory saveFactory = new SemanticsFactory(18);
        // Saving goes through SemanticsFactory(18); restoring goes through a SaverHolder carrying
        // the same values, lambdas and callback.
        SaverHolder restoreFactory = new SaverHolder(values, shortDistance, longDistance, confirmValueChange);
        Saver saver = SaverKt.Saver(saveFactory, restoreFactory);
        // Worked example for the values check, with b = flags & 0xE. b = 0 (uncertain) gives 0^6 =
        // 6 > 4, so values is compared. b = 2 (same) gives 4, and (2&6) != 4, so no change. b = 4
        // (different) skips the compare, but (4&6) == 4 reports a change.
        boolean stateChanged = ((flags & 0xE ^ 6) > 4 && impl2.changedInstance(values) || (flags & 6) == 4)
                | impl2.changed(shortDistance) | impl2.changed(longDistance) | impl2.changed(confirmValueChange)
                | impl2.changed(true);
        Object rememberedValue4 = impl2.rememberedValue();
        // Inputs are unchanged and an initializer already exists, so it is reused and
        // rememberSaveable receives the same Function0.
        if (!stateChanged && rememberedValue4 != empty) {
            return (SheetState) CoreBridges.rememberSaveable(inputs, saver, (Function0) rememberedValue4, impl2, 0);
        }
        // Otherwise a new SheetStateSaver initializer, given Hidden, is stored before
        // rememberSaveable is called.
        SheetStateSaver initializer = new SheetStateSaver(values, shortDistance, longDistance, hidden, confirmValueChange);
        impl2.updateRememberedValue(initializer);
        rememberedValue4 = initializer;
        return (SheetState) CoreBridges.rememberSaveable(inputs, saver, (Function0) rememberedValue4, impl2, 0);
    }

}
