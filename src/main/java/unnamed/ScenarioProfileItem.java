/*
 * Composable row body that draws a scenario profile as nested columns built by hand with the
 * composer, then a FlowRow of actions supplied by ProfileActions. invoke reads the profile, the id
 * sets and linkCounts captured at construction, resolves each text to a string resource or a
 * derived label, and emits the text nodes in a fixed order. Every conditional piece sits in a
 * replace group with its own key, so the slot table stays aligned when the branch taken changes
 * between recompositions. Each startReusableNode is paired with an endNode, so the nesting must be
 * kept intact when nodes are added or moved.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowLayoutKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;

/**
 * A profile row.
 *
 * <p>It shows the name, trigger, override summary, status, and link count.</p>
 */
public final class ScenarioProfileItem implements Function2 {
    public final ScenarioProfile profile;
    public final boolean selectable;
    /**
     * Ids of profiles picked while selectable is on; consulted for the status text only when
     * selectable is true.
     */
    public final Set selectedIds;
    /**
     * Ids checked for the status text only when the profile is enabled and selectable is false.
     */
    public final Set activeIds;
    /**
     * Maps a profile id to an Integer count; a missing id counts as 0.
     */
    public final Map linkCounts;
    /**
     * NetworkChannel list searched to turn override values into readable labels.
     */
    public final List channels;
    public final Context context;
    /**
     * onToggle, expandedIds, onEdit, onDelete, content, onMore and state are not read here; they
     * are handed unchanged to ProfileActions for the action row.
     */
    public final Function1 onToggle;
    public final Set expandedIds;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function2 content;
    public final Function1 onMore;
    public final MutableState state;

