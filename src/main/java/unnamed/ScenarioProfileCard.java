/*
 * Renders one scenario profile as a card when g is called with a composer and a change mask. An
 * outer column holds a header row (optional reorder handle, clickable title with name and badge,
 * enable switch), a clickable details column (trigger and VPN summary, override rules, override
 * count), a divider and an action row. All inputs are captured through the constructor and read
 * only inside g. Each callback object is kept in the slot read by composer.P(). It is replaced
 * through composer.m0 only when a change check on its inputs reports true or the slot still holds
 * the n40.b marker, so unchanged inputs reuse the same callback.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.model.ScenarioVpnCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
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
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ScenarioProfileCard implements Function2 {
   public final ScenarioProfile profile;
   public final boolean selected;
   public final String title;
   public final int position;
   public final String description;
   public final Function1 onClick;
   public final String tag;
   public final MutableState expandedState;
   public final ty0 shape;
   public final MutableState dialogState;
   public final MutableState menuState;
   public final float elevation;
   public final Function2 onToggle;
   public final MutableState channelsState;
   public final MutableState onDelete;
   public final r72 layoutHint;
   public final p72 contentPadding;
   public final f23 textStyle;
   public final boolean isHighlighted;
   public final String headline;
   public final List channels;
   public final Context context;
   public final Map overrideCounts;
   public final boolean editable;
   public final Function1 onEdit;
   public final Set editSelection;
   public final Function1 onPrimaryAction;
   public final Function1 onSecondaryAction;
   public final MutableState editState;
   public final Set highlightedIds;
   public final MutableState actionMenuState;

   /**
    * Stores every argument as given, with no copying or checking. The lists, sets and map stay
    * shared with the caller and are read as they are during g.
    */
   public ScenarioProfileCard(ScenarioProfile profile, boolean selected, String title, int position, String description, Function1 onClick, String tag, MutableState expandedState, ty0 shape, MutableState dialogState, MutableState menuState, float elevation, Function2 onToggle, MutableState channelsState, MutableState onDelete, r72 layoutHint, p72 contentPadding, f23 textStyle, boolean isHighlighted, String headline, List channels, Context context, Map overrideCounts, boolean editable, Function1 onEdit, Set editSelection, Function1 onPrimaryAction, Function1 onSecondaryAction, MutableState editState, Set highlightedIds, MutableState actionMenuState) {
      this.profile = profile;
      this.selected = selected;
      this.title = title;
      this.position = position;
      this.description = description;
      this.onClick = onClick;
      this.tag = tag;
      this.expandedState = expandedState;
      this.shape = shape;
      this.dialogState = dialogState;
      this.menuState = menuState;
      this.elevation = elevation;
      this.onToggle = onToggle;
      this.channelsState = channelsState;
      this.onDelete = onDelete;
      this.layoutHint = layoutHint;
      this.contentPadding = contentPadding;
      this.textStyle = textStyle;
      this.isHighlighted = isHighlighted;
      this.headline = headline;
      this.channels = channels;
      this.context = context;
      this.overrideCounts = overrideCounts;
      this.editable = editable;
      this.onEdit = onEdit;
      this.editSelection = editSelection;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.editState = editState;
      this.highlightedIds = highlightedIds;
      this.actionMenuState = actionMenuState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composerValue = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed control skipping. For changed = 2, shouldCompose is false and
      // forceFlag is 0; changed = 3 gives true and 1. composer.U decides from both values, and a
      // false result sends control to composer.X() at the end.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      Composer composer = (Composer)composerValue;
      if (ComposeRuntime.shouldExecute(composer, forceFlag, shouldCompose)) {
         Modifier.Companion modifiers = Modifier.Companion;
         Modifier cardModifier = AppListBridges.padding(SizeKt.fillMaxWidth(modifiers, 1.0F), 14.0F, 10.0F);
         Arrangement.HorizontalOrVertical columnSpacing = AppListBridges.spacedBy(8.0F);
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
         // Each layout node below repeats this order: read the hash from composer.T, take
         // composer.l(), build the modifier with gl.R, call g0, then call k(constructor) when
         // composer.S is set or p0 otherwise, and finally set policy, locals, hash and modifier
         // through rs1.X. The node is later closed with q(true), and any new node must follow the
         // same order.
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updaters.set(composer, setPolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(composer, setLocals, columnLocals);
         Integer columnHashValue = columnHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.set(composer, setHash, columnHashValue);
         // This node sets the hash with rs1.X followed by rs1.U. The later nodes call Updaters.applyKeyHash in that
         // place instead.
         Updaters.commit(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(composer, setModifier, columnModifier);

         // Header row: optional reorder handle, title, badge and switch.
         Modifier headerModifier = SizeKt.fillMaxWidth(modifiers, 1.0F);
         Arrangement.HorizontalOrVertical headerSpacing = AppListBridges.spacedBy(8.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerVertically, composer, 54);
         int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, headerPolicy);
         Updaters.set(composer, setLocals, headerLocals);
         Updaters.applyKeyHash(headerHash, composer, setHash, composer);
         Updaters.set(composer, setModifier, headerMaterialized);
         // The size of the list in channelsState decides both whether the reorder handle appears
         // and whether the details column is indented by 40.
         MutableState listState = this.channelsState;
         int listSize = ((List)listState.getValue()).size();
         ScenarioProfile profile = this.profile;
         Object empty = Composer.Companion.getEmpty();
         // The reorder handle is only shown when there is more than one entry.
         if (listSize > 1) {
            // Both branches of this test call d0 with different keys and close with q(false). The
            // two layouts therefore never share a group.
            composer.startReplaceGroup(-1102476001);
            Modifier handleSize = LayoutBridges.size(modifiers, 32.0F, 36.0F);
            String title = this.title;
            // The change flags of the five captured inputs are ORed together. A change in any one
            // of them, or the n40.b marker on the first run, builds a new ReorderSemantics.
            // listState is passed in but is not part of the check.
            boolean semanticsChanged = composer.changed(title);
            int position = this.position;
            semanticsChanged = semanticsChanged | composer.changed(position);
            String description = this.description;
            semanticsChanged = semanticsChanged | composer.changed(description);
            Function1 onClick = this.onClick;
            semanticsChanged = semanticsChanged | composer.changed(onClick);
            String tag = this.tag;
            semanticsChanged = semanticsChanged | composer.changed(tag);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
               semantics = new ReorderSemantics(title, position, description, tag, onClick, listState);
               composer.updateRememberedValue(semantics);
            }

            Modifier handleSemantics = SemanticsModifierKt.semantics(handleSize, false, (Function1)semantics);
            String id = profile.getId();
            MutableState expandedState = this.expandedState;
            // The handler is rebuilt only when expandedState, profile, shape, dialogState,
            // menuState or elevation changes. onDelete, layoutHint, contentPadding and textStyle
            // are read from the fields only at that moment.
            boolean dragChanged = composer.changed(expandedState) | composer.changedInstance(profile);
            ty0 shape = this.shape;
            dragChanged = dragChanged | composer.changedInstance(shape);
            MutableState dialogState = this.dialogState;
            dragChanged = dragChanged | composer.changed(dialogState);
            MutableState menuState = this.menuState;
            dragChanged = dragChanged | composer.changed(menuState);
            float elevation = this.elevation;
            dragChanged = dragChanged | composer.changed(elevation);
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
               dragHandler = new ReorderDragHandler(profile, shape, expandedState, this.onDelete, this.layoutHint, this.contentPadding, dialogState, listState, menuState, elevation, this.textStyle);
               composer.updateRememberedValue(dragHandler);
            }

            // The profile id is passed to SuspendingPointerInputFilterKt.pointerInput together with the drag handler and the 32 by 36
            // modifier carrying the semantics.
            Modifier handleModifier = SuspendingPointerInputFilterKt.pointerInput(handleSemantics, id, (PointerInputEventHandler)dragHandler);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, handleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updaters.set(composer, setPolicy, boxPolicy);
            Updaters.set(composer, setLocals, boxLocals);
            Updaters.applyKeyHash(boxHash, composer, setHash, composer);
            Updaters.set(composer, setModifier, boxModifier);
            // Draws resource 2131034145 at size 20 in the a.s colour of the theme read through
            // ColorSchemeKt.getLocalColorScheme(), inside a box using Alignment.Companion.getCenter().
            Material3Bridges.icon(PainterResources_androidKt.painterResource(2131034145, composer, 0), null, AppListBridges.size(modifiers, 20.0F), AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 440, 0);
            // q(true) closes the handle box node, and q(false) closes the group opened with
            // d0(-1102476001).
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1096232384);
            composer.endReplaceGroup();
         }

         // Weight 1 with fill true lets the title row take the width left between the handle and
         // the switch. The name inside it uses weight 1 without fill.
         LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
         boolean selected = this.selected;
         // The title click and the details click are both built from profile and selected. They
         // use variant bytes 1 and 0, so they are separate ProfileClickAction objects.
         boolean titleClickChanged = composer.changedInstance(profile) | composer.changed(selected);
         Object titleClick = composer.rememberedValue();
         if (titleClickChanged || titleClick == empty) {
            titleClick = new ProfileClickAction(profile, selected, (byte)1);
            composer.updateRememberedValue(titleClick);
         }

         Modifier titleModifier = l7.q(titleWeight, (Function1)titleClick);
         MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(8.0F), centerVertically, composer, 54);
         int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, titlePolicy);
         Updaters.set(composer, setLocals, titleLocals);
         Updaters.applyKeyHash(titleHash, composer, setHash, composer);
         Updaters.set(composer, setModifier, titleMaterialized);
         String name = profile.getName();
         CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
         TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
         // Starts from the b.i text style of the theme and passes FontWeight.Companion.getSemiBold() to TextBridges.copy; all other
         // arguments are zeros and nulls.
         TextStyle nameStyle = TextBridges.copy(baseStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
         TextBridges.text(name, new LayoutWeightElement(1.0F, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110588);
         CornerBasedShape badgeShape = RoundedCornerShapeKt.getCircleShape();
         boolean highlighted = this.isHighlighted;
         long badgeColor;
         // Highlighted cards take badge colours a.c and a.d from the theme, and all others take
         // a.r and a.s. Each lookup sits in its own d0 group closed by q(false), with two keys per
         // choice.
         if (highlighted) {
            composer.startReplaceGroup(421698658);
            badgeColor = AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(421825572);
            badgeColor = Material3Bridges.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
         }

         long badgeContentColor;
         if (highlighted) {
            composer.startReplaceGroup(422014176);
            badgeContentColor = Material3Bridges.onPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(422143074);
            badgeContentColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
         }

         // The badge body is a HeadlineContent built from headline and wrapped by ComposeRuntime.composableLambda with a
         // fixed key. The q(true) after it closes the title row.
         Material3Bridges.surface(null, badgeShape, badgeColor, badgeContentColor, 0.0F, 0.0F, null, ComposeRuntime.composableLambda(-432888095, new HeadlineContent(this.headline, (byte)23), composer), composer, 12582912, 113);
         composer.endNode();
         // The switch shows profile.getEnabled(). Its action captures onToggle and profile and is
         // rebuilt only when one of these changes.
         boolean enabled = profile.getEnabled();
         Function2 onToggle = this.onToggle;
         boolean toggleChanged = composer.changed(onToggle) | composer.changedInstance(profile);
         Object toggleAction = composer.rememberedValue();
         if (toggleChanged || toggleAction == empty) {
            toggleAction = new ProfileToggleAction(onToggle, profile, (byte)0);
            composer.updateRememberedValue(toggleAction);
         }

         SwitchKt.Switch(enabled, (Function1)toggleAction, null, null, false, null, null, composer, 0, 124);
         // Closes the header row, leaving the outer column open for the details.
         composer.endNode();

         // Resolve a display label for every override target.
         Iterable<String> overrideTargets = (Iterable)profile.getOverrides().values();
         ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overrideTargets, 10));
         Iterator<String> targetIterator = overrideTargets.iterator();
         while (targetIterator.hasNext()) {
            String target = targetIterator.next();
            // Linear search over channels. The first channel whose id or interface name passes
            // j81.v against the target is used, so with duplicates the earlier list entry wins.
            // With n targets and m channels this takes up to n times m checks.
            Object matchedChannel = null;
            Iterator channelIterator = this.channels.iterator();
            while (channelIterator.hasNext()) {
               Object candidate = channelIterator.next();
               NetworkChannel candidateChannel = (NetworkChannel)candidate;
               if (Intrinsics.areEqual(candidateChannel.getId(), target) || Intrinsics.areEqual(candidateChannel.getInterfaceName(), target)) {
                  matchedChannel = candidate;
                  break;
               }
            }

            NetworkChannel channel = (NetworkChannel)matchedChannel;
            Context context = this.context;
            String label;
            // Label precedence works as follows. The literal target "default" always uses string
            // 2131428779, even if a channel matches it. Next comes a matched channel. Then come
            // targets accepted by o43.j0 with "ssid:", whose text goes through h43.B0. Anything
            // else goes to interfaceLabel.
            if (Intrinsics.areEqual(target, "default")) {
               label = context.getString(2131428779);
            } else if (channel != null) {
               label = InterfaceFilter.describe(context, channel);
            } else if (StringsKt.startsWith(target, "ssid:", false)) {
               label = StringsKt.removePrefix(target, "ssid:");
            } else {
               label = InterfaceFilter.describeName(context, target);
            }

            labels.add(label);
         }

         // The labels pass through m00.u1 and then m00.r1, and only that result is shown and
         // tested for emptiness. The counts in the rules text still come from the full overrides
         // map.
         List uniqueLabels = CollectionsKt.toList(CollectionsKt.toMutableSet(labels));
         // The left indent is 40 exactly when the handle is shown, using the same size > 1 test.
         // 40 equals the 32 handle size plus the 8 row spacing; otherwise the indent is 0.
         Modifier detailsBase = LayoutBridges.padding(SizeKt.fillMaxWidth(modifiers, 1.0F), ((List)listState.getValue()).size() > 1 ? 40.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14);
         boolean detailsClickChanged = composer.changedInstance(profile) | composer.changed(selected);
         Object detailsClick = composer.rememberedValue();
         if (detailsClickChanged || detailsClick == empty) {
            detailsClick = new ProfileClickAction(profile, selected, (byte)0);
            composer.updateRememberedValue(detailsClick);
         }

         Modifier detailsModifier = l7.q(detailsBase, (Function1)detailsClick);
         Arrangement.HorizontalOrVertical detailsSpacing = AppListBridges.spacedBy(2.0F);
         MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(detailsSpacing, start, composer, 6);
         int detailsHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
         Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, detailsPolicy);
         Updaters.set(composer, setLocals, detailsLocals);
         Integer detailsHashValue = detailsHash;
         Updaters.set(composer, setHash, detailsHashValue);
         Updaters.commit(composer);
         Updaters.set(composer, setModifier, detailsMaterialized);
         // The summary text depends on the trigger subtype. SsidMatch with no ssids uses one
         // string. With ssids, it uses a prefix string, a space, then the ssids passed to m00.a1
         // with " / ". WifiLinkCount, CellularOnly, Always and Manual each map to a fixed string
         // with its own group key.
         ScenarioTrigger trigger = profile.getTrigger();
         ScenarioVpnCondition vpnCondition = profile.getVpnCondition();
         composer.startReplaceGroup(-2015028225);
         String summary;
         if (trigger instanceof ScenarioTrigger.SsidMatch) {
            composer.startReplaceGroup(588133136);
            ScenarioTrigger.SsidMatch match = (ScenarioTrigger.SsidMatch)trigger;
            if (match.getSsids().isEmpty()) {
               summary = TextBridges.stringResourceInGroup(composer, 1052281160, 2131428322, composer, false);
            } else {
               composer.startReplaceGroup(1052379120);
               summary = StringResources_androidKt.stringResource(2131428321, composer, 0) + " " + CollectionsKt.joinToString(match.getSsids(), " / ", "", "", -1, "...", null);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            int groupKey;
            int textRes;
            if (trigger instanceof ScenarioTrigger.WifiLinkCount) {
               groupKey = 588143102;
               textRes = 2131428319;
            } else if (trigger instanceof ScenarioTrigger.CellularOnly) {
               groupKey = 588146528;
               textRes = 2131428318;
            } else if (trigger instanceof ScenarioTrigger.Always) {
               groupKey = 588149822;
               textRes = 2131428317;
            } else {
               // Any other trigger subtype throws NoWhenBranchMatchedException, so a new subtype
               // needs its own branch here.
               if (!(trigger instanceof ScenarioTrigger.Manual)) {
                  throw new NoWhenBranchMatchedException();
               }

               groupKey = 588153054;
               textRes = 2131428320;
            }

            summary = TextBridges.stringResourceInGroup(composer, groupKey, textRes, composer, false);
         }

         // Manual triggers never get the VPN suffix. For other triggers, the condition's ordinal
         // is looked up in vpnConditionMap. Cases 1 and 2 append " · " and a string, case 3
         // appends nothing, and any other value throws.
         if (!(trigger instanceof ScenarioTrigger.Manual)) {
            switch (ScenarioProfileCardMappings.vpnConditionMap[vpnCondition.ordinal()]) {
               case 1:
                  composer.startReplaceGroup(588159470);
                  summary = summary + " \u00b7 " + StringResources_androidKt.stringResource(2131428330, composer, 0);
                  composer.endReplaceGroup();
                  break;
               case 2:
                  composer.startReplaceGroup(588163471);
                  summary = summary + " \u00b7 " + StringResources_androidKt.stringResource(2131428328, composer, 0);
                  composer.endReplaceGroup();
                  break;
               case 3:
                  composer.startReplaceGroup(588167139);
                  composer.endReplaceGroup();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }

         // Closes the group opened with key -2015028225 before the summary branches.
         composer.endReplaceGroup();
         TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
         long summaryColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
         TextBridges.text(summary, null, summaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960, 110586);
         String rulesText;
         // There are four cases, set by bypassBaseRules and by whether the label list is empty.
         // Bypass with no labels gives 2131428222. Bypass with labels uses 2131361792, and no
         // bypass with labels uses 2131361793; both receive the overrides size once as a count and
         // once as an argument, plus the joined labels. No bypass and no labels gives 2131428253.
         if (profile.getBypassBaseRules() && uniqueLabels.isEmpty()) {
            rulesText = TextBridges.stringResourceInGroup(composer, -1364549805, 2131428222, composer, false);
         } else if (profile.getBypassBaseRules()) {
            composer.startReplaceGroup(-1364545444);
            rulesText = StringResources_androidKt.pluralStringResource(
               2131361792, profile.getOverrides().size(), new Object[]{profile.getOverrides().size(), CollectionsKt.joinToString(uniqueLabels, " / ", "", "", -1, "...", null)}, composer
            , 0);
            composer.endReplaceGroup();
         } else if (!uniqueLabels.isEmpty()) {
            composer.startReplaceGroup(-1364528762);
            rulesText = StringResources_androidKt.pluralStringResource(
               2131361793, profile.getOverrides().size(), new Object[]{profile.getOverrides().size(), CollectionsKt.joinToString(uniqueLabels, " / ", "", "", -1, "...", null)}, composer
            , 0);
            composer.endReplaceGroup();
         } else {
            rulesText = TextBridges.stringResourceInGroup(composer, -1364532369, 2131428253, composer, false);
         }

         TextStyle rulesStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
         TextBridges.text(rulesText, null, AppListBridges.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, rulesStyle, composer, 0, 24960, 110586);
         String profileId = profile.getId();
         // A profile absent from overrideCounts counts as 0, and only a count above 0 is shown. A
         // missing id or a 0 takes the empty group 650021185, while a count of 5 shows string
         // 2131428228 formatted with 5.
         Integer storedCount = (Integer)this.overrideCounts.get(profileId);
         int count;
         if (storedCount != null) {
            count = storedCount;
         } else {
            count = 0;
         }

         Integer shownCount = null;
         if (count > 0) {
            shownCount = count;
         }

         if (shownCount == null) {
            composer.startReplaceGroup(650021185);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(650021186);
            String countText = StringResources_androidKt.stringResource(2131428228, new Object[]{shownCount.intValue()}, composer, 0);
            TextStyle countStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextBridges.text(countText, null, AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }

         // Closes the details column. A divider drawn with AppListBridges.withAlpha at 0.25 in colour B follows
         // before the action row.
         composer.endNode();
         Material3Bridges.horizontalDivider(null, 0.0F, AppListBridges.withAlpha(0.25F, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), composer, 0, 3);

         // Action row.
         Modifier actionsModifier = SizeKt.fillMaxWidth(modifiers, 1.0F);
         MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(2.0F), centerVertically, composer, 54);
         int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
         Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, actionsPolicy);
         Updaters.set(composer, setLocals, actionsLocals);
         Updaters.applyKeyHash(actionsHash, composer, setHash, composer);
         Updaters.set(composer, setModifier, actionsMaterialized);
         // One padding object (8, 4, 8, 4) is shared by all three text buttons.
         PaddingValues buttonPadding = ToolsUi.paddingValues(8.0F, 4.0F, 8.0F, 4.0F);
         // The edit button exists only for enabled profiles. Disabled ones run the empty group
         // 974566057, so both branches stay balanced.
         if (profile.getEnabled()) {
            composer.startReplaceGroup(973324445);
            boolean editable = this.editable;
            boolean editChanged = composer.changed(editable);
            Function1 onEdit = this.onEdit;
            // editState is captured when the action is created but is not part of the change
            // check. The stored ProfileEditAction keeps its first editState until another input
            // changes.
            editChanged = editChanged | composer.changed(onEdit) | composer.changedInstance(profile);
            Set editSelection = this.editSelection;
            editChanged = editChanged | composer.changedInstance(editSelection);
            Object editAction = composer.rememberedValue();
            if (editChanged || editAction == empty) {
               editAction = new ProfileEditAction(editable, onEdit, profile, editSelection, this.editState);
               composer.updateRememberedValue(editAction);
            }

            ButtonKt.TextButton((Function0)editAction, null, false, null, null, null, null, buttonPadding, null, ComposeRuntime.composableLambda(574267377, new ProfileButtonContent((byte)0, this.highlightedIds, profile, editable), composer), composer, 817889280, 382);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(974566057);
            composer.endReplaceGroup();
         }

         Function1 onPrimaryAction = this.onPrimaryAction;
         boolean primaryChanged = composer.changed(onPrimaryAction) | composer.changedInstance(profile);
         Object primaryAction = composer.rememberedValue();
         if (primaryChanged || primaryAction == empty) {
            primaryAction = new ProfileCallbackAction(onPrimaryAction, profile, (byte)0);
            composer.updateRememberedValue(primaryAction);
         }

         // The primary and secondary buttons are always drawn. Each uses a ProfileCallbackAction
         // built from its callback and the profile, told apart by variant byte 0 or 1.
         ButtonKt.TextButton((Function0)primaryAction, null, false, null, null, null, null, buttonPadding, null, ScenarioCardComposables.primaryActionContent, composer, 817889280, 382);
         Function1 onSecondaryAction = this.onSecondaryAction;
         boolean secondaryChanged = composer.changed(onSecondaryAction) | composer.changedInstance(profile);
         Object secondaryAction = composer.rememberedValue();
         if (secondaryChanged || secondaryAction == empty) {
            secondaryAction = new ProfileCallbackAction(onSecondaryAction, profile, (byte)1);
            composer.updateRememberedValue(secondaryAction);
         }

         ButtonKt.TextButton((Function0)secondaryAction, null, false, null, null, null, null, buttonPadding, null, ScenarioCardComposables.secondaryActionContent, composer, 817889280, 382);
         // A weight 1 filler with fill true pushes the menu button to the end of the row.
         SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
         // Only profile is checked, so actionMenuState is the one current when the menu action was
         // last built.
         boolean menuChanged = composer.changedInstance(profile);
         Object menuAction = composer.rememberedValue();
         if (menuChanged || menuAction == empty) {
            menuAction = new ProfileMenuAction(profile, this.actionMenuState, (byte)23);
            composer.updateRememberedValue(menuAction);
         }

         IconButtonKt.IconButton((Function0)menuAction, AppListBridges.size(modifiers, 36.0F), false, null, null, null, ScenarioCardComposables.menuButtonContent, composer, 1572912, 60);
         // The first q(true) closes the action row, and the second closes the outer column opened
         // at the top.
         composer.endNode();
         composer.endNode();
      } else {
         // Reached when composer.U returned false. Nothing is drawn, and the same ij3.a result is
         // returned.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
