/*
 * The channels of the test of all channels (TestAllContent's list): ChannelUiLambda kind 4, moved here
 * (ChannelUiLambda, a grab-bag whose other kinds cannot build, stays out). One row a channel under a
 * divider: its transport icon and name, a spinner while its health is probed, else its latency badge from the
 * health map, else the latency of its test result; below, "testing" with a spinner, the result in words, or
 * the idle text; and, but for a hotspot, a button that hands the channel to the caller's action.
 * Mended here: the result helpers ChannelDefaults.* are ChannelHealthProbe's, the badge map's values
 * (ChannelBadge) are the health probe's NetworkSummary, and the latency badge's content is LatencyBadge
 * (SwitchLambda kind 7).
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.RadioButtonKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.Arrangement;

/**
 * ChannelUiLambda kind 4: the test-all channel list.
 */
public final class TestAllChannelList implements Function2 {
   /**
    * first through fourth are untyped slots whose meaning depends on branch. In branch 4, for
    * example, first is the MainUiState, second the badge map, third the toggle callback and
    * fourth the Context. Constructors do not always fill them in field order, so check each
    * constructor against the case that reads it.
    */
   public final Object first;
   public final Object second;
   public final Object fourth;
   /**
    * Its role depends on branch. Branches 1, 2 and 4 disable their button, text field or toggle
    * buttons when it is true, and branch 5 uses it as the radio button's selected state. The
    * delegating branches pass it on unchanged.
    */
   public final boolean expanded;
   public final Object third;

