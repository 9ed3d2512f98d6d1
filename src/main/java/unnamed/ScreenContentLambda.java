/*
 * One composable-lambda class that renders one of three screen pieces, picked by the kind byte
 * each constructor sets. Kind 0 builds a scrollable column with two text fields bound to
 * MutableState values, an optional add-range button and an optional missing-items message. Kind 1
 * forwards captured tether-client data to ClientLayoutKt.BoxLayoutContent. Any other kind forwards
 * a Tools section to ToolsScreensKt.drawInterfaceCard (as PaneContentLambda). The six Object fields are shared slots whose
 * meaning depends on kind, so invoke must cast them exactly as the matching constructor stored
 * them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ChipKt;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;

public final class ScreenContentLambda implements Function2 {
   /**
    * Selects the branch in invoke: 0, 1, and default, the last being set to 2 by the tabs
    * constructor.
    */
   public final byte kind;
   /**
    * Its content depends on kind: the error list for kind 0, the items list for kind 1, and the
    * tabs for kind 2.
    */
   public final Object firstValue;
   public final Object fourthValue;
   public final boolean primaryFlag;
   public final Object secondValue;
   public final Object thirdValue;
   public final Object fifthValue;
   public final boolean secondaryFlag;
   public final Object sixthValue;

   /**
    * Kind 1 puts record, policy and snapshot in the second to fourth slots, the label in the fifth
    * slot, the items in the first and the action in the sixth.
    */
   public ScreenContentLambda(TetherClientRecord record, HotspotClientPolicy policy, ClientTrafficSnapshot snapshot, boolean primaryFlag, String label, boolean secondaryFlag, List items, Function0 action, int changedFlags) {
      this.kind = 1;
      this.secondValue = record;
      this.thirdValue = policy;
      this.fourthValue = snapshot;
      this.primaryFlag = primaryFlag;
      this.fifthValue = label;
      this.secondaryFlag = secondaryFlag;
      this.firstValue = items;
      this.sixthValue = action;
   }

   public ScreenContentLambda(MainUiState tabs, MainScreenViewModel model, ToolSection stateHolder, boolean primaryFlag, boolean secondaryFlag, Function0 onAction, LazyListState handler, ApplicationHolder holder) {
      this.kind = 2;
      this.firstValue = tabs;
      this.secondValue = model;
      this.thirdValue = stateHolder;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.fourthValue = onAction;
      this.fifthValue = handler;
      this.sixthValue = holder;
   }

   /**
    * Kind 0 stores both error lists, both text states, the range list and the missing items. Their
    * slot positions must match the casts in invoke's case 0.
    */
   public ScreenContentLambda(List firstErrors, MutableState firstText, boolean primaryFlag, List ranges, List secondErrors, MutableState secondText, boolean secondaryFlag, ArrayList missingItems) {
      this.kind = 0;
      this.firstValue = firstErrors;
      this.fourthValue = firstText;
      this.primaryFlag = primaryFlag;
      this.secondValue = ranges;
      this.thirdValue = secondErrors;
      this.fifthValue = secondText;
      this.secondaryFlag = secondaryFlag;
      this.sixthValue = missingItems;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         Collection firstErrors = (List)this.firstValue;
         MutableState firstText = (MutableState)this.fourthValue;
         List ranges = (List)this.secondValue;
         Collection secondErrors = (List)this.thirdValue;
         MutableState secondText = (MutableState)this.fifthValue;
         ArrayList missingItems = (ArrayList)this.sixthValue;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // A value of 2 in bits 0–1 means no input changed, so the body may be skipped. Bit 0 and
         // that result go to shouldExecute, which makes the final decision.
         boolean shouldRun = (changed & 3) != 2;
         int skipBit = changed & 1;
         Composer composerImpl = (Composer)composer;
         if(ComposeRuntime.shouldExecute(composerImpl, skipBit, shouldRun)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-width, padded column made scrollable by a scroll state remembered in this
            // composition.
            Modifier columnModifier = LayoutBridges.verticalScroll(LayoutBridges.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), LayoutBridges.rememberScrollState(composerImpl), false, 14);
            // Children are spaced 10 apart.
            Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(10.0F);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // The layout node is created on first insertion and reused afterwards. The measure
            // policy, locals, key hash and modifier are then written onto it, and endGroup(true)
            // closes it.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composerImpl.useNode();
            }

            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String firstInput = (String)firstText.getValue();
            boolean firstHasErrors = !firstErrors.isEmpty();
            Modifier firstModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            boolean firstChanged = composerImpl.changed(firstText);
            // The setter is rebuilt only when the firstText instance changes, so the text field
            // receives the same callback object across recompositions.
            Object firstSetter = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(firstChanged || firstSetter == empty) {
               firstSetter = new TextStateUpdate(firstText);
               composerImpl.updateRememberedValue(firstSetter);
            }

            // The field shows its error state whenever firstErrors is non-empty.
            TextBridges.outlinedTextField(firstInput, (Function1)firstSetter, firstModifier, false, null, CommonRefs.firstFieldLabel, CommonRefs.firstFieldPlaceholder, null, null, null, firstHasErrors, null, null, null, false, 4, 2, null, null, composerImpl, 14156160, 905969664, 7593784);
            if(this.primaryFlag && !ranges.contains("100.64.0.0/10")) {
               composerImpl.startReplaceGroup(1200228898);
               boolean rangeChanged = composerImpl.changed(firstText);
               Object addRange = composerImpl.rememberedValue();
               if(rangeChanged || addRange == empty) {
                  addRange = new RouteCallback(firstText, (byte)4);
                  composerImpl.updateRememberedValue(addRange);
               }

               ChipKt.AssistChip((Function0)addRange, CommonRefs.addRangeLabel, null, false, null, null, null, null, null, null, null, composerImpl, 48, 0, 8188);
               composerImpl.endReplaceGroup();
            } else {
               // An empty group with its own key keeps the slot layout distinct from the button
               // branch.
               composerImpl.startReplaceGroup(1200603688);
               composerImpl.endReplaceGroup();
            }

            String secondInput = (String)secondText.getValue();
            boolean secondHasErrors = !secondErrors.isEmpty();
            Modifier secondModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            boolean secondChanged = composerImpl.changed(secondText);
            Object secondSetter = composerImpl.rememberedValue();
            if(secondChanged || secondSetter == empty) {
               secondSetter = new TextStateUpdate(secondText);
               composerImpl.updateRememberedValue(secondSetter);
            }

            TextBridges.outlinedTextField(secondInput, (Function1)secondSetter, secondModifier, false, null, CommonRefs.secondFieldLabel, CommonRefs.secondFieldPlaceholder, null, null, null, secondHasErrors, null, null, null, false, 4, 2, null, null, composerImpl, 14156160, 905969664, 7593784);
            if(this.secondaryFlag) {
               composerImpl.startReplaceGroup(1201191572);
               // missingItems is joined with ", ", so [a, b] gives "a, b". The result is formatted
               // into a string resource and drawn in the theme's small text and muted color.
               String message = StringResources_androidKt.stringResource(2131428795, new Object[]{CollectionsKt.joinToString(missingItems, ", ", "", "", -1, "...", null)}, composerImpl, 0);
               CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
               TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
               TextBridges.text(message, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1201474664);
               composerImpl.endReplaceGroup();
            }

            composerImpl.endNode();
         } else {
            // When nothing changed, the composer skips the whole column, including every
            // remembered slot inside it.
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         TetherClientRecord record = (TetherClientRecord)this.secondValue;
         HotspotClientPolicy policy = (HotspotClientPolicy)this.thirdValue;
         ClientTrafficSnapshot snapshot = (ClientTrafficSnapshot)this.fourthValue;
         String label = (String)this.fifthValue;
         List items = (List)this.firstValue;
         Function0 action = (Function0)this.sixthValue;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The flags are fixed at 1 for every call; the incoming changed value is only
         // null-checked.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         ClientLayoutKt.BoxLayoutContent(record, policy, snapshot, this.primaryFlag, label, this.secondaryFlag, items, action, composer, updatedFlags);
         return unit;
      }
      default: {
         MainUiState tabs = (MainUiState)this.firstValue;
         MainScreenViewModel model = (MainScreenViewModel)this.secondValue;
         ToolSection stateHolder = (ToolSection)this.thirdValue;
         Function0 onAction = (Function0)this.fourthValue;
         LazyListState handler = (LazyListState)this.fifthValue;
         ApplicationHolder holder = (ApplicationHolder)this.sixthValue;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int skipBit = changed & 1;
         Composer composerImpl = (Composer)composer;
         if(ComposeRuntime.shouldExecute(composerImpl, skipBit, shouldRun)) {
            // The drawer receives true only when primaryFlag is set and secondaryFlag is not.
            ToolsScreensKt.drawInterfaceCard(tabs, model, stateHolder, this.primaryFlag && !this.secondaryFlag, onAction, handler, holder, composerImpl, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
