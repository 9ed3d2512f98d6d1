/*
 * Implements the two-argument g callback for many small lambdas at once: a byte opcode picks one
 * branch, and two stored objects supply that branch's inputs, each cast to the type the branch
 * expects. Most branches are composable bodies that take the composer and a packed flags int, run
 * a skip check through U, and either emit UI or call X instead. Other branches act as measure
 * lambdas, as a network listener that compares a per-network signature and calls back into
 * SystemServerHook, or as a callback that sorts slot entries by their type. Case 6 builds a nested
 * instance with opcode 7, and opcodes 26 and 27 forward to the private helpers.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.dorvaza.model.AppItem;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.material3.internal.AnchoredDragScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import java.util.List;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;

// Several small composable and callback lambdas share this class; opcode selects which body runs.
public final class ComposeLambdaCase implements Function2 {
   /**
    * Holds the first stored value, which each branch casts to its own type; the argument order
    * used at construction must match what the selected branch reads, or the casts fail at call
    * time.
    */
   public final Object capturedA;
   public final Object capturedB;
   /**
    * Selects the branch in g; any value not matched by a case, including negative bytes, runs the
    * default branch.
    */
   public final byte opcode;

   /**
    * Fixed to opcode 21; content is stored in capturedA and holder in capturedB, the reverse of
    * the parameter order, which is exactly how case 21 reads them.
    */
   public ComposeLambdaCase(fc1 holder, Function2 content) {
      this.opcode = 21;
      this.capturedB = holder;
      this.capturedA = content;
   }

   /**
    * The int parameter is ignored; only the opcode and the two stored values are kept.
    */
   public ComposeLambdaCase(byte opcode, int unused, Object first, Object second) {
      this.opcode = opcode;
      this.capturedA = first;
      this.capturedB = second;
   }

   /**
    * Same storage as the other general constructor, with the opcode last; case 6 uses this form to
    * build its opcode 7 instance.
    */
   public ComposeLambdaCase(Object first, Object second, byte opcode) {
      this.opcode = opcode;
      this.capturedA = first;
      this.capturedB = second;
   }

   /**
    * Body for opcode 26: when not skipped it reads the current value of the p33 state, takes its a
    * field and passes it with content to Material3Bridges.provideContentColor. For example, flags of 2 give changed false and
    * forceBit 0, which lets U report that the body may be skipped, so X runs instead.
    */
   private final Object renderContent(Object p1, Object p2) {
      Function2 content = (Function2) this.capturedA;
      State state = (State) this.capturedB;
      Composer composerArg = (Composer) p1;
      int flags = (Integer) p2;
      boolean changed = (flags & 3) != 2;
      int forceBit = flags & 1;
      Composer composer = (Composer) composerArg;
      if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
         Material3Bridges.provideContentColor(GraphicsBridges.colorValue(state.getValue()), content, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Body for opcode 27: the same skip check as opcode 26, but the value comes from holder.k and
    * goes to Material3Bridges.provideContentColor together with a z20 content.
    */
   private final Object renderContentAlt(Object p1, Object p2) {
      ComposableLambda content = (ComposableLambda) this.capturedA;
      rg3 holder = (rg3) this.capturedB;
      Composer composerArg = (Composer) p1;
      int flags = (Integer) p2;
      boolean changed = (flags & 3) != 2;
      int forceBit = flags & 1;
      Composer composer = (Composer) composerArg;
      if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
         Material3Bridges.provideContentColor(GraphicsBridges.colorValue(holder.k.getValue()), content, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.opcode) {
         // Wraps content in a single node; header is only tested for null, choosing alignment Alignment.Companion.getStart()
         // when absent and Alignment.Companion.getCenterHorizontally() when present, and is never invoked in this branch.
         case 0: {
            Function2 header = (Function2) this.capturedA;
            Function2 content = (Function2) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            // U receives bit 0 of flags and whether the low two bits differ from 2; when it
            // returns false the whole body is bypassed and X runs, so nothing below executes on
            // that pass. The same check guards every composable branch in this method.
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               // material3 AlertDialogContent's title box: padding(TitlePadding).align(if (icon == null)
               // Start else CenterHorizontally); TitlePadding is AlertDialog's private PaddingValues(bottom = 16.dp).
               Modifier padded = PaddingKt.padding(Modifier.Companion, ToolsUi.paddingValues(0.0F, 0.0F, 0.0F, 16.0F));
               Alignment.Horizontal alignment;
               if (header == null) {
                  Alignment.Companion.getClass();
                  alignment = Alignment.Companion.getStart();
               } else {
                  Alignment.Companion.getClass();
                  alignment = Alignment.Companion.getCenterHorizontally();
               }

               Modifier modifier = ColumnScopeInstance.INSTANCE.align(padded, alignment);
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               // The composite key, the locals from l and the materialized modifier are taken
               // before g0, so they describe the position where the node is about to be emitted.
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeA = ComposeUiNode.Companion;
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               // S chooses between handing the factory to k and calling p0; the X calls that
               // follow then write policy, locals, key and modifier onto the node in a fixed
               // order, with U between the key and the modifier.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer compositeKey = hashCode;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
               ComposeUiNode.Companion nodeB = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // Content runs inside the node, and q(true) closes what g0 opened; the two must
               // stay paired in every branch that emits a node.
               content.invoke(composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Forwards both floats to target.a, then stores the first in lastValue.b, so later
         // readers of lastValue see the most recent value that passed through this callback.
         case 1: {
            AnchoredDragScope target = (AnchoredDragScope) this.capturedA;
            Ref.FloatRef lastValue = (Ref.FloatRef) this.capturedB;
            float value = (Float) p1;
            target.dragTo(value, (Float) p2);
            lastValue.element = value;
            return Unit.INSTANCE;
         }
         // Per-entry callback: an entry whose f field filter.b.c accepts is skipped; any other
         // entry goes to target.k with its index, followed by h.t with Unit.INSTANCE. The return value is
         // Unit.INSTANCE in both cases.
         case 2: {
            Unit unit = Unit.INSTANCE;
            SemanticsNodeCopy filter = (SemanticsNodeCopy) this.capturedA;
            AndroidContentCaptureManager target = (AndroidContentCaptureManager) this.capturedB;
            int index = (Integer) p1;
            SemanticsNode entry = (SemanticsNode) p2;
            if (!filter.getChildren().contains(entry.getId())) {
               target.k(index, entry);
               target.h.t(unit);
            }

            return unit;
         }
         case 4: {
            String label = (String) this.capturedA;
            ComposableLambda content = (ComposableLambda) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // f compares label with the value stored on the previous pass and P reads the
               // remembered slot; a new a4 is built and saved with m0 only when label changed or
               // the slot still holds the n40.b marker, so an unchanged label keeps the same
               // handler instance.
               boolean labelChanged = composer.changed(label);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!labelChanged) {
                     Composer.Companion.getClass();
                     if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                     }
                  }

                  remembered = new a4(label, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }

               // The remembered a4 becomes part of the modifier through SemanticsModifierKt.semantics, so it reaches the
               // node by way of the materialized modifier written below.
               Modifier modifier = SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) remembered);
               Alignment.Companion.getClass();
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeA = ComposeUiNode.Companion;
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer compositeKey = hashCode;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
               ComposeUiNode.Companion nodeB = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               content.invoke(composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Network callback: builds a compact signature from transports, capabilities and the
         // Wi-Fi SSID, stores it per network, and calls hook.onLinkChanged only when j81.v reports
         // that the previous and new signatures differ.
         case 5: {
            SystemServerHook hook = (SystemServerHook) this.capturedA;
            Context context = (Context) this.capturedB;
            Network network = (Network) p1;
            NetworkCapabilities capabilities = (NetworkCapabilities) p2;
            // getClass on both arguments throws if either is null, before any state is touched.
            network.getClass();
            capabilities.getClass();
            r51 store = hook.ruleStore;
            // Stays empty unless the network has Wi-Fi transport and currentSsid returns a
            // non-null name, so non-Wi-Fi networks always end their signature with an empty SSID.
            String ssid = "";
            boolean wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            boolean cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            boolean vpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            boolean internet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            boolean validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            if (wifi) {
               String found = SystemServerHook.currentSsid(context, capabilities);
               if (found != null) {
                  ssid = found;
               }
            }

            // For a validated Wi-Fi network with internet and no cellular or VPN transport, the
            // builder holds "true|false|false|true|true", which n4.p joins with "|" and the SSID;
            // a change in any flag or in the SSID gives a different signature.
            String signature = new StringBuilder().append(wifi).append("|").append(cellular)
                    .append("|").append(vpn).append("|").append(internet).append("|")
                    .append(validated).append("|").append(ssid).toString();
            boolean unchanged;
            // HashMap.put returns the previous signature for this network, or null for a network
            // seen for the first time, and holding the lock on store keeps the put and the
            // returned value together when callbacks overlap.
            synchronized (store) {
               unchanged = Intrinsics.areEqual((String) ((HashMap) store.b).put(network, signature), signature);
            }

            // onLinkChanged is called after the lock is released, so it never runs while store is
            // held.
            if (!unchanged) {
               hook.onLinkChanged();
            }

            return Unit.INSTANCE;
         }
         // Measure lambda: pairs scope with the incoming constraints in ao, builds an opcode 7
         // instance that hands that scope to content, passes it to scope.J wrapped in a z20 with a
         // fixed key, and lets policy.c measure the result against the same constraints.
         case 6: {
            MeasurePolicy policy = (MeasurePolicy) this.capturedA;
            ComposableLambda content = (ComposableLambda) this.capturedB;
            SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
            x60 constraints = (x60) p2;
            ao boxScope = new ao(scope, constraints.a);
            Unit unit = Unit.INSTANCE;
            ComposeLambdaCase inner = new ComposeLambdaCase(content, boxScope, (byte) 7);
            return LayoutBridges.measure(policy, scope, LayoutBridges.subcompose(scope, new ComposableLambdaImpl(-431986394, true, inner), unit), constraints.a);
         }
         // Content body created by case 6: runs content with the ao scope built there, after the
         // skip check.
         case 7: {
            ComposableLambda content = (ComposableLambda) this.capturedA;
            BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               content.invoke(boxScope, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Node whose modifier applies gp.c and gp.m through yz2.a and then padding through ta0.V;
         // RowKt.rowMeasurePolicy builds the policy from Arrangement.Center and Alignment.Companion.getCenterVertically() with flags 54, and content receives fn2.a
         // as its scope with flags 6.
         case 8: {
            PaddingValues padding = (PaddingValues) this.capturedA;
            Function3 content = (Function3) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               Modifier.Companion modifierCompanion = Modifier.Companion;
               PaddingValues defaults = ButtonDefaults.INSTANCE.getContentPadding();
               Modifier modifier = PaddingKt.padding(LayoutBridges.defaultMinSize(modifierCompanion, Material3Bridges.buttonMinWidth, AppListBridges.buttonMinHeight()), padding);
               Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getCenter();
               Alignment.Companion.getClass();
               MeasurePolicy policy = RowKt.rowMeasurePolicy(horizontal, Alignment.Companion.getCenterVertically(), composer, 54);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeA = ComposeUiNode.Companion;
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer compositeKey = hashCode;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
               ComposeUiNode.Companion nodeB = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               content.invoke(RowScopeInstance.INSTANCE, composer, 6);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Same layout as opcode 8; only the content type differs, z20 instead of cw0, and both
         // call d with fn2.a and flags 6.
         case 9: {
            PaddingValues padding = (PaddingValues) this.capturedA;
            ComposableLambda content = (ComposableLambda) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               Modifier.Companion modifierCompanion = Modifier.Companion;
               PaddingValues defaults = ButtonDefaults.INSTANCE.getContentPadding();
               Modifier modifier = PaddingKt.padding(LayoutBridges.defaultMinSize(modifierCompanion, Material3Bridges.buttonMinWidth, AppListBridges.buttonMinHeight()), padding);
               Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getCenter();
               Alignment.Companion.getClass();
               MeasurePolicy policy = RowKt.rowMeasurePolicy(horizontal, Alignment.Companion.getCenterVertically(), composer, 54);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeA = ComposeUiNode.Companion;
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer compositeKey = hashCode;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
               ComposeUiNode.Companion nodeB = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               content.invoke(RowScopeInstance.INSTANCE, composer, 6);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Re-invocation lambda: the incoming flags are only cast and null-checked, and gl.c runs
         // again with the stored item and modifier and the fixed value ex1.P(1).
         case 10: {
            tt item = (tt) this.capturedA;
            Modifier modifier = (Modifier) this.capturedB;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            gl.c(item, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Same re-invocation pattern, calling target.a with the stored argument and ex1.P(1).
         case 11: {
            x70 target = (x70) this.capturedA;
            u70 argument = (u70) this.capturedB;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            target.a(argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Same re-invocation pattern, calling target.b with the stored argument and ex1.P(7).
         case 12: {
            na0 target = (na0) this.capturedA;
            up argument = (up) this.capturedB;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            target.b(argument, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
         }
         // Derives menu data from menuSource: z13.b wraps an s6 reference to the provider's data method,
         // the result is remembered until f reports that menuSource changed, and its current value
         // is read on every pass and passed to hc0.a with menuState.
         case 13: {
            TextContextMenuDataProvider menuSource = (TextContextMenuDataProvider) this.capturedA;
            TextContextMenuSession menuState = (TextContextMenuSession) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               boolean sourceChanged = composer.changed(menuSource);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!sourceChanged) {
                     Composer.Companion.getClass();
                     if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                     }
                  }

                  remembered = SnapshotStateKt.derivedStateOf((Function0) new s6(0, menuSource, TextContextMenuDataProvider.class, "data",
                          "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                          (byte) 10));
                  composer.updateRememberedValue(remembered);
               }

               hc0.a(menuState, (TextContextMenuData) ((State) remembered).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Re-invokes hc0.a with stored menu state and data and ex1.P(1); case 13 calls the same
         // function after deriving the data itself.
         case 14: {
            TextContextMenuSession menuState = (TextContextMenuSession) this.capturedA;
            TextContextMenuData menuData = (TextContextMenuData) this.capturedB;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            hc0.a(menuState, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Builds a zj0 from holder and callback, remembers it across passes, and passes it to
         // a TextButton as the first argument with i81.t as its content.
         case 15: {
            ChannelCallback2 callback = (ChannelCallback2) this.capturedA;
            ApplicationHolder holder = (ApplicationHolder) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               // The | operator, not ||, makes both f and h run on every pass, so the composer
               // always performs the same sequence of comparisons whichever input changed.
               boolean inputsChanged = composer.changed(callback) | composer.changedInstance(holder);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!inputsChanged) {
                     Composer.Companion.getClass();
                     if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                     }
                  }

                  remembered = new zj0(holder, callback, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, i81.t, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Re-invokes j81.n with the stored mode and onSelect and ex1.P(1).
         case 16: {
            ResourceRef mode = (ResourceRef) this.capturedA;
            Function1 onSelect = (Function1) this.capturedB;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            j81.n(mode, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Status panel: a full-width node with padding 12 and spacing 8 holding a title, a Material3Bridges.horizontalDivider
         // call, and four j81.e sections whose text comes from probe and channel.
         case 17: {
            ProbeResult probe = (ProbeResult) this.capturedA;
            ChannelConfig channel = (ChannelConfig) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            // Fallback name for the link section; channel.m replaces it when set, otherwise
            // probe.e when set, so with both null the line starts with "wlan1".
            String interfaceName = "wlan1";
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               Modifier modifier = SettingsUi.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F);
               Arrangement.HorizontalOrVertical arrangement = AppListBridges.spacedBy(8.0F);
               Alignment.Companion.getClass();
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeA = ComposeUiNode.Companion;
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer compositeKey = hashCode;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
               ComposeUiNode.Companion nodeB = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               String title = StringResources_androidKt.stringResource(2131427708, composer, 0);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
               FontWeight.Companion.getClass();
               TextStyle titleStyle = TextBridges.copy(baseStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
               TextBridges.text(title, null, SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                       titleStyle, composer, 0, 0, 131066);
               Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.35F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), composer, 0, 3);
               // A non-zero probe.j is used as a string resource id; zero means the mode text
               // comes straight from probe.k.
               int modeRes = probe.j;
               String secondary = probe.e;
               qd0 status = probe.g;
               String detail = status.f;
               // Each branch below opens a group with d0 and its own key and closes it with
               // q(false), even when nothing is read inside, so both sides of every if leave the
               // same group structure behind.
               String modeText;
               if (modeRes != 0) {
                  composer.startReplaceGroup(-2145398070);
                  modeText = StringResources_androidKt.stringResource(probe.j, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2145396244);
                  composer.endReplaceGroup();
                  modeText = probe.k;
               }

               String detailText;
               // Detail text appears only when status.f is non-empty; otherwise an empty string is
               // appended, so modeLine is just modeText.
               if (detail.length() > 0) {
                  composer.startReplaceGroup(-2145392917);
                  detailText = StringResources_androidKt.stringResource(2131428934, new Object[]{detail}, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2082593859);
                  composer.endReplaceGroup();
                  detailText = "";
               }

               Boolean flag = probe.o;
               String flagText;
               // A null probe.o leaves flagText null; otherwise its value picks one of two
               // resources.
               if (flag == null) {
                  composer.startReplaceGroup(-2082512328);
                  composer.endReplaceGroup();
                  flagText = null;
               } else {
                  composer.startReplaceGroup(-2082512327);
                  flagText = StringResources_androidKt.stringResource(flag.booleanValue() ? 2131428862 : 2131428863, composer, 0);
                  composer.endReplaceGroup();
               }

               String modeTitle = StringResources_androidKt.stringResource(2131427704, composer, 0);
               String modeLine = modeText + detailText;
               String primary = probe.d;
               // The middle line is built by n4.n from probe.d, " + " and probe.e, with "wlan0"
               // and "wlan1" standing in for a null d or e.
               j81.e(modeTitle,
                       CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{modeLine,
                       (primary == null ? "wlan0" : primary) + " + " + (secondary == null ? "wlan1" : secondary),
                       flagText}), "\n", "", "", -1, "...", null), composer, 0);
               String stateText;
               // status.i selects a formatted text with status.c as its argument; otherwise the
               // resource id held in status.a.b is read.
               if (status.i) {
                  composer.startReplaceGroup(-2081719409);
                  stateText = StringResources_androidKt.stringResource(2131428909, new Object[]{status.c}, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2081570051);
                  stateText = StringResources_androidKt.stringResource(status.a.b, composer, 0);
                  composer.endReplaceGroup();
               }

               String toggleText = StringResources_androidKt.stringResource(status.g ? 2131428932 : 2131428933, composer, 0);
               String extra = status.h;
               String extraText;
               if (extra == null) {
                  composer.startReplaceGroup(-2081106013);
                  composer.endReplaceGroup();
                  extraText = null;
               } else {
                  composer.startReplaceGroup(-2081106012);
                  extraText = StringResources_androidKt.stringResource(2131428944, new Object[]{extra}, composer, 0);
                  composer.endReplaceGroup();
               }

               // When status.h was null, n4.j supplies a fallback resource text under its own
               // group key; otherwise an empty group keeps both paths matched.
               if (extraText == null) {
                  extraText = TextBridges.stringResourceInGroup(composer, -2145338377, 2131428943, composer, false);
               } else {
                  composer.startReplaceGroup(-2145343647);
                  composer.endReplaceGroup();
               }

               j81.e(StringResources_androidKt.stringResource(2131427706, composer, 0),
                       CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(2131428938, new Object[]{stateText, status.b, status.d}, composer, 0),
                       toggleText, extraText}), "\n", "", "", -1, "...", null), composer, 0);
               ResourceRef route = probe.i;
               // Route text is chosen in priority order: XIAOMI_SLAVE, then ROOT_DIRECT, then
               // probe.b, then a default resource, and each choice carries its own group key into
               // n4.j.
               boolean xiaomiSlave = route == ResourceRef.XIAOMI_SLAVE;
               boolean rootDirect = route == ResourceRef.ROOT_DIRECT;
               int groupKey;
               int routeRes;
               if (xiaomiSlave) {
                  groupKey = -2145308881;
                  routeRes = 2131428898;
               } else if (rootDirect) {
                  groupKey = -2145305837;
                  routeRes = 2131428896;
               } else if (probe.b) {
                  groupKey = -2145302293;
                  routeRes = 2131428865;
               } else {
                  groupKey = -2145299636;
                  routeRes = 2131428861;
               }

               String routeText = TextBridges.stringResourceInGroup(composer, groupKey, routeRes, composer, false);
               String stateLine = StringResources_androidKt.stringResource(probe.c ? 2131428890 : 2131428931, composer, 0);
               j81.e(StringResources_androidKt.stringResource(2131427705, composer, 0), routeText + "\n" + stateLine, composer, 0);
               String linkText;
               // With channel.i set, the link text joins name, band, frequency and signal with " ·
               // "; frequency shows only above zero and signal only below zero, so 5180 and -55
               // give "5180 MHz" and "-55 dBm", while 0 for either puts null in that slot.
               if (channel.i) {
                  composer.startReplaceGroup(-2079119594);
                  composer.endReplaceGroup();
                  String name = channel.j;
                  String band = channel.l;
                  int frequency = channel.n;
                  String frequencyText = frequency > 0 ? frequency + " MHz" : null;
                  int signal = channel.o;
                  linkText = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{name, band, frequencyText, signal < 0 ? signal + " dBm" : null}),
                          " \u00b7 ", "", "", -1, "...", null);
               } else {
                  linkText = TextBridges.stringResourceInGroup(composer, -2078669040, 2131428877, composer, false);
               }

               String linkTitle = StringResources_androidKt.stringResource(2131427707, composer, 0);
               String linkInterface = channel.m;
               if (linkInterface == null) {
                  if (secondary != null) {
                     interfaceName = secondary;
                  }
               } else {
                  interfaceName = linkInterface;
               }

               j81.e(linkTitle, interfaceName + ": " + linkText, composer, 0);
               // Closes the node group opened by g0 at the top of this branch.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Sorts an indexed slot entry by type: r30 goes to recomposer.f.b, ok2 is left alone, yw0
         // and ci2 are first recorded at their index in slots by ys3.Z, after which yw0 is passed
         // to recomposer.e and ci2 gets c(); any other type is ignored.
         case 18: {
            mj2 recomposer = (mj2) this.capturedA;
            i03 slots = (i03) this.capturedB;
            int index = (Integer) p1;
            if (p2 instanceof r30) {
               r30 node = (r30) p2;
               recomposer.f.b(node);
            } else if (!(p2 instanceof ok2)) {
               if (p2 instanceof yw0) {
                  ys3.Z(slots, index, p2);
                  recomposer.e((yw0) p2);
               } else if (p2 instanceof ci2) {
                  ys3.Z(slots, index, p2);
                  ((ci2) p2).c();
               }
            }

            return Unit.INSTANCE;
         }
         // Shows or hides content by the Boolean in holder.g: the value goes to f0, and g reports
         // whether it differs from the previous pass.
         case 21: {
            fc1 holder = (fc1) this.capturedB;
            Function2 content = (Function2) this.capturedA;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               Boolean value = (Boolean) holder.g.getValue();
               boolean visible = value;
               composer.startReusableGroup(ComposerKt.reuseKey, value);
               boolean visibilityChanged = composer.changed(visible);
               if (visible) {
                  content.invoke(composer, 0);
               } else {
                  // Nodes must not be emitted before the rest of the group is deactivated; while
                  // inserting nothing is deactivated, an unchanged hidden state only skips, and a
                  // fresh hide deactivates the rest of the group's slots.
                  composer.deactivateToEndGroup(visibilityChanged);
               }

               // q(false) closes the group started by f0.
               composer.endReusableGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Grid measure step: requires a bounded width, asks slotsCalculator for column sizes from
         // the width and the spacing converted through density.R, then lets arrangement.arrange place
         // the columns left to right.
         case 22: {
            GridCells slotsCalculator = (GridCells) this.capturedA;
            Arrangement.Horizontal arrangement = (Arrangement.Horizontal) this.capturedB;
            Density density = (Density) p1;
            Object constraints = (Object) p2;
            // Integer.MAX_VALUE from constraintsMaxWidth means the width is unbounded; that case is reported
            // through Intrinsics.throwIllegalArgument before the width is used.
            if (LayoutBridges.constraintsMaxWidth(constraints) == Integer.MAX_VALUE) {
               Intrinsics.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
            }

            int width = LayoutBridges.constraintsMaxWidth(constraints);
            List sizes = slotsCalculator.calculateCrossAxisCellSizes(density, width, LayoutBridges.roundToPx(density, LayoutBridges.arrangementSpacing(arrangement)));
            int size = sizes.size();
            int[] sizeArray = new int[size];
            int count = sizes.size();
            // readIndex and writeIndex advance together, copying each Number into sizeArray as an
            // int; sizes [120, 120, 120] give sizeArray {120, 120, 120} and a positions array of
            // length 3 for g to fill.
            int readIndex = 0;
            int writeIndex = 0;
            while (readIndex < count) {
               Object item = sizes.get(readIndex);
               readIndex++;
               sizeArray[writeIndex] = ((Number) item).intValue();
               writeIndex++;
            }

            int[] positions = new int[size];
            arrangement.arrange(density, width, sizeArray, LayoutDirection.Ltr, positions);
            // The result pairs the column sizes with their positions, both indexed by column.
            return new LazyGridSlots(sizeArray, positions);
         }
         // Item body that keeps itemState.c pointing at the item whose key is itemState.a; the
         // cached index is trusted only when it is in range and items.c at that index equals the
         // key, otherwise e searches by key.
         case 23: {
            LazyLayoutItemContentFactory itemProvider = (LazyLayoutItemContentFactory) this.capturedA;
            se1 itemState = (se1) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               LazyLayoutItemProvider items = (LazyLayoutItemProvider) itemProvider.getItemProvider().invoke();
               int index = itemState.c;
               Object key = itemState.a;
               // For example, a cached index of 5 with items.a() returning 4 fails the range test,
               // so e looks up the key; a result of -1 leaves the cache unchanged and the item is
               // not drawn.
               if (index >= items.getItemCount() || !items.getKey(index).equals(key)) {
                  index = items.getIndex(key);
                  if (index != -1) {
                     itemState.c = index;
                  }
               }

               if (index != -1) {
                  composer.startReplaceGroup(-1664741271);
                  hl.n(items, itemProvider.a, index, itemState.a, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1664505826);
                  composer.endReplaceGroup();
               }

               // An s51 built from itemState is remembered until h reports a different itemState,
               // and uo1.c receives it together with the key.
               boolean stateChanged = composer.changedInstance(itemState);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!stateChanged) {
                     Composer.Companion.getClass();
                     if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                     }
                  }

                  remembered = new s51(itemState, (byte) 3);
                  composer.updateRememberedValue(remembered);
               }

               EffectsKt.DisposableEffect(key, (Function1) remembered, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Measure lambda: wraps itemProvider and scope in LazyLayoutMeasureScopeImpl and lets measurePolicy.a produce
         // the result for the incoming constraints.
         case 24: {
            LazyLayoutItemContentFactory itemProvider = (LazyLayoutItemContentFactory) this.capturedA;
            LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) this.capturedB;
            SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
            x60 constraints = (x60) p2;
            return measurePolicy.a(new LazyLayoutMeasureScopeImpl(itemProvider, scope), constraints.a);
         }
         // Runs content with the stored item scope after the skip check.
         case 25: {
            ComposableLambda content = (ComposableLambda) this.capturedA;
            kg1 itemScope = (kg1) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               content.invoke(itemScope, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Opcodes 26 and 27 reuse the private helper methods above.
         case 26:
            return this.renderContent(p1, p2);
         case 27:
            return this.renderContentAlt(p1, p2);
         // Re-invokes qm.l with the stored item and modifier and ex1.P(49).
         case 28: {
            mr1 item = (mr1) this.capturedA;
            Modifier modifier = (Modifier) this.capturedB;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            qm.l(item, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         }
         // Every opcode without its own case lands here: the stored values are cast to Shape and
         // io1, and BoxKt.Box draws a node whose modifier is tagged "indicatorRipple" through LayoutIdKt.layoutId,
         // coloured by colors and tied to interactionSource.
         default: {
            Shape colors = (Shape) this.capturedA;
            InteractionSource interactionSource = (InteractionSource) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               BoxKt.Box(IndicationKt.indication(ClipKt.clip(LayoutIdKt.layoutId(Modifier.Companion, "indicatorRipple"), colors), interactionSource,
                       Material3Bridges.ripple()), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
