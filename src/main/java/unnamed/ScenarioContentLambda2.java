/*
 * Bundles about thirty small two-argument bodies into one bw0 implementation, and a byte id picked
 * at construction decides which body g runs. Each instance holds three captured values in f$0, f$1
 * and f$2. The constructors differ mainly in which argument lands in which slot, so each body
 * reads its slots in the order its constructor wrote them. Most bodies take a composer object and
 * an Integer change mask. They either emit a layout or hand off to an outside function, and when U
 * says no they call X instead. Case 3 works on two lists and case 27 on two floats, and every body
 * shares the same captured slots, which never change after construction.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollingLogic;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.Context;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.layout.LayoutIdKt;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.ExpressiveToggleButtonKt;
import androidx.compose.material3.ToggleButtonDefaults;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Pair;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Only g is implemented. Its two arguments mean different things per id: a composer and a change
 * mask for most bodies, two lists for id 3, two floats for id 27.
 */
public final class ScenarioContentLambda2 implements Function2 {
   /**
    * Set once by a constructor and read only by the switch in g. Any value without its own case
    * falls to the default body.
    */
   public final byte $r8$classId;
   /**
    * The type held here depends on the id. Each case casts it back to what its constructor stored,
    * and a wrong pairing of id and constructor would throw ClassCastException on the first call.
    */
   public final Object f$0;
   public final Object f$1;
   public final Object f$2;

   /**
    * Fixes the id at 24, so g reaches renderProfileCard. The callback goes to f$1 and the profile
    * to f$0 because that method reads them from those slots.
    */
   public ScenarioContentLambda2(Function1 callback, ScenarioProfile profile, MutableState state) {
      this.$r8$classId = 24;
      this.f$1 = callback;
      this.f$0 = profile;
      this.f$2 = state;
   }

   /**
    * The action goes to f$2, where cases 0, 2, 5, 12, 13 and 9 read their mv0. The other two
    * values keep their order in f$0 and f$1.
    */
   public ScenarioContentLambda2(Function0 action, Object first, Object second, byte classId) {
      this.$r8$classId = classId;
      this.f$2 = action;
      this.f$0 = first;
      this.f$1 = second;
   }

   /**
    * Fixes the id at 16. The view model is stored in f$2 and the callback in f$1, and case 16
    * reads them back from those slots.
    */
   public ScenarioContentLambda2(MainUiState uiState, MainScreenViewModel model, Function1 callback, int overloadTag) {
      this.$r8$classId = 16;
      this.f$0 = uiState;
      this.f$2 = model;
      this.f$1 = callback;
   }

   /**
    * Fixes the id at 6. The colors go to f$2 where case 6 reads them, and the xp argument is not
    * stored; case 6 calls xp.b statically instead.
    */
   public ScenarioContentLambda2(MutableState tabState, MainScreenViewModel model, xp scope, ToggleButtonColors colors) {
      this.$r8$classId = 6;
      this.f$0 = tabState;
      this.f$1 = model;
      this.f$2 = colors;
   }

   /**
    * Stores the three values in argument order under a caller-chosen id.
    */
   public ScenarioContentLambda2(Object first, Object second, Object third, byte classId) {
      this.$r8$classId = classId;
      this.f$0 = first;
      this.f$1 = second;
      this.f$2 = third;
   }

   /**
    * Same slot order as the four-argument form. The int parameter only gives this signature a
    * distinct shape, and its value is not stored.
    */
   public ScenarioContentLambda2(Object first, Object second, Object third, int overloadTag, byte classId) {
      this.$r8$classId = classId;
      this.f$0 = first;
      this.f$1 = second;
      this.f$2 = third;
   }

   // The first two captures are stored in swapped order.
   public ScenarioContentLambda2(Object first, Object second, Object third, int overloadTag, byte classId,
         boolean overloadFlag) {
      // The int and boolean parameters only make this overload distinct, and neither value is
      // kept. A caller passing (a, b, c) ends up with f$0 = b, f$1 = a and f$2 = c.
      this.$r8$classId = classId;
      this.f$1 = first;
      this.f$0 = second;
      this.f$2 = third;
   }