    public ScenarioProfileItem(ScenarioProfile profile,
                               boolean selectable,
                               Set selectedIds,
                               Set activeIds,
                               Map linkCounts,
                               List channels,
                               Context context,
                               Function1 onToggle,
                               Set expandedIds,
                               Function1 onEdit,
                               Function1 onDelete,
                               Function2 content,
                               Function1 onMore,
                               MutableState state) {
        this.profile = profile;
        this.selectable = selectable;
        this.selectedIds = selectedIds;
        this.activeIds = activeIds;
        this.linkCounts = linkCounts;
        this.channels = channels;
        this.context = context;
        this.onToggle = onToggle;
        this.expandedIds = expandedIds;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.content = content;
        this.onMore = onMore;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // dirty is false only when the low two bits are exactly 2, e.g. changed 6 gives 2 and is
        // not dirty, while changed 5 gives 1 and is dirty; bit 0 goes separately to shouldExecute.
        boolean dirty = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, skipFlag, dirty)) {
            Modifier.Companion companion = Modifier.Companion;
            // Outer column: full width, paddingAll 10, children spaced 4 apart and start-aligned.
            Modifier m = SettingsUi.paddingAll(SizeKt.fillMaxWidth(companion, 1.0F), 10.0F);
            Arrangement.HorizontalOrVertical spacing = AppListBridges.spacedBy(4.0F);
            Alignment.Companion.getClass();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy painterBackground = ColumnKt.columnMeasurePolicy(spacing, alignment, composerImpl, 6);
            // The composite key hash is read before the node starts, then stored on the node
            // through setCompositeKeyHash.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier m1 = ComposedModifierKt.materializeModifier(composerImpl, m);
            ComposeUiNode.Companion.getClass();
            // A new LayoutNode is created only while the composer is inserting; on recomposition
            // the existing node is reused, then updated through the setters below.
            composerImpl.startReusableNode();
            boolean startReusableNode = composerImpl.getInserting();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            if (startReusableNode) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composerImpl, setMeasurePolicy, painterBackground);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composerImpl, setCompositeKeyHash, keyHashValue);
            // commit runs once, after the first node's composite key is set; the inner nodes use
            // applyKeyHash instead.
            Updaters.commit(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composerImpl, setModifier, m1);
            // The second column uses a top arrangement with no spacing and the same start
            // alignment; the third builds the same policy again with a padded modifier.
            Arrangement.Vertical measurePolicy = Arrangement.INSTANCE.getTop();
            MeasurePolicy painterBackground2 = ColumnKt.columnMeasurePolicy(measurePolicy, alignment, composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, painterBackground2);
            Updaters.set(composerImpl, setLocalMap, localMap2);
            Updaters.applyKeyHash(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, modifier);
            // The third column holds the texts and is offset by 13 through LayoutBridges.padding.
            Modifier paddedModifier = LayoutBridges.padding(companion, 13.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy painterBackground3 = ColumnKt.columnMeasurePolicy(measurePolicy, alignment, composerImpl, 0);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, painterBackground3);
            Updaters.set(composerImpl, setLocalMap, localMap3);
            Updaters.applyKeyHash(keyHash3, composerImpl, setCompositeKeyHash, composerImpl);
            Updaters.set(composerImpl, setModifier, modifier2);
            ScenarioProfile profile = this.profile;
            String text = profile.getName();
            CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
            TextStyle color = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
            FontWeight.Companion.getClass();
            // Profile name, in titleMedium with the weight overridden to SemiBold.
            TextBridges.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextBridges.copy(color, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
            ScenarioTrigger trigger = profile.getTrigger();
            Number number = null;
            String text2;
            // Trigger text: each known ScenarioTrigger subtype maps to its own string resource
            // inside a replace group keyed per branch.
            if (trigger instanceof ScenarioTrigger.SsidMatch) {
                composerImpl.startReplaceGroup(1478984557);
                ScenarioTrigger.SsidMatch ssidMatch = (ScenarioTrigger.SsidMatch) trigger;
                // An SsidMatch with no SSIDs gets a fixed string; otherwise a prefix string is
                // followed by every SSID joined by " / " with no limit, e.g. [Home, Office] gives
                // the prefix then "Home / Office".
                if (ssidMatch.getSsids().isEmpty()) {
                    text2 = TextBridges.stringResourceInGroup(composerImpl, -1396095489, 2131427882, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-1396005589);
                    text2 = StringResources_androidKt.stringResource(2131427881, composerImpl, 0) + " " + CollectionsKt.joinToString(ssidMatch.getSsids(), " / ", "", "", -1, "...", null);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else if (trigger instanceof ScenarioTrigger.WifiLinkCount) {
                text2 = TextBridges.stringResourceInGroup(composerImpl, 1478993775, 2131427879, composerImpl, false);
            } else if (trigger instanceof ScenarioTrigger.CellularOnly) {
                text2 = TextBridges.stringResourceInGroup(composerImpl, 1478997073, 2131427878, composerImpl, false);
            } else if (trigger instanceof ScenarioTrigger.Always) {
                text2 = TextBridges.stringResourceInGroup(composerImpl, 1479000239, 2131427877, composerImpl, false);
            } else if (trigger instanceof ScenarioTrigger.Manual) {
                text2 = TextBridges.stringResourceInGroup(composerImpl, 1479003343, 2131427880, composerImpl, false);
            } else {
                // Any other trigger subtype opens and closes an empty group, reports an unmatched
                // branch and returns null instead of Unit.
                composerImpl.startReplaceGroup(1478983319);
                composerImpl.endReplaceGroup();
                CoreBridges.noWhenBranchMatched();
                return null;
            }
            TextStyle style2 = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
            // Trigger text uses bodyMedium in the scheme's primary color.
            TextBridges.text(text2, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composerImpl, 0, 0, 131066);
            // Override values are network ids; each becomes one label, in iteration order.
            Iterable<String> linkValues = (Iterable) profile.getOverrides().values();
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkValues, 10));
            for (String networkId : linkValues) {
                Iterator iterator2 = this.channels.iterator();
                Object match = null;
                while (true) {
                    if (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        NetworkChannel networkChannel = (NetworkChannel) next;
                        // The first channel whose id or interface name equals the value wins; if
                        // none does, channel stays null.
                        if (!Intrinsics.areEqual(networkChannel.getId(), networkId) && !Intrinsics.areEqual(networkChannel.getInterfaceName(), networkId)) {
                            continue;
                        }
                        match = next;
                        break;
                    }
                    break;
                }
                NetworkChannel channel = (NetworkChannel) match;

                Context context = this.context;
                String text4;
                // Label choice: the literal "default" gets its own string even if a channel
                // matches; a matched channel is described by InterfaceFilter.describe; an
                // unmatched "ssid:" value shows the bare SSID, e.g. "ssid:Home" gives "Home";
                // anything else goes to describeName.
                if (Intrinsics.areEqual(networkId, "default")) {
                    text4 = context.getString(2131428118);
                } else if (channel != null) {
                    text4 = InterfaceFilter.describe(context, channel);
                } else {
                    networkId.getClass();
                    if (StringsKt.startsWith(networkId, "ssid:", false)) {
                        text4 = StringsKt.removePrefix(networkId, "ssid:");
                    } else {
                        text4 = InterfaceFilter.describeName(context, networkId);
                    }
                }
                values.add(text4);
            }

            // Duplicate labels collapse while first-seen order is kept, since toSet keeps
            // insertion order; two overrides resolving to the same channel yield one label.
            List labels = CollectionsKt.toList(CollectionsKt.toSet(values));
            String totalEntries1;
            // Labels are empty exactly when there are no overrides, and a fixed string resource is
            // used.
            if (labels.isEmpty()) {
                totalEntries1 = TextBridges.stringResourceInGroup(composerImpl, 1394686604, 2131427855, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1394690115);
                // The plural form follows the raw override count, not the deduplicated label
                // count: 3 overrides mapping to 2 labels pick the quantity for 3 and print 3 with
                // both labels.
                int size = profile.getOverrides().size();
                Object[] formatArgs = {profile.getOverrides().size(), CollectionsKt.joinToString(labels, " / ", "", "", -1, "...", null)};
                // Resources come from the LocalResources composition local, read with consume,
                // rather than from the captured context.
                totalEntries1 = ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getQuantityString(2131361792, size, Arrays.copyOf(formatArgs, 2));
                composerImpl.endReplaceGroup();
            }
            CompositionLocal local2 = ColorSchemeKt.getLocalColorScheme();
            TextStyle style3 = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
            TextBridges.text(totalEntries1, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style3, composerImpl, 0, 0, 131066);
            boolean enabled = profile.getEnabled();
            boolean selectable = this.selectable;
            Set selectedIds = this.selectedIds;
            // Status precedence: a disabled profile always gets the first resource; if selectable,
            // membership in selectedIds picks between the next two; only when not selectable does
            // activeIds choose between the last two. E.g. enabled, selectable and id absent from
            // selectedIds gives 2131427869.
            int statusTextId = !enabled ? 2131427868 : (selectable && selectedIds.contains(profile.getId())) ? 2131427870 : selectable ? 2131427869 : this.activeIds.contains(profile.getId()) ? 2131427871 : 2131427872;
            String text6 = StringResources_androidKt.stringResource(statusTextId, composerImpl, 0);
            TextBridges.text(text6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelMedium(), composerImpl, 0, 0, 131070);
            String id = profile.getId();
            // A missing id or a count of 0 or less shows no link text.
            Integer count = (Integer) this.linkCounts.get(id);
            int linkCount;
            if (count != null) {
                linkCount = count;
            } else {
                linkCount = 0;
            }
            Number boxedCount = linkCount;
            if (linkCount > 0) {
                number = boxedCount;
            }
            // Keys 287249092 and 287249093 differ so the slot table tells the empty and filled
            // branches apart.
            if (number == null) {
                composerImpl.startReplaceGroup(287249092);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(287249093);
                String countText = StringResources_androidKt.stringResource(2131427839, new Object[]{number.intValue()}, composerImpl, 0);
                TextStyle style4 = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium();
                TextBridges.text(countText, null, AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style4, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            // Closes the text column; the FlowRow below lands in the second column, and the next
            // two endNode calls close the second and outer columns.
            composerImpl.endNode();
            // Action row spaced 2 apart; its content lambda is remembered under a fixed key and
            // tracked, so the ProfileActions built on each run updates the remembered lambda's
            // body rather than replacing the group.
            FlowLayoutKt.FlowRow(null, AppListBridges.spacedBy(2.0F), null, null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-192721888, true, new ProfileActions(profile, selectable, this.onToggle, this.expandedIds, this.onEdit, this.onDelete, this.content, this.onMore, this.state, selectedIds), composerImpl, 54),
                    composerImpl, 1572912, 61);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // A skipped composition keeps the previously emitted nodes as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
