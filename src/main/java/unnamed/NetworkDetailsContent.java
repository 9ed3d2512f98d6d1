/*
 * Renders the body of a network-usage card into the composer. An outer node, padded 12 with 8
 * spacing, holds a header row, a subtitle, an optional list of per-interface usage rows and a
 * footer hint. The header row has a title, a colored badge and up to two icon buttons. The
 * subtitle and the rows turn interface names into display labels by searching channels for a
 * matching interface name, and fall back to the raw name when none matches. info.activeInterface
 * sets the subtitle prefix and decides which rows are highlighted. Every group or node opened on
 * the composer is closed in reverse order, and each optional branch opens its own keyed group even
 * when it is empty, so the group structure stays the same between passes.
 */
package unnamed;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import com.dorvaza.model.NetworkChannel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * The fields are fixed at construction and read on every invoke, so showing different data takes a
 * new instance.
 */
public final class NetworkDetailsContent implements Function3 {
    /**
     * Supplies the active interface, the per-interface usage items, the total bytes and the
     * summary count.
     */
    public final NetworkInfo info;
    public final long color;
    /**
     * Nullable click actions; a null value leaves the matching icon button out of the header row.
     */
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final long accentColor;
    public final int style;
    /**
     * Searched in order by interface name to turn raw names into display labels; the first match
     * wins.
     */
    public final ArrayList channels;
    /**
     * Passed to ChannelDefaults.displayName only when a matching channel is found.
     */
    public final Context context;