   /**
    * Body for id 24. It builds a bj over the callback, profile and state, keeps it between passes,
    * and passes it as the first argument to hl.o along with ys3.q.
    */
   private final Object renderProfileCard(Object composerArg, Object changedArg) {
      Function1 callback = (Function1) this.f$1;
      ScenarioProfile profile = (ScenarioProfile) this.f$0;
      MutableState state = (MutableState) this.f$2;
      Composer composerObject = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Only the low two bits of the mask feed this flag. A mask of 2 or 6 gives false, while 0, 1
      // or 3 give true. The lowest bit is passed to U on its own.
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      Composer composer = (Composer) composerObject;
      if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRender)) {
         // Bitwise | rather than || makes both composer.f and composer.h run on every pass, even
         // when the first already returns true.
         boolean changedInputs = composer.changed(callback) | composer.changedInstance(profile);
         Object remembered = composer.rememberedValue();
         // The block is left early, keeping the stored object, only when neither input changed and
         // the stored slot is not the n40.b marker. Otherwise a new bj is built and stored through
         // m0. The state is not in the check, so a new state object alone does not rebuild it.
         remember: {
            if (!changedInputs) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            remembered = new bj(callback, profile, state, (byte) 21);
            composer.updateRememberedValue(remembered);
         }
         ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ys3.q, composer, 805306368, 510);
      } else {
         // When U returns false nothing is built or stored on this pass; only X is called.
         composer.skipToGroupEnd();
      }
      // Every rendering body returns the same ij3.a object whatever branch ran.
      return Unit.INSTANCE;
   }

   /**
    * Body for id 25. Inside a padded column it shows one of three status texts, then a button that
    * is shown only in one state combination.
    */
   private final Object renderStatusSection(Object composerArg, Object changedArg) {
      ScenarioProfile profile = (ScenarioProfile) this.f$0;
      MutableState hiddenState = (MutableState) this.f$1;
      State messageState = (MutableState) this.f$2;
      Composer composerObject = (Composer) composerArg;
      int changed = (Integer) changedArg;
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      Composer composer = (Composer) composerObject;
      if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRender)) {
         // The column uses 18 of padding on its modifier and 10 between children, as given to sh
         // below.
         Modifier paddedModifier = SettingsUi.paddingAll(Modifier.Companion, 18.0F);
         Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(10.0F);
         Alignment.Companion.getClass();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
         // This opening sequence recurs in every layout body here. It reads a hash from composer.T
         // and the local map, then calls g0. It then calls k with zb1.Q when composer.S is true,
         // or p0 otherwise. The measure policy, local map, hash and modifier are set through rs1.X
         // in that order, and the final q(true) at the end of the body closes what g0 opened.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         ComposeUiNode.Companion.getClass();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer boxedHash = keyHash;
         Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
         ComposeUiNode.Companion nodeFactoryAgain = ComposeUiNode.Companion;
         Updaters.commit(composer);
         Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         int groupKey;
         int messageRes;
         // The branches are tried in order. A message for which h43.x0 returns false wins.
         // Otherwise the profile's bypass flag chooses between two fixed texts. Each branch pairs
         // its own group key with its own string resource for n4.j.
         if (!StringsKt.isBlank((String) messageState.getValue())) {
            groupKey = -2094798681;
            messageRes = 2131428273;
         } else if (profile.getBypassBaseRules()) {
            groupKey = -2094794837;
            messageRes = 2131428268;
         } else {
            groupKey = -2094791484;
            messageRes = 2131428270;
         }
         String message = TextBridges.stringResourceInGroup(composer, groupKey, messageRes, composer, false);
         CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
         TextBridges.text(message, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               textStyle, composer, 0, 0, 131066);
         // The button appears only when hiddenState is false and h43.x0 returns true for the
         // message. That is exactly when the first text branch above was skipped, so it never sits
         // next to the message text.
         if (!(Boolean) hiddenState.getValue() && StringsKt.isBlank((String) messageState.getValue())) {
            composer.startReplaceGroup(-513644394);
            // The dq2 wrapper over hiddenState is rebuilt only when composer.f reports the state
            // changed or the slot holds the n40.b marker.
            boolean changedState = composer.changed(hiddenState);
            Object remembered = composer.rememberedValue();
            remember: {
               if (!changedState) {
                  Composer.Companion.getClass();
                  if (remembered != Composer.Companion.getEmpty()) {
                     break remember;
                  }
               }
               remembered = new dq2(hiddenState, (byte) 5);
               composer.updateRememberedValue(remembered);
            }
            hl.i((Function0) remembered, null, false, null, null, null, null, l7.s, composer, 805306368, 510);
            composer.endReplaceGroup();
         } else {
            // The empty branch still opens and closes its own keyed group, so both paths leave the
            // composer with the same nesting before q(true) closes the column.
            composer.startReplaceGroup(-513005329);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // Id 26, an override row's target, moved to OverrideTargetContent.
   private final Object renderChannelDetails(Object composerArg, Object changedArg) {
      return new OverrideTargetContent(this.f$0, this.f$1, this.f$2, (byte) 26).invoke(composerArg, changedArg);
   }

   /**
    * Body for id 28. It keeps a scope and a gu2 controller across passes, and lays out foreground
    * and background together under a measure policy tied to that controller.
    */
   private final Object renderLayeredContent(Object composerArg, Object changedArg) {
      Function2 foreground = (Function2) this.f$0;
      ComposableLambdaImpl background = (ComposableLambdaImpl) this.f$1;
      FiniteAnimationSpec source = (FiniteAnimationSpec) this.f$2;
      Composer composerObject = (Composer) composerArg;
      int changed = (Integer) changedArg;
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      Composer composer = (Composer) composerObject;
      if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRender)) {
         Object rememberedScope = composer.rememberedValue();
         Composer.Companion.getClass();
         Object emptyMarker = Composer.Companion.getEmpty();
         // The scope is created only on the first pass, when the slot returns the n40.b marker. No
         // input is compared, so later passes reuse it.
         if (rememberedScope == emptyMarker) {
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope scope = (CoroutineScope) rememberedScope;
         Object rememberedController = composer.rememberedValue();
         // The controller is also built only once from the stored scope and the source captured
         // then. A different source on a later instance's pass does not replace it.
         if (rememberedController == emptyMarker) {
            rememberedController = new gu2(scope, source);
            composer.updateRememberedValue(rememberedController);
         }
         gu2 controller = (gu2) rememberedController;
         Modifier fillModifier = uo1.y(Modifier.Companion);
         // Foreground is listed before background in the array given to qm.X, and that order
         // reaches the content invoked inside the node.
         Function2 content = LayoutKt.combineAsVirtualLayouts((List) CollectionsKt.listOf(new Function2[]{foreground, background}));
         Object rememberedPolicy = composer.rememberedValue();
         // The os1 policy wraps the stored controller and is built once, so the policy and
         // controller stay paired for the life of the stored slot.
         if (rememberedPolicy == emptyMarker) {
            rememberedPolicy = new os1(controller);
            composer.updateRememberedValue(rememberedPolicy);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
         ComposeUiNode.Companion.getClass();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer boxedHash = keyHash;
         Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
         ComposeUiNode.Companion nodeFactoryAgain = ComposeUiNode.Companion;
         Updaters.commit(composer);
         Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         content.invoke(composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // Runs the lambda body selected by the class id.
   @Override
   public final Object invoke(Object first, Object second) {
      // The constants below are read once so that every case can share them. The three captures
      // are read in slot order whatever their types, and each case casts them.
      byte classId = this.$r8$classId;
      Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
      Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
      Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      Object emptyMarker = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object capture2 = this.f$2;
      Object capture1 = this.f$1;
      Object capture0 = this.f$0;
      switch (classId) {
         case 0: {
            // Cases 0, 4, 5, 7, 8, 12, 13, 14, 16, 21, 22 and 23 only hand their captures to
            // another function. The incoming mask is cast and null-checked through getClass but
            // not passed on; a fixed ex1.P value goes in its place.
            LifecycleOwner item = (LifecycleOwner) capture0;
            Function1 callback = (Function1) capture1;
            Function0 action = (Function0) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            ys3.x(item, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            // Id 1 puts its content into a single-child layout built with BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true), whose
            // modifier is the captured one bound to a jb over the state.
            Modifier modifier = (Modifier) capture0;
            MutableState state = (MutableState) capture1;
            ComposableLambdaImpl content = (ComposableLambdaImpl) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               Object remembered = composer.rememberedValue();
               Composer.Companion.getClass();
               // The jb is built once, when the slot holds the n40.b marker. Its state is not
               // compared on later passes.
               if (remembered == emptyMarker) {
                  remembered = new jb(state, (byte) 0);
                  composer.updateRememberedValue(remembered);
               }
               Modifier boundModifier = ys3.U(modifier, (Function1) remembered);
               Alignment.Companion.getClass();
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, boundModifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer boxedHash = keyHash;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
               ComposeUiNode.Companion nodeFactoryAgain = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               content.invoke(composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            // Id 2 lays out a row with 4 between items. It shows an optional button before a
            // button that is always present.
            MutableState firstState = (MutableState) capture0;
            MutableState secondState = (MutableState) capture1;
            Function0 action = (Function0) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(4.0F);
               Modifier.Companion baseModifier = Modifier.Companion;
               Alignment.Companion.getClass();
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer boxedHash = keyHash;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
               ComposeUiNode.Companion nodeFactoryAgain = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // The first button is left out only when h43.x0 returns true for both states. If
               // either state fails that test, the button appears with an ls over both states.
               if (StringsKt.isBlank((String) firstState.getValue()) && StringsKt.isBlank((String) secondState.getValue())) {
                  composer.startReplaceGroup(1271662365);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1271469204);
                  // Bitwise | lets composer.f see both states on each pass. The ls is rebuilt when
                  // either changed or the slot holds the marker.
                  boolean changedInputs = composer.changed(firstState) | composer.changed(secondState);
                  Object remembered = composer.rememberedValue();
                  remember: {
                     if (!changedInputs) {
                        Composer.Companion.getClass();
                        if (remembered != emptyMarker) {
                           break remember;
                        }
                     }
                     remembered = new ls(firstState, secondState, (byte) 0);
                     composer.updateRememberedValue(remembered);
                  }
                  ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, j81.q, composer, 805306368, 510);
                  composer.endReplaceGroup();
               }
               // The captured action drives the last button on every pass, with no remember step,
               // since the action itself is the handler.
               ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, j81.r, composer, 805306368, 510);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            // Id 3 takes two lists instead of a composer. Both are null-checked through getClass
            // before any state changes, so a null list throws and leaves busyState as it was.
            Function3 callback = (Function3) capture0;
            String key = (String) capture1;
            MutableState busyState = (MutableState) capture2;
            List firstList = (List) first;
            List secondList = (List) second;
            firstList.getClass();
            secondList.getClass();
            // The busy flag is cleared before the callback runs. It therefore ends up false even
            // if the callback throws, and even when no callback was given.
            busyState.setValue(Boolean.FALSE);
            // A null callback is allowed; the flag is still reset and the lists are dropped.
            if (callback != null) {
               callback.invoke(key, firstList, secondList);
            }
            return unit;
         }
         case 4: {
            String text = (String) capture0;
            StateFlow style = (StateFlow) capture1;
            Modifier modifier = (Modifier) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            gl.d(text, style, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 5: {
            sg2 state = (sg2) capture0;
            List items = (List) capture1;
            Function0 action = (Function0) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            ta0.o(state, items, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 6: {
            // Id 6 draws a toggle that is on only while the tab state holds ScreenTab.TOPOLOGY. Any
            // other tab value, null included, makes it off.
            MutableState tabState = (MutableState) capture0;
            MainScreenViewModel model = (MainScreenViewModel) capture1;
            ToggleButtonColors colors = (ToggleButtonColors) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               boolean topologySelected = (ScreenTab) tabState.getValue() == ScreenTab.TOPOLOGY;
               // The uw handler over model and tabState is rebuilt whenever composer.f reports the
               // tab state changed or composer.h reports the model changed.
               boolean changedInputs = composer.changed(tabState) | composer.changedInstance(model);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedInputs) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  remembered = new uw(model, tabState, (byte) 0);
                  composer.updateRememberedValue(remembered);
               }
               Function1 onToggle = (Function1) remembered;
               // The height is 36 on xp.b of the base modifier.
               Modifier sizedModifier = AppListBridges.height(xp.b(Modifier.Companion), 36.0F);
               // The expressive ToggleButton (the same slot shape as the first commit's chip calls that RoutingControls
               // makes ToggleButton): enabled defaulted, the default shapes, the captured colours, padding 10/0/10/0.
               ExpressiveToggleButtonKt.ToggleButton(topologySelected, onToggle, sizedModifier, true, ToggleButtonDefaults.INSTANCE.shapes(composer, 0), colors,
                     ToolsUi.paddingValues(10.0F, 0.0F, 10.0F, 0.0F), (Function3) th3.x, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            Owner item = (Owner) capture0;
            ot2 marker = (ot2) capture1;
            ComposableLambdaImpl content = (ComposableLambdaImpl) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            k50.a(item, marker, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            Modifier modifier = (Modifier) capture0;
            ja3 style = (ja3) capture1;
            ComposableLambdaImpl content = (ComposableLambdaImpl) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            qm.e(modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         case 9: {
            // Id 9 hands the action and the owner/state pair to df.b as two separate content
            // lambdas, each wrapped by ComposeRuntime.composableLambda under its own fixed key.
            Function0 action = (Function0) capture2;
            al0 owner = (al0) capture0;
            DualWifiStatus uiState = (DualWifiStatus) capture1;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               df.b(i81.q, null, ComposeRuntime.composableLambda(-1811892553, new yv(action, (byte) 1), composer),
                     ComposeRuntime.composableLambda(-166561888, new f4(owner, uiState, (byte) 7), composer), 0.0F, null, null, null, composer,
                     3462, 498);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            // Id 10 shows a button whose handler, a bj over owner, target and text state, is
            // rebuilt when any of the three reports a change.
            State textState = (MutableState) capture0;
            al0 owner = (al0) capture1;
            po3 target = (po3) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               boolean changedInputs = composer.changed(textState) | composer.changedInstance(owner) | composer.changed(target);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedInputs) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  remembered = new bj(owner, target, textState, (byte) 9);
                  composer.updateRememberedValue(remembered);
               }
               // The third argument is true only for non-empty text: "" gives false and "a" gives
               // true. It is computed fresh on every pass from the state's current value.
               hl.b((Function0) remembered, null, ((String) textState.getValue()).length() > 0, null, null, null, null,
                     null, i81.s, composer, 805306368, 506);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            // Id 11 builds a full-width row. A weighted inner row holds a title and, when present,
            // a badge, and a trailing button follows.
            al0 owner = (al0) capture0;
            DualWifiStatus uiState = (DualWifiStatus) capture1;
            List items = (List) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               // The outer row spans full width through yz2.e with 1.0 and gets 4 on one axis
               // through ta0.Y. The inner modifier from n4.f takes weight 1.0, so the trailing
               // button keeps its own width.
               Modifier rowModifier = LayoutBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4.0F, 1);
               Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
               Alignment.Companion.getClass();
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 54);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               Updaters.set(composer, setMeasurePolicy, rowPolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Updaters.set(composer, setLocalMap, localMap);
               Integer boxedHash = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               Updaters.set(composer, setKeyHash, boxedHash);
               ComposeUiNode.Companion nodeFactoryAgain = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               Updaters.set(composer, setModifier, materialized);
               Modifier innerModifier = LayoutBridges.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F, 8.0F,
                     0.0F, 11);
               MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), rowAlignment, composer, 54);
               int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Updaters.set(composer, setMeasurePolicy, innerPolicy);
               Updaters.set(composer, setLocalMap, innerLocalMap);
               // The inner node repeats the outer opening sequence, with its own hash and local
               // map. n4.w sets the hash here, and the q(true) after the badge closes this inner
               // node before the button is added.
               Updaters.applyKeyHash(innerKeyHash, composer, setKeyHash, composer);
               Updaters.set(composer, setModifier, innerMaterialized);
               String title = StringResources_androidKt.stringResource(2131427779, composer, 0);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
               FontWeight.Companion.getClass();
               TextStyle titleStyle = TextBridges.copy(baseStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, null, 16777211);
               TextOverflow.Companion.getClass();
               TextBridges.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960,
                     110590);
               // The badge surface appears only when uiState.c is not empty. Its content is built
               // from the captured item list, not from uiState.c.
               if (!uiState.c.isEmpty()) {
                  composer.startReplaceGroup(-381140843);
                  Material3Bridges.surface(null, RoundedCornerShapeKt.RoundedCornerShape(50), AppListBridges.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null,
                        ComposeRuntime.composableLambda(-781668047, new xv(items, (byte) 1), composer), composer, 12582912, 121);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-380151013);
                  composer.endReplaceGroup();
               }
               composer.endNode();
               boolean changedOwner = composer.changedInstance(owner);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedOwner) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  // The gk0 handler over owner is rebuilt only when composer.h reports the owner
                  // changed or the slot is empty. The button's enabled argument is the inverse of
                  // uiState.b on every pass.
                  remembered = new gk0(owner, (byte) 10);
                  composer.updateRememberedValue(remembered);
               }
               hl.m((Function0) remembered, null, !uiState.b, null, null, null, ToolsUi.paddingValues(12.0F, 6.0F, 12.0F, 6.0F),
                     ComposeRuntime.composableLambda(63431897, new fk0(uiState, (byte) 2), composer), composer, 817889280, 378);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            m23 item = (m23) capture0;
            Function1 callback = (Function1) capture1;
            Function0 action = (Function0) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            wm.x(item, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            ch1 header = (ch1) capture1;
            // Id 13 stores the item in f$0 and the header in f$1, but ends up calling cl.n with
            // the header first.
            LifecycleOwner item = (LifecycleOwner) capture0;
            Function0 action = (Function0) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            cl.n(header, item, action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
         case 14: {
            // Id 14 calls ys3.i with the callback before the modifier, the reverse of their slot
            // order.
            Function1 callback = (Function1) capture1;
            Modifier modifier = (Modifier) capture0;
            MainScreenViewModel model = (MainScreenViewModel) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            ys3.i(callback, modifier, model, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         case 16: {
            MainUiState uiState = (MainUiState) capture0;
            MainScreenViewModel model = (MainScreenViewModel) capture2;
            Function1 callback = (Function1) capture1;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            ys3.y(uiState, model, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 17: {
            // Id 17 keeps a c11 over visibleState as the click handler, rebuilt when that state
            // changes. The text and the other state only reach the content built by v01.
            MutableState visibleState = (MutableState) capture0;
            String text = (String) capture1;
            MutableState otherState = (MutableState) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               boolean changedState = composer.changed(visibleState);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedState) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  remembered = new c11(visibleState, (byte) 8);
                  composer.updateRememberedValue(remembered);
               }
               IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null, ComposeRuntime.composableLambda(-1734811331, new v01((byte) 1, otherState, text), composer), composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            // Id 18 wraps the captured modifier with 8 of padding from ta0.Y, the IntrinsicSize.Max setting
            // from IntrinsicKt.width and the scroll state, then lays the content out in a column.
            Modifier modifier = (Modifier) capture0;
            ScrollState scrollState = (ScrollState) capture1;
            ComposableLambdaImpl content = (ComposableLambdaImpl) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               Modifier scrollModifier = LayoutBridges.verticalScroll(IntrinsicKt.width(LayoutBridges.padding(modifier, 0.0F, 8.0F, 1), IntrinsicSize.Max), scrollState, false, 14);
               Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
               Alignment.Companion.getClass();
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
               ComposeUiNode.Companion.getClass();
               ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer boxedHash = keyHash;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
               ComposeUiNode.Companion nodeFactoryAgain = ComposeUiNode.Companion;
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // The content is called with ColumnScopeInstance as its receiver and a fixed 6 mask. The
               // following q(true) closes the column node the content was placed in.
               content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            Function0 action = (Function0) capture2;
            // Id 19 tags its modifier through SemanticsModifierKt.semantics with an a4 built from the tag string, which is
            // rebuilt only when composer.f reports a new tag.
            String tag = (String) capture0;
            mr1 item = (mr1) capture1;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               Modifier.Companion baseModifier = Modifier.Companion;
               boolean changedTag = composer.changed(tag);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedTag) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  remembered = new a4(tag, (byte) 8);
                  composer.updateRememberedValue(remembered);
               }
               IconButtonKt.IconButton(action, SemanticsModifierKt.semantics(baseModifier, false, (Function1) remembered), false, null, null, null, ComposeRuntime.composableLambda(-2143932171, new o(item, (byte) 24), composer), composer, 1572864, 60);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            // Id 20 draws the indicator from a modifier tagged "indicator", offset through a we
            // over offsetState and shaped with the indicator data's c value and the captured
            // shape.
            State offsetState = (State) capture0;
            jx1 indicatorData = (jx1) capture1;
            Shape shape = (Shape) capture2;
            Composer composerObject = (Composer) first;
            int changed = (Integer) second;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) composerObject;
            if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
               Modifier taggedModifier = LayoutIdKt.layoutId(Modifier.Companion, "indicator");
               boolean changedState = composer.changed(offsetState);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedState) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  remembered = new we(offsetState, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }
               BoxKt.Box(AppListBridges.background(l7.q(taggedModifier, (Function1) remembered), indicatorData.c, shape), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            ff3 item = (ff3) capture0;
            tt style = (tt) capture1;
            hf3 state = (hf3) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            yz1.d(item, style, state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 22: {
            NetworkChannel channel = (NetworkChannel) capture0;
            StateFlow style = (StateFlow) capture1;
            String text = (String) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            yz1.a(channel, style, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 23: {
            ax0 item = (ax0) capture0;
            List items = (List) capture1;
            Pair pair = (Pair) capture2;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            js1.t(item, items, pair, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 24:
            return renderProfileCard(first, second);
         case 25:
            return renderStatusSection(first, second);
         case 26:
            return renderChannelDetails(first, second);
         case 27: {
            // Id 27 works on two floats, and only the first is used. The difference between it and
            // tracker.element goes through scope.reverseIfNeeded and scope.i into delta. target.d's result then comes
            // back through scope.h and scope.reverseIfNeeded as consumed.
            Ref.FloatRef tracker = (Ref.FloatRef) capture0;
            ScrollingLogic scope = (ScrollingLogic) capture1;
            zs2 scrollSource = (zs2) capture2;
            float value = (Float) first;
            ((Float) second).getClass();
            long delta = LayoutBridges.scrollingToOffset(scope, scope.reverseIfNeeded(value - tracker.element));
            NestedScrollSource.Companion.getClass();
            ScrollingLogic target = scrollSource.a;
            float consumed = scope.reverseIfNeeded(LayoutBridges.scrollingToFloat(scope, target.d(target.k, delta, 1)));
            // The tracker moves only by what came back. With tracker.element at 10 and value 25, if the
            // full 15 survives the round trip tracker.element becomes 25; if only 5 does, it becomes 15
            // and the rest stays outstanding for the next call.
            tracker.element += consumed;
            return unit;
         }
         case 28:
            return renderLayeredContent(first, second);
         default: {
            return new ConfigImportPreview(capture0, capture1, capture2).invoke(first, second);
         }
      }
   }
}
