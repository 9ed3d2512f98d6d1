/*
 * Renders one row of a channel list inside a lazy column. Given a list index, it looks up that
 * channel and gathers its probe result, backup and failover names from the shared MainUiState,
 * plus the traffic and health sources from the view model. It hands these, with a click action and
 * optional VPN or hotspot content, to ChannelCardBridge.drawChannelItem. The captured fields are
 * fixed at construction, while the composer's per-call change flags decide whether the row is
 * rebuilt or skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlinx.coroutines.flow.StateFlow;

/* Composable DSL lambda */

public final class ChannelListItemLambda implements Function4 {

    /**
     * Indexed by the item index passed to invoke; an index outside its range makes get throw.
     */
    public final List channels;
    public final MainUiState channelState;
    public final MainScreenViewModel viewModel;
    /**
     * When true the list is in selection mode: rows lose their VPN and hotspot content, and each
     * row is marked by comparing ids with selectedChannel.
     */
    public final boolean hasSelection;
    public final NetworkChannel selectedChannel;
    public final MutableState onChannelClick;
    public final MutableState onVpnClick;
    public final MutableState onHotspotSettingsClick;
    public final MutableState onHotspotToggle;
    public final State dialogState;

    public ChannelListItemLambda(List channels, MainUiState channelState, MainScreenViewModel viewModel, boolean hasSelection, NetworkChannel selectedChannel, MutableState onChannelClick, MutableState onVpnClick, MutableState onHotspotSettingsClick, MutableState onHotspotToggle, State dialogState) {
        this.channels = channels;
        this.channelState = channelState;
        this.viewModel = viewModel;
        this.hasSelection = hasSelection;
        this.selectedChannel = selectedChannel;
        this.onChannelClick = onChannelClick;
        this.onVpnClick = onVpnClick;
        this.onHotspotSettingsClick = onHotspotSettingsClick;
        this.onHotspotToggle = onHotspotToggle;
        this.dialogState = dialogState;
    }
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits 1-2 of the flags hold the scope's change state; when the caller left them zero, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded. Bits 4-5 do the same
        // for the index, using 32 and 16.
        if ((changedFlags & 6) == 0) {
            int scopeFlag = ((Composer) composer).changed(scope)
                    ? 4
                    : 2;
            dirty = changedFlags | scopeFlag;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            int indexFlag = ((Composer) composer).changed(index)
                    ? 32
                    : 16;
            dirty |= indexFlag;
        }
        // A skip is possible only when the masked bits equal exactly 146, that is 2 + 16 + 128
        // with bit 0 clear. For example, dirty = 2 | 16 | 128 can skip, while a changed argument
        // (4 or 32) or a set bit 0 forces execution.
        boolean notSkipped = (dirty & 147) != 146;
        int bit0 = dirty & 1;
        Composer impl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(impl, bit0, notSkipped)) {
            NetworkChannel channel = (NetworkChannel) this.channels.get(index);
            impl.startReplaceableGroup(-950074562);
            MainUiState mainUiState = this.channelState;
            ChannelProbeUiState probeState = mainUiState.channelProbe;
            Map activeFailovers = probeState.activeFailovers;
            // Results, backups and failovers are maps keyed by channel id; a missing entry gives
            // null, which is passed on as is.
            String probeResult = (String) probeState.testResults.get(channel.getId());
            MainScreenViewModel viewModel = this.viewModel;
            StateFlow trafficArg = viewModel.getChannelTraffic();
            StateFlow healthArg = viewModel.getChannelHealth();
            String backup = (String) probeState.channelBackups.get(channel.getId());
            String directFailover = (String) activeFailovers.get(channel.getId());
            // Fall back to the interface name when no failover is keyed by the channel id
            String failover = directFailover == null ? (String) activeFailovers.get(channel.getInterfaceName()) : directFailover;
            ComposableLambda content = null;
            boolean hasSelection = this.hasSelection;
            boolean selected = false;
            // Intrinsics.areEqual treats two nulls as equal, so with no selected channel a row
            // counts as selected only if its own id is null.
            if (hasSelection) {
                NetworkChannel selectedChannel = this.selectedChannel;
                String id = selectedChannel != null ? selectedChannel.getId() : null;
                selected = Intrinsics.areEqual(id, channel.getId());
            }
            // The VPN check comes first, so a channel that is both VPN and hotspot gets VPN
            // content. Each branch, including the empty one, opens its own replaceable group, so a
            // change of branch replaces the previous subtree instead of mixing slots. In selection
            // mode content stays null.
            if (channel.isVpn() && !hasSelection) {
                impl.startReplaceableGroup(-949329788);
                MutableState onVpnClick = this.onVpnClick;
                content = ComposeRuntime.composableLambda(-1634981800, new VpnChannelContent(channel, mainUiState, onVpnClick), impl);
                impl.endReplaceableGroup();
            } else if (channel.isHotspot() && !hasSelection) {
                impl.startReplaceableGroup(-948910885);
                MutableState onHotspotToggle = this.onHotspotToggle;
                State dialogState = this.dialogState;
                MutableState onHotspotSettingsClick = this.onHotspotSettingsClick;
                content = ComposeRuntime.composableLambda(-490255985, new HotspotChannelContent(mainUiState, onHotspotSettingsClick, onHotspotToggle, dialogState), impl);
                impl.endReplaceableGroup();
            } else {
                impl.startReplaceableGroup(-948520162);
                impl.endReplaceableGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            FiniteAnimationSpec fadeInSpec = NetworkUi.fadeSpec();
            FiniteAnimationSpec fadeOutSpec = NetworkUi.fadeSpec();
            FiniteAnimationSpec placementSpec = NetworkUi.placementSpec();
            scope.getClass();
            // The constructor order is fade-in, placement, fade-out, which differs from the order
            // in which the specs are built above.
            Modifier animateItem = scope.animateItem(modifierCompanion, fadeInSpec, placementSpec, fadeOutSpec);
            modifierCompanion.getClass();
            boolean hasSelectionChanged = impl.changed(hasSelection);
            MutableState onChannelClick = this.onChannelClick;
            // The non-short-circuit | makes every changed check run on each pass, which keeps the
            // composer's slot sequence the same. The stored ChannelClickAction is rebuilt when any
            // of these inputs differ or when nothing has been stored yet.
            boolean shouldUpdate = hasSelectionChanged | impl.changed(onChannelClick) | impl.changedInstance(channel) | impl.changedInstance(viewModel);
            Object rememberedValue = impl.rememberedValue();
            if (shouldUpdate || rememberedValue == Composer.Companion.getEmpty()) {
                ChannelClickAction task = new ChannelClickAction(hasSelection, channel, viewModel, onChannelClick);
                impl.updateRememberedValue(task);
                rememberedValue = task;
            }
            Function0 action = (Function0) rememberedValue;
            // this.hasSelection is passed separately from selected, so the row can tell selection
            // mode apart from being the chosen channel.
            ChannelCardBridge.drawChannelItem(channel, probeResult, trafficArg, healthArg, backup, failover, selected, this.hasSelection, content, animateItem, action, impl, 0);
            impl.endReplaceableGroup();
        } else {
            // Nothing relevant changed, so the composer reuses the previously emitted row.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