    public NetworkDetailsContent(NetworkInfo info, long color, Function0 leadingIcon, Function0 trailingIcon, long accentColor,
                                 int style, ArrayList channels, Context context) {
        this.info = info;
        this.color = color;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.accentColor = accentColor;
        this.style = style;
        this.channels = channels;
        this.context = context;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object bits) {
        BoxScope boxScope2 = (BoxScope) boxScope;
        int intValue = ((Integer) bits).intValue();
        boxScope2.getClass();
        Composer composer2 = (Composer) composer;
        // The low bit and the masked comparison of the caller's change bits decide whether the
        // body must run; when shouldExecute returns false, skipToGroupEnd keeps the earlier
        // output.
        if (ComposeRuntime.shouldExecute(composer2, intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier = SettingsUi.paddingAll(Modifier.Companion, 12.0f);
            Arrangement.HorizontalOrVertical arrangementSpec = AppListBridges.spacedBy(8.0f);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangementSpec, horizontal, composer2, 6);
            // The key hash and composition context are read before the node is opened, then
            // written onto that node below.
            int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNode.Companion spacing = ComposeUiNode.Companion;
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first pass the composer is inserting and builds a new layout node; on later
            // passes it reuses the node already at this position.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Measure policy, context, key hash and materialized modifier are stored on the node
            // right after it opens; this outer node is closed by the last endGroup(true) in the
            // body.
            Updaters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updaters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
            Updaters.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash));
            Updaters.commit(composer2);
            Updaters.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // Inner full-width header row; it stays open until the endGroup(true) after the icon
            // buttons.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement.HorizontalOrVertical arrangementSpec2 = AppListBridges.spacedBy(8.0f);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangementSpec2, alignment, composer2, 54);
            int compoundKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
            Updaters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext2);
            Updaters.applyKeyHash(compoundKeyHash2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            Updaters.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);
            String headerTitle = StringResources_androidKt.stringResource(2131427425, composer2, 0);
            CompositionLocal holder = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleMedium();
            FontWeight.Companion.getClass();
            // Copies the title style and swaps only its font weight for the emphasis weight.
            TextStyle headerTextStyle = TextBridges.copy(textStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, null, 16777211);
            long headerColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            TextBridges.text(headerTitle, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), headerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerTextStyle, composer2, 0, 0, 131064);
            RoundedCornerShape badgeShape = Material3Bridges.roundedCornerShape(6.0f);
            // The badge content is kept under a fixed key so every pass finds the same slot; it
            // draws with accentColor and style.
            ComposableLambda content = ComposeRuntime.composableLambda(-1423203040, new TextSection(this.accentColor, this.style, (byte) 1), composer2);
            // Badge surface with rounded corners of 6, filled with this.color.
            Material3Bridges.surface(null, badgeShape, this.color, 0L, 0.0f, 0.0f, null, content, composer2, 12582912, 121);
            Function0 action = this.leadingIcon;
            // Both branches open a group with distinct keys, so adding or removing the button
            // changes only this group and not the positions after it.
            if (action != null) {
                composer2.startReplaceGroup(1541034940);
                IconButtonKt.IconButton(action, AppListBridges.size(Modifier.Companion, 28.0f), false, null, null, null, IconContents.leadingIcon, composer2, 1572912, 60);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1541445287);
                composer2.endReplaceGroup();
            }
            Function0 action2 = this.trailingIcon;
            // Uses the same keyed-group pattern as the leading icon, with its own pair of keys.
            if (action2 != null) {
                composer2.startReplaceGroup(1541496065);
                IconButtonKt.IconButton(action2, AppListBridges.size(Modifier.Companion, 28.0f), false, null, null, null, IconContents.trailingIcon, composer2, 1572912, 60);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1541901607);
                composer2.endReplaceGroup();
            }
            // Closes the header row node.
            composer2.endNode();
            NetworkInfo info = this.info;
            String channelLabel = info.activeInterface;
            ArrayList usageItems = info.usageItems;
            ArrayList channels = this.channels;
            Context context = this.context;
            // The active interface is shown by its channel's label when a matching channel exists.
            if (channelLabel != null) {
                // Example: with activeInterface "wlan0" and a channel whose interface name is
                // "wlan0", channelLabel becomes that channel's display name; with no match it
                // stays "wlan0".
                int size = channels.size();
                NetworkChannel networkChannel = null;
                for (int index = 0; index < size; index++) {
                    NetworkChannel candidate = (NetworkChannel) channels.get(index);
                    if (Intrinsics.areEqual(candidate.getInterfaceName(), channelLabel)) {
                        networkChannel = candidate;
                        break;
                    }
                }
                if (networkChannel != null) {
                    ChannelLabelFormatter labels = ChannelDefaults.instance;
                    channelLabel = InterfaceFilter.describe(context, networkChannel);
                }
            }
            composer2.startReplaceGroup(354597504);
            // The subtitle is "<interface text> · <totals text>" when a label exists, and only the
            // totals text when it does not; both parts come from formatted string resources.
            StringBuilder sb = new StringBuilder();
            if (channelLabel != null) {
                composer2.startReplaceGroup(1563011486);
                sb.append(StringResources_androidKt.stringResource(2131427414, new Object[]{channelLabel}, composer2, 0));
                sb.append(" \u00b7 ");
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1563154675);
                composer2.endReplaceGroup();
            }
            // The totals resource takes two arguments: the formatted byte count and the summary
            // count.
            sb.append(StringResources_androidKt.stringResource(2131427416, new Object[]{ArrayUtils.formatBytes(info.totalBytes), Long.valueOf(info.summaryCount)}, composer2, 0));
            String subtitle = sb.toString();
            composer2.endReplaceGroup();
            CompositionLocal holder3 = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium();
            TextBridges.text(subtitle, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
            // An empty usage list opens only an empty keyed group, so no list node is created.
            if (usageItems.isEmpty()) {
                composer2.startReplaceGroup(-1888713853);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1891550725);
                // Usage list node with 6 spacing; it is closed by the endGroup(true) after the
                // loop.
                Arrangement.HorizontalOrVertical arrangementSpec3 = AppListBridges.spacedBy(6.0f);
                Modifier modifier4 = Modifier.Companion;
                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangementSpec3, horizontal, composer2, 6);
                int compoundKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(composer2, modifier4);
                ComposeUiNode.Companion.getClass();
                ComposeUiNode.Companion spacing2 = ComposeUiNode.Companion;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Updaters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                Updaters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext3);
                Updaters.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash3));
                Updaters.commit(composer2);
                Updaters.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier5);
                // One group wraps the whole loop; the first endGroup(false) after the loop closes
                // it.
                composer2.startReplaceGroup(963393890);
                int itemCount = usageItems.size();
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    AppUsageItem appUsage = (AppUsageItem) usageItems.get(itemIndex);
                    String interfaceName = appUsage.interfaceName;
                    String label;
                    // The "__other__" entry takes a localized label from a resource instead of a
                    // channel lookup.
                    if (Intrinsics.areEqual(interfaceName, "__other__")) {
                        label = TextBridges.stringResourceInGroup(composer2, -1531908870, 2131427415, composer2, false);
                    } else {
                        // This empty group mirrors the group the resource call opens in the other
                        // branch, so both branches have the same shape.
                        composer2.startReplaceGroup(-1531767076);
                        composer2.endReplaceGroup();
                        int channelCount = channels.size();
                        NetworkChannel networkChannel2 = null;
                        for (int index = 0; index < channelCount; index++) {
                            NetworkChannel candidate = (NetworkChannel) channels.get(index);
                            if (Intrinsics.areEqual(candidate.getInterfaceName(), interfaceName)) {
                                networkChannel2 = candidate;
                                break;
                            }
                        }
                        if (networkChannel2 != null) {
                            ChannelLabelFormatter labels2 = ChannelDefaults.instance;
                            label = InterfaceFilter.describe(context, networkChannel2);
                        } else {
                            // With no matching channel, the raw interface name is shown as it is.
                            label = interfaceName;
                        }
                    }
                    String activeInterface = info.activeInterface;
                    // With no active interface every entry is highlighted.
                    boolean isSelected = activeInterface == null || Intrinsics.areEqual(interfaceName, activeInterface);
                    // Example: activeInterface "wlan0" selects only the "wlan0" row, which gets
                    // primary bar and text colors; every other row gets muted ones.
                    long barColor;
                    if (isSelected) {
                        composer2.startReplaceGroup(-1531365719);
                        barColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1531271541);
                        barColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                        composer2.endReplaceGroup();
                    }
                    // Each item is a node with 2 spacing that holds a label row above a usage bar;
                    // the endGroup(true) at the end of the iteration closes it.
                    Arrangement.HorizontalOrVertical arrangementSpec4 = AppListBridges.spacedBy(2.0f);
                    Modifier modifier6 = Modifier.Companion;
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangementSpec4, horizontal, composer2, 6);
                    int compoundKeyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer2, modifier6);
                    ComposeUiNode.Companion.getClass();
                    ComposeUiNode.Companion spacing3 = ComposeUiNode.Companion;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy4);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext4);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash4));
                    Updaters.commit(composer2);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier7);
                    Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(modifier6, 1.0f);
                    // Full-width label row; it is closed by the endGroup(true) after the usage
                    // text.
                    MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, composer2, 54);
                    int compoundKeyHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext5);
                    Updaters.applyKeyHash(compoundKeyHash5, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    Updaters.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier8);
                    TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelMedium();
                    long textColor;
                    if (isSelected) {
                        composer2.startReplaceGroup(-368081937);
                        textColor = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    } else {
                        composer2.startReplaceGroup(-368080629);
                        textColor = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    }
                    // One endGroup serves both branches and closes whichever keyed group was
                    // opened.
                    composer2.endReplaceGroup();
                    TextOverflow.Companion.getClass();
                    // Right padding of 8 keeps the label apart from the usage figure that follows.
                    TextBridges.text(label, LayoutBridges.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer2, 0, 24960, 110584);
                    // Example: a percent of 42 gives the formatted byte count followed by "
                    // (42%)".
                    String p = ArrayUtils.formatBytes(appUsage.bytes) + " (" + appUsage.percent + "%)";
                    TextStyle textStyle4 = TextBridges.copy(MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall(), 0L, 0L, null, null, 0L, 0L, null, null, 16777151);
                    TextBridges.text(p, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer2, 0, 0, 131066);
                    composer2.endNode();
                    // The value provider for the bar is rebuilt only when this item's instance has
                    // changed or nothing is remembered yet (the EMPTY sentinel); otherwise the
                    // remembered one is reused.
                    boolean changedInstance = composer2.changedInstance(appUsage);
                    Object rememberedValue = composer2.rememberedValue();
                    boolean recompute = changedInstance;
                    if (!recompute) {
                        Composer.Companion.getClass();
                        recompute = rememberedValue == Composer.Companion.getEmpty();
                    }
                    if (recompute) {
                        rememberedValue = new ContextKeyAction(appUsage, (byte) 8);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The bar fills the width at height 5 with corners clipped to 3; the track
                    // color is drawn behind the part shown in barColor.
                    Modifier barModifier = ClipKt.clip(AppListBridges.height(SizeKt.fillMaxWidth(modifier6, 1.0f), 5.0f), Material3Bridges.roundedCornerShape(3.0f));
                    Material3Bridges.linearProgress((Function0) rememberedValue, barModifier, barColor, AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0, 0.0f, null, composer2, 0);
                    composer2.endNode();
                }
                // Closes, in order, the loop group, the list node and the non-empty branch group.
                composer2.endReplaceGroup();
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            // The footer hint is drawn last in the hint color with caption style, whether or not
            // there are usage rows.
            String footer = StringResources_androidKt.stringResource(2131427424, composer2, 0);
            CompositionLocal holder2 = ColorSchemeKt.getLocalColorScheme();
            TextStyle textStyle5 = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall();
            TextBridges.text(footer, null, AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer2, 0, 0, 131066);
            // Closes the outer node opened at the start of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // The lambda always returns Unit; its real output is what it writes into the composer.
        return Unit.INSTANCE;
    }
}
