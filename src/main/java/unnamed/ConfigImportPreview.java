/*
 * The config import preview (moved out of ScenarioContentLambda2, an R8 merge of small bodies, where it
 * was the default case, id 29): the body of the import dialog (ConfigImportDialog). A scrolling column
 * with a title and, once the file is read, its counts, one checkable row per section of the file
 * (ASSIGNMENTS, SCENARIOS, ROUTING, APPEARANCE, DUAL_WIFI, HOTSPOT, TEST_SERVER) and notes on what this
 * device lacks. While the import runs the rows are disabled.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigImportPreview implements Function2 {
   public final Object f$0;
   public final Object f$1;
   public final Object f$2;

   /** The screen's state, the context (for the channel labels) and the view model. */
   public ConfigImportPreview(Object uiState, Object context, Object model) {
      this.f$0 = uiState;
      this.f$1 = context;
      this.f$2 = model;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
      Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
      Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      Object emptyMarker = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object capture2 = this.f$2;
      Object capture1 = this.f$1;
      Object capture0 = this.f$0;
      // Handles id 29 and every id without its own case. It draws a scrolling column with a
      // title and, when a report exists, counts, one checkable row per option and optional
      // notes.
      MainUiState uiState = (MainUiState) capture0;
      Context context = (Context) capture1;
      MainScreenViewModel model = (MainScreenViewModel) capture2;
      Composer composerObject = (Composer) first;
      int changed = (Integer) second;
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      Composer composer = (Composer) composerObject;
      if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldRender)) {
         // The column scrolls with remembered scroll state and has its height bounded
         // to 0..440, and its children are spaced 6 apart.
         Modifier scrollModifier = LayoutBridges.verticalScroll(LayoutBridges.heightIn(Modifier.Companion, 0.0F, 440.0F, 1), LayoutBridges.rememberScrollState(composer), false, 14);
         Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(6.0F);
         Alignment.Companion.getClass();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, columnAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
         ComposeUiNode.Companion.getClass();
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
         Updaters.commit(composer);
         Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         TextBridges.text(StringResources_androidKt.stringResource(2131427563, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         // While settings.inProgress is true, both the row click and the checkbox are disabled for
         // every option.
         ConfigImportUiState settings = uiState.config;
         boolean locked = settings.inProgress;
         LoadResult report = settings.preview;
         // A missing report leaves only the title inside the column, with an empty keyed
         // group so both paths nest the same.
         if (report == null) {
            composer.startReplaceGroup(759989691);
            composer.endReplaceGroup();
         } else {
            Collection secondGroup = report.getUnavailableTargets();
            Collection firstGroup = report.getUnresolvedPackages();
            Object[] countArgs = new Object[2];
            ConfigSnapshot summary = report.getSnapshot();
            composer.startReplaceGroup(759989692);
            Map entries = summary.getAssignments();
            int extraCount = summary.getSkippedAssignments();
            // The first count is the number of assignments and the second the number
            // of scenarios; both fill the placeholders of one string resource.
            countArgs[0] = entries.size();
            countArgs[1] = summary.getScenarios().size();
            TextBridges.text(StringResources_androidKt.stringResource(2131427571, countArgs, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                  0, 0, null, composer, 0, 0, 262142);
            composer.startReplaceGroup(1687095527);
            // Options are visited in the LinkedHashSet's insertion order, so rows appear in
            // the order the file gives the sections.
            for (ConfigSection option : (LinkedHashSet<ConfigSection>) summary.getSections()) {
               Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               boolean enabled = !locked;
               // Both the row handler and the checkbox handler are keyed on the model and
               // the option's ordinal. A different option at the same
               // position rebuilds them.
               boolean changedInputs = composer.changedInstance(model) | composer.changed(option.ordinal());
               Object remembered = composer.rememberedValue();
               rowClick: {
                  if (!changedInputs) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break rowClick;
                     }
                  }
                  remembered = new ConfigSectionToggle(model, option);
                  composer.updateRememberedValue(remembered);
               }
               // The whole row is clickable through the remembered ConfigSectionToggle, so a tap anywhere on
               // it reaches the same model and option as the checkbox.
               Modifier clickableModifier = LayoutBridges.clickable(fullWidth, enabled, null, null, (Function0) remembered, 14);
               Alignment.Companion.getClass();
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
               Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
               Integer boxedRowHash = rowKeyHash;
               Updaters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedRowHash);
               Updaters.commit(composer);
               Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
               // The checkbox shows as checked only when settings.selected contains this option,
               // and its own handler is a ConfigSectionToggle over the same model and option.
               boolean checked = settings.selected.contains(option);
               boolean checkEnabled = !locked;
               boolean changedCheck = composer.changedInstance(model) | composer.changed(option.ordinal());
               Object rememberedCheck = composer.rememberedValue();
               checkChange: {
                  if (!changedCheck) {
                     Composer.Companion.getClass();
                     if (rememberedCheck != emptyMarker) {
                        break checkChange;
                     }
                  }
                  rememberedCheck = new ConfigSectionToggle(model, option);
                  composer.updateRememberedValue(rememberedCheck);
               }
               CheckboxKt.Checkbox(checked, (Function1) rememberedCheck, null, checkEnabled, null, null, composer, 0, 52);
               int labelRes;
               // Each of the seven ordinals 0 to 6 maps to its own label resource. Any other
               // ordinal calls noWhenBranchMatched() and invoke returns null instead of the unit object.
               switch (option.ordinal()) {
                  case 0:
                     labelRes = 2131427575;
                     break;
                  case 1:
                     labelRes = 2131427579;
                     break;
                  case 2:
                     labelRes = 2131427578;
                     break;
                  case 3:
                     labelRes = 2131427576;
                     break;
                  case 4:
                     labelRes = 2131427577;
                     break;
                  case 5:
                     labelRes = 2131427574;
                     break;
                  case 6:
                     labelRes = 2131427580;
                     break;
                  default:
                     CoreBridges.noWhenBranchMatched();
                     return null;
               }
               TextBridges.text(StringResources_androidKt.stringResource(labelRes, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     composer, 0, 0, 262142);
               // Closes the row node opened for this option before the next iteration starts
               // a new one.
               composer.endNode();
            }
            // Closes the group opened before the loop, so the option rows sit in one group
            // together.
            composer.endReplaceGroup();
            // The extra count is shown only when positive. Zero or a negative value leaves
            // an empty keyed group.
            if (extraCount > 0) {
               composer.startReplaceGroup(-1142000924);
               TextBridges.text(StringResources_androidKt.stringResource(2131427558, new Object[]{extraCount}, composer, 0), null, 0L, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.startReplaceGroup(-1042199940);
            }
            composer.endReplaceGroup();
            // The first group is shown only when non-empty, joined with no
            // transform and filled into the resource string's placeholder.
            if (!firstGroup.isEmpty()) {
               composer.startReplaceGroup(-1141995893);
               TextBridges.text(StringResources_androidKt.stringResource(2131427568, new Object[]{CollectionsKt.joinToString(firstGroup, ", ", "", "", -1, "...", null)},
                     composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     262142);
            } else {
               composer.startReplaceGroup(-1042037252);
            }
            composer.endReplaceGroup();
            if (!secondGroup.isEmpty()) {
               composer.startReplaceGroup(-1141990184);
               // Unlike the first group, the second group is formatted with a ConfigTargetLabel over the
               // context as the transform, rebuilt only when the context changes.
               boolean changedContext = composer.changedInstance(context);
               Object remembered = composer.rememberedValue();
               remember: {
                  if (!changedContext) {
                     Composer.Companion.getClass();
                     if (remembered != emptyMarker) {
                        break remember;
                     }
                  }
                  remembered = new ConfigTargetLabel(context);
                  composer.updateRememberedValue(remembered);
               }
               TextBridges.text(StringResources_androidKt.stringResource(2131427569,
                     new Object[]{CollectionsKt.joinToString(secondGroup, ", ", "", "", -1, "...", (Function1) remembered)}, composer, 0), null,
                     0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1041663268);
               composer.endReplaceGroup();
            }
            // A set schemeUnsupported flag adds one fixed line at the end. The next two endReplaceGroup
            // calls close this flag's group and then the report group.
            if (report.getSchemeUnsupported()) {
               composer.startReplaceGroup(-1141978806);
               TextBridges.text(StringResources_androidKt.stringResource(2131427573, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 262142);
            } else {
               composer.startReplaceGroup(-1041539268);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
         }
         // Closes the column node opened above, on both the report and the no-report
         // paths.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return unit;
   }
}