   /**
    * Used for branches whose fourth slot is a Context, which are 2 and 4. third is untyped here:
    * branch 2 reads it as a Set and branch 4 as a Function1.
    */
   public TestAllChannelList(Object first, Object second, boolean expanded, Object third, Context fourth, byte branch) {
      this.first = first;
      this.second = second;
      this.expanded = expanded;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Called with the composer and the caller's changed flags as an Integer, and always returns
    * Unit.INSTANCE. Values shared by several branches are read once here: the default alignments,
    * the empty-slot sentinel and the layout node factory.
    */
   @Override
   public Object invoke(Object composerObj, Object changedObj) {
      final Object second = this.second;
      final Object first = this.first;
      final Object fourth = this.fourth;
      final Object third = this.third;
      final boolean expanded = this.expanded;
      final Alignment.Horizontal horizontal = Alignment.Companion.getStart();
      final Object emptyValue = Composer.Companion.getEmpty();
      final Unit instance = Unit.INSTANCE;
      final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
         final MainUiState state = (MainUiState)first;
         final Map map = (Map)second;
         final Function1 onToggle = (Function1)third;
         final Context context = (Context)fourth;
         final Composer composer = (Composer)composerObj;
         final int changed = (int)changedObj;
         final boolean hasChanges = (changed & 0x3) != 2;
         final Composer composerImpl = (Composer)composer;
         if (ComposeRuntime.shouldExecute(composerImpl, changed & 0x1, hasChanges)) {
            // The outer column fills the available width and stacks one row per channel.
            final Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, composerImpl, 0);
            final int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            final ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(nodeFactory);
            }
            else {
               composerImpl.useNode();
            }
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            final Integer keyHashValue = keyHash;
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            final ComposeUiNode.Companion settersAfterHash = ComposeUiNode.Companion;
            Updaters.commit(composerImpl);
            Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(521621409);
            final ChannelProbeUiState config = state.channelProbe;
            final Iterator iterator = config.channels.iterator();
            // index counts rows from 0 and decides whether a divider precedes the row.
            int index = 0;
            while (iterator.hasNext()) {
               final Object next = iterator.next();
               final int nextIndex = index + 1;
               // index goes negative only if the counter wraps past Integer.MAX_VALUE. The
               // helper is then called, and throw null ends the path in either case.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               final NetworkChannel channel = (NetworkChannel)next;
               // A divider precedes every row except the first, so three channels give two
               // dividers. Its color is the theme divider at 0.35 alpha. The else branch opens
               // an empty group under another key to keep the group structure stable.
               if (index > 0) {
                  composerImpl.startReplaceGroup(99145418);
                  Material3Bridges.horizontalDivider(null, 0.0f, AppListBridges.withAlpha(0.35f, SettingsUi.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), composerImpl, 0, 3);
                  composerImpl.endReplaceGroup();
               }
               else {
                  composerImpl.startReplaceGroup(99357799);
                  composerImpl.endReplaceGroup();
               }
               // The status string is looked up by channel id and is null when the config holds
               // none.
               final String status = (String)config.testResults.get(channel.getId());
               final ChannelHealthProbe defaults = ChannelHealthProbe.INSTANCE;
               // infoValue comes from ChannelHealthProbe.isInfoValue. infoStatus is true when the
               // status starts with the "INFO_" prefix. Both pick icons and colors below, and
               // infoValue takes precedence.
               final boolean infoValue = ChannelHealthProbe.isInfoValue(status);
               final boolean infoStatus = status != null && StringsKt.startsWith(status, "INFO_", false);
               EgressSummary summary;
               // A summary is parsed only when a status exists. A null summary later shows the
               // idle text.
               if (status != null) {
                  summary = ChannelHealthProbe.parseStatus(status);
               }
               else {
                  summary = null;
               }
               // The badge comes from the map by channel id. contains marks a pending channel
               // and contains2 a busy one, both read from the config's id sets.
               final NetworkSummary badge = (NetworkSummary)map.get(channel.getId());
               final boolean contains = config.testingChannelIds.contains(channel.getId());
               final boolean contains2 = config.probingHealthChannelIds.contains(channel.getId());
               final Modifier.Companion modifier = Modifier.Companion;
               // The channel row fills the width with symmetric padding of 14.0 and 10.0, and
               // its children are spaced 10.0 apart.
               final Modifier rowModifier = ToolsUi.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 14.0f, 10.0f);
               final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(10.0f), vertical, composerImpl, 54);
               final int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
               final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
               ComposeUiNode.Companion.getClass();
               final ComposeUiNode.Companion rowSetters = ComposeUiNode.Companion;
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               }
               else {
                  composerImpl.useNode();
               }
               final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
               final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Updaters.set(composerImpl, setLocalMap, rowLocalMap);
               final Integer rowKeyHashValue = rowKeyHash;
               final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               Updaters.set(composerImpl, setKeyHash, rowKeyHashValue);
               final ComposeUiNode.Companion rowSettersAfterHash = ComposeUiNode.Companion;
               Updaters.commit(composerImpl);
               final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               // Sets the row node's modifier and returns a weight of 1.0. The info column
               // below uses that weight, so it takes the row's remaining width beside the
               // toggle button.
               Updaters.set(composerImpl, setModifier, rowMaterialized);
               final Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
               // The info column holds the title row and the status line, spaced 4.0 apart.
               final MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(AppListBridges.spacedBy(4.0f), horizontal, composerImpl, 6);
               final int infoKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               final CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
               final Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               }
               else {
                  composerImpl.useNode();
               }
               Updaters.set(composerImpl, setMeasurePolicy, infoPolicy);
               Updaters.set(composerImpl, setLocalMap, infoLocalMap);
               // This helper applies the key hash in one call instead of the set-then-commit
               // pair used for the outer nodes.
               Updaters.applyKeyHash(infoKeyHash, composerImpl, setKeyHash, composerImpl);
               Updaters.set(composerImpl, setModifier, infoMaterialized);
               // The title row holds the transport icon, the name and an optional indicator,
               // spaced 6.0 apart.
               final MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(6.0f), vertical, composerImpl, 54);
               final int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               final CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
               final Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               }
               else {
                  composerImpl.useNode();
               }
               Updaters.set(composerImpl, setMeasurePolicy, titlePolicy);
               Updaters.set(composerImpl, setLocalMap, titleLocalMap);
               Updaters.applyKeyHash(titleKeyHash, composerImpl, setKeyHash, composerImpl);
               Updaters.set(composerImpl, setModifier, titleMaterialized);
               // A 16.0 transport icon chosen from the channel's transport type and tinted with
               // the primary color.
               SharedUi.icon(PainterResources_androidKt.painterResource(TransportIcons.iconFor(channel.getTransportType()), composerImpl, 0), null, AppListBridges.size(modifier, 16.0f), AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), composerImpl, 440, 0);
               final String name = InterfaceFilter.describe(context, channel);
               final TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyLarge();
               final Modifier nameWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false);
               TextOverflow.Companion.getClass();
               // The name gets an unfilled weight of 1.0, so it takes the free space and pushes
               // the indicator to the end of the title row.
               TextBridges.text(name, nameWeight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composerImpl, 0, 24960, 110588);
               // Indicator precedence: a busy spinner for non-hotspot channels, else the map
               // badge for non-hotspot channels, else the parsed status badge when not pending,
               // else nothing. A hotspot channel that is not pending and has a summary badge
               // shows the status badge, because the first two checks need a non-hotspot
               // channel.
               if (!channel.isHotspot() && contains2) {
                  composerImpl.startReplaceGroup(-1801921773);
                  Material3Bridges.circularProgress(AppListBridges.size(modifier, 14.0f), 0L, 1.8f, 0L, 0, 0.0f, composerImpl, 390, 58);
                  composerImpl.endReplaceGroup();
               }
               else if (!channel.isHotspot() && badge != null) {
                  composerImpl.startReplaceGroup(-1801572434);
                  ComposeSupport.drawBadge(badge, null, composerImpl, 0);
                  composerImpl.endReplaceGroup();
               }
               else if (summary != null && summary.latencyMs != null && !contains) {
                  composerImpl.startReplaceGroup(-1801367834);
                  // The status badge sits in a rounded surface with the badge background color.
                  // Its content is LatencyBadge (SwitchLambda kind 7) over the summary (its latency in ms), wrapped as a
                  // composable lambda keyed 1035230135.
                  Material3Bridges.surface(null, RoundedCornerShapeKt.RoundedCornerShape(50), AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, 0.0f, 0.0f, null, ComposeRuntime.composableLambda(1035230135, new LatencyBadge(summary), composerImpl), composerImpl, 12582912, 121);
                  composerImpl.endReplaceGroup();
               }
               else {
                  composerImpl.startReplaceGroup(-1800380887);
                  composerImpl.endReplaceGroup();
               }
               // Closes the title row node.
               composerImpl.endNode();
               // Status line precedence: a pending channel shows a 12.0 spinner and a fixed
               // text; otherwise a parsed summary shows an icon and its described status;
               // otherwise an idle text is shown. A channel that is pending and also has a
               // status shows only the pending line.
               if (contains) {
                  composerImpl.startReplaceGroup(2116735110);
                  final MeasurePolicy pendingPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(6.0f), vertical, composerImpl, 54);
                  final int pendingKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  final CompositionLocalMap pendingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  final Modifier pendingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  }
                  else {
                     composerImpl.useNode();
                  }
                  Updaters.set(composerImpl, setMeasurePolicy, pendingPolicy);
                  Updaters.set(composerImpl, setLocalMap, pendingLocalMap);
                  Updaters.applyKeyHash(pendingKeyHash, composerImpl, setKeyHash, composerImpl);
                  Updaters.set(composerImpl, setModifier, pendingMaterialized);
                  Material3Bridges.circularProgress(AppListBridges.size(modifier, 12.0f), 0L, 1.8f, 0L, 0, 0.0f, composerImpl, 390, 58);
                  final String pendingText = StringResources_androidKt.stringResource(2131427509, composerImpl, 0);
                  final TextStyle pendingStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                  TextBridges.text(pendingText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pendingStyle, composerImpl, 0, 0, 131066);
                  // end(true) closes the pending row node, and end(false) closes its replace
                  // group.
                  composerImpl.endNode();
                  composerImpl.endReplaceGroup();
               }
               else if (summary != null) {
                  composerImpl.startReplaceGroup(2117764713);
                  final MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(AppListBridges.spacedBy(5.0f), vertical, composerImpl, 54);
                  final int statusKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  final CompositionLocalMap statusLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  final Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  }
                  else {
                     composerImpl.useNode();
                  }
                  Updaters.set(composerImpl, setMeasurePolicy, statusPolicy);
                  Updaters.set(composerImpl, setLocalMap, statusLocalMap);
                  Updaters.applyKeyHash(statusKeyHash, composerImpl, setKeyHash, composerImpl);
                  Updaters.set(composerImpl, setModifier, statusMaterialized);
                  // The icon follows the same precedence as the tint below: infoValue first,
                  // then infoStatus, then the fallback resource.
                  final Painter statusIcon = PainterResources_androidKt.painterResource(infoValue ? 2131034146 : (infoStatus ? 2131034158 : 2131034134), composerImpl, 0);
                  final Modifier statusIconSize = AppListBridges.size(modifier, 14.0f);
                  long tint;
                  // The tint is errorTint for infoValue, infoTint for infoStatus and primary
                  // otherwise. Each choice is read inside its own replace group.
                  if (infoValue) {
                     composerImpl.startReplaceGroup(-1395097217);
                     tint = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                     composerImpl.endReplaceGroup();
                  }
                  else if (infoStatus) {
                     composerImpl.startReplaceGroup(-1395094270);
                     tint = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                     composerImpl.endReplaceGroup();
                  }
                  else {
                     composerImpl.startReplaceGroup(-1395091231);
                     tint = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                     composerImpl.endReplaceGroup();
                  }
                  SharedUi.icon(statusIcon, null, statusIconSize, tint, composerImpl, 440, 0);
                  // The text is derived from the summary's status through
                  // ChannelHealthProbe.describeStatus with the Context.
                  final String statusText = ChannelHealthProbe.describeStatus(context, summary.detail);
                  final TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                  long textColor;
                  // The text color is errorTint for infoValue and secondaryText in both other
                  // cases, each read under its own group key.
                  if (infoValue) {
                     composerImpl.startReplaceGroup(-1395074945);
                     textColor = AppListBridges.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                     composerImpl.endReplaceGroup();
                  }
                  else if (infoStatus) {
                     composerImpl.startReplaceGroup(-1395071990);
                     textColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                     composerImpl.endReplaceGroup();
                  }
                  else {
                     composerImpl.startReplaceGroup(-1395068694);
                     textColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                     composerImpl.endReplaceGroup();
                  }
                  TextBridges.text(statusText, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, statusStyle, composerImpl, 0, 24960, 110586);
                  // end(true) closes the status row node, and end(false) closes its replace
                  // group.
                  composerImpl.endNode();
                  composerImpl.endReplaceGroup();
               }
               else {
                  composerImpl.startReplaceGroup(2120041353);
                  // Shown when the channel is neither pending nor has a status, in the
                  // placeholder text color.
                  final String idleText = StringResources_androidKt.stringResource(2131427508, composerImpl, 0);
                  final TextStyle idleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                  TextBridges.text(idleText, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, idleStyle, composerImpl, 0, 0, 131066);
                  composerImpl.endReplaceGroup();
               }
               // Closes the info column node.
               composerImpl.endNode();
               // Only non-hotspot channels get a toggle button; hotspots get an empty group
               // under a different key.
               if (!channel.isHotspot()) {
                  composerImpl.startReplaceGroup(-2028202468);
                  // The toggle is disabled while the screen is expanded or the channel is
                  // pending or busy.
                  final boolean enabled = !expanded && !contains && !contains2;
                  final Modifier buttonSize = AppListBridges.size(modifier, 32.0f);
                  // The click action is rebuilt when onToggle or the channel changes. It then
                  // becomes a ChannelUpdateTask that captures both.
                  final boolean callbacksChanged = composerImpl.changed(onToggle) | composerImpl.changedInstance(channel);
                  Object onClick = composerImpl.rememberedValue();
                  remember: {
                     if (!callbacksChanged) {
                        Composer.Companion.getClass();
                        if (onClick != emptyValue) {
                           break remember;
                        }
                     }
                     onClick = new ChannelUpdateTask(onToggle, channel, (byte)4);
                     composerImpl.updateRememberedValue(onClick);
                  }
                  // A 32.0 card whose content is a ChannelLambda given the pending flag, the
                  // busy flag and the channel, so its contents can reflect those states.
                  IconButtonKt.IconButton((Function0)onClick, buttonSize, enabled, null, null, null, (Function2) ComposeRuntime.composableLambda(-1436454504, new ChannelLambda(contains, contains2, channel, (byte)3), composerImpl), composerImpl, 1572912, 56);
                  composerImpl.endReplaceGroup();
               }
               else {
                  composerImpl.startReplaceGroup(-2026870429);
                  composerImpl.endReplaceGroup();
               }
               // Closes the channel row node. Then index advances for the next divider check.
               composerImpl.endNode();
               index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
         }
         else {
            composerImpl.skipToGroupEnd();
         }
         return instance;
   }
}
