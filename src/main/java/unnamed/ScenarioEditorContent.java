/*
 * Three content callbacks sit behind one four-argument run method, picked by stage. Stage 0
 * renders either a header or, when an item is given, a layout node wrapping the detail content.
 * Stage 1 forwards edited scenario fields to the view model. Other stages provide lifecycle,
 * listener and entry values around a step's content. primary and secondary hold the captured
 * inputs and are cast per stage.
 * Stage 1 (the scenario details editor's Save) was moved verbatim to ScenarioFieldsSave.java.
 */
package unnamed;

import kotlin.Pair;import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;

public final class ScenarioEditorContent implements Function4 {
    public final byte stage;
    public final Object primary;
    public final Object secondary;

    public ScenarioEditorContent(Object obj, Object obj2, byte b) {
        this.stage = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage) {
            case 0: {
                ComposableLambda header = (ComposableLambda) this.primary;
                ComposableLambda detailContent = (ComposableLambda) this.secondary;
                AnimatedContentScope paneScope = (AnimatedContentScope) obj;
                ItemState itemState = (ItemState) obj2;
                Composer currentComposer = (Composer) obj3;
                int changed = (Integer) obj4;
                // With no item selected, only the header is rendered, with a fixed flag of 6.
                if (itemState == null) {
                    Composer composer = (Composer) currentComposer;
                    composer.startReplaceGroup(-514862170);
                    header.invoke(composer, 6);
                    composer.endReplaceGroup();
                } else {
                    Composer composer2 = (Composer) currentComposer;
                    composer2.startReplaceGroup(-514861072);
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    Modifier modifierSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    modifierRoot.then(modifierSize);
                    Alignment.Companion.getClass();
                    // The measure policy, composition locals, compound key hash and materialized
                    // modifier are all gathered before the node is opened, so they can be written
                    // into it.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifierSize);
                    ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    // Node values are written in a fixed order: painter, composition locals, key
                    // hash, an update mark, then the modifier.
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = compoundKeyHash;
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
                    Updaters.commit(composer2);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The flag keeps bits 1 to 3 of changed after shifting it down by three, plus
                    // 48. Example: changed 22 gives 22 >> 3 = 2, 2 & 14 = 2, and 2 | 48 = 50.
                    detailContent.invoke(itemState, composer2, (changed >> 3) & 14 | 48);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                }
                return unit;
            }
            default: {
                tg3 self = (tg3) this.primary;
                Map contentMap = (Map) this.secondary;
                AnimatedContentScope receiverScope = (AnimatedContentScope) obj;
                RouteStatusSource step = (RouteStatusSource) obj2;
                Composer currentComposer2 = (Composer) obj3;
                // The step is given RESUMED when the lifecycle's current tag equals the current
                // state value, and STARTED otherwise.
                Lifecycle.State lifecycleState = Intrinsics.areEqual(self.lifecycle.currentTag(), self.currentState.getValue()) ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED;
                ProvidedValue[] effects = new ProvidedValue[3];
                LifecycleOwner tracker = jw1.L(lifecycleState, currentComposer2);
                effects[0] = ChannelProvider.provider.withValue(tracker);
                effects[1] = ChannelListener.listener.withValue(receiverScope);
                EntryFactory entryFactory = RouteEntries.factory;
                KClass stepClass = Reflection.getOrCreateKotlinClass(step.getClass());
                Object key = step.getKey();
                // The entry map handed down is contentMap with one added entry, keyed by the pair
                // of the step's class and its key.
                effects[2] = entryFactory.withValue(MapFactory.withEntry(new Pair(stepClass, key), contentMap));
                // All three values are provided around the wrapped SwitchLambda content for this
                // step.
                CompositionLocalKt.CompositionLocalProvider(effects, (Function2) ComposableLambdaKt.rememberComposableLambda(-1734941436, true, new SwitchLambda(step, (byte) 27), currentComposer2, 54), currentComposer2, 56);
                return unit;
            }
        }
    }
}
