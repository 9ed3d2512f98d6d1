/*
 * Compose screens for editing a scenario profile, which maps app rule keys to network route
 * targets. A target is "default", "ssid:<name>", or a channel id or interface name. EditorScreen
 * builds the override rows, filters them by the show-all and show-system toggles and by the search
 * text, and lists them. When a row's route sheet is open, EditorScreen gathers candidate routes
 * with addCandidate and hands them to RouteOptions, which builds picker entries and marks the
 * current one with isRouteSelected. ScenarioEditor wraps the editor in a dialog whose state resets
 * when the profile id changes. ScenarioRow draws one row, tinted by the target that findChannel
 * resolved. Every composable follows the same restart-group pattern: it folds per-argument change
 * codes into a bitmask, skips when nothing changed, and re-registers itself through updateScope.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;

import kotlin.text.Regex;
import android.content.Context;
import androidx.compose.material3.ExpressiveListItemColors;
import androidx.compose.material3.ExpressiveListItemKt;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Triple;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class RouteSelectors {

    /**
     * Builds the route picker for one sheet. The first list is the optional "remove" entry, the
     * "default" entry and one entry per live channel in channelRoutes. The second list holds one entry per
     * offline candidate in offlineRoutes. Both lists, a title and a subtitle go into an ExpandableSection.
     * The changed argument uses three bits per parameter starting at bit 1, in parameter order;
     * bit 0 forces execution.
     */
    public static final void RouteOptions(BatchSpec spec, RouteItem defaultRoute, List channelRoutes, List offlineRoutes, Function2 vpnFor, Function1 onSelect, Function0 onRemove, Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup at the end of the method, and
        // the scope it returns is what re-invokes RouteOptions with the same arguments.
        composerImpl.startRestartGroup(-853433976);
        int dirty;
        // A slot whose low two bits in changed are zero is unknown to the caller, so it is
        // compared here. The result is 4 if spec differs from the stored value and 2 if not. Bit 8
        // in the caller's flags picks changedInstance over changed. The other slots follow the
        // same scheme shifted three bits each: 32/16, 256/128, and so on.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(spec) : composerImpl.changedInstance(spec)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(defaultRoute) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(channelRoutes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(offlineRoutes) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(vpnFor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the "same" code of all eight slots (2+16+128+...+4194304); the
        // mask adds bit 0. The body is skipped only when every slot reports "same" and bit 0 is
        // clear. Otherwise it runs.
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 4793491) != 4793490)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedValue returns Constants.SEED when the slot has nothing stored yet. The
            // text state is therefore created once, on first composition, and the same instance is
            // reused afterwards. The order of these remember calls must stay fixed because each
            // one reads the next slot.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState ssidText = (MutableState) rememberedValue;
            // Only AppRoute specs carry a per-entry selected flag. For any other spec, null is
            // passed as the selected argument of every entry.
            boolean isAppRoute = spec instanceof AppRoute;
            composerImpl.startReplaceableGroup(188745002);
            List items = CollectionsKt.createListBuilder();
            // When canRemove is false, an empty group with its own key is still opened and closed.
            // This keeps the slot layout of the later code identical in both branches.
            if (spec.canRemove()) {
                composerImpl.startReplaceableGroup(-1145771149);
                items.add(new ChannelPickerEntry("remove",
                        StringResources_androidKt.stringResource(2131428260, (Composer) composerImpl, 0),
                        StringResources_androidKt.stringResource(2131428261, (Composer) composerImpl, 0), null, 2131034137,
                        isAppRoute ? Boolean.FALSE : null, false, onRemove, 72));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1145321401);
                composerImpl.endReplaceableGroup();
            }
            String defaultTitle = StringResources_androidKt.stringResource(2131428639, (Composer) composerImpl, 0);
            String defaultDesc = StringResources_androidKt.stringResource(2131428640, (Composer) composerImpl, 0);
            // The default entry is compared through isRouteSelected against a RouteItem supplied
            // by the caller. EditorScreen passes one whose key is "default".
            Boolean defaultSelected = isAppRoute ? Boolean.valueOf(isRouteSelected(spec, defaultRoute)) : null;
            // Isolates onSelect's slot (bits 16-18). A value of 131072 is the "differs" code, so
            // every per-entry callback below is rebuilt when the caller hands in a new onSelect.
            int onSelectChanged = dirty & 458752;
            boolean invalid = onSelectChanged == 131072 | composerImpl.changedInstance(defaultRoute);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                // The callback is remembered per entry. It is rebuilt only when onSelect changed
                // or this route item is a different instance, so unchanged entries keep the same
                // lambda across recompositions.
                rememberedValue2 = new ResetAction(onSelect, defaultRoute, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            items.add(new ChannelPickerEntry("default", defaultTitle, defaultDesc, null, 2131034161,
                    defaultSelected, false, (Function0) rememberedValue2, 72));
            // The loop adds a variable number of remember slots, one per channel. Wrapping it in
            // its own group keeps the slots that follow it in a stable position.
            composerImpl.startReplaceableGroup(188776058);
            for (RouteItem channelRoute : (List<RouteItem>) channelRoutes) {
                NetworkChannel networkChannel = channelRoute.channel;
                networkChannel.getClass();
                boolean vpnForApp = false;
                // vpnForApp becomes true only when the spec has an app and vpnFor returns true
                // for this channel and app. Group specs without an app therefore never flag a
                // channel.
                if (spec.getAppItem() != null) {
                    AppItem appItem = spec.getAppItem();
                    appItem.getClass();
                    if ((Boolean) vpnFor.invoke(networkChannel, appItem)) {
                        vpnForApp = true;
                    }
                }
                // Live entries are keyed "online:" plus the channel id, for example "online:wlan0"
                // for a channel whose id is wlan0.
                String entryKey = "online:" + networkChannel.getId();
                String label = InterfaceFilter.describe(context, networkChannel);
                AppItem appItem2;
                String status;
                // Subtitle choice: a flagged channel whose VPN owner uid equals the app's uid gets
                // one fixed string. Any other flagged channel gets a second string. An unflagged
                // channel shows ChannelUi.channelStatus.
                if (vpnForApp && (appItem2 = spec.getAppItem()) != null && networkChannel.getVpnOwnerUid() == appItem2.getUid()) {
                    status = TextBridges.stringResourceInGroup(composerImpl, -1901950183, 2131427535, composerImpl, false);
                } else if (vpnForApp) {
                    status = TextBridges.stringResourceInGroup(composerImpl, -1901947342, 2131428743, composerImpl, false);
                } else {
                    composerImpl.startReplaceableGroup(-1901944897);
                    status = ChannelUi.channelStatus(networkChannel, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                }
                int icon = TransportIcons.iconFor(networkChannel.getTransportType());
                Boolean selected = isAppRoute ? Boolean.valueOf(isRouteSelected(spec, channelRoute)) : null;
                boolean invalid2 = onSelectChanged == 131072 | composerImpl.changedInstance(channelRoute);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (invalid2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ResetAction(onSelect, channelRoute, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // !vpnForApp fills the seventh constructor argument, so flagged channels get false there.
                // Offline and default entries always pass false in the same position.
                items.add(new ChannelPickerEntry(entryKey, label, status, null, icon, selected, !vpnForApp,
                        (Function0) rememberedValue3, 8));
            }
            composerImpl.endReplaceableGroup();
            List entries = CollectionsKt.build(items);
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(188808681);
            // The list is pre-sized from offlineRoutes. It is built outside the picker List and
            // passed separately to SectionContent.
            ArrayList offlineEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(offlineRoutes, 10));
            for (RouteItem offlineRoute : (List<RouteItem>) offlineRoutes) {
                String ssid = offlineRoute.ssid;
                String key = offlineRoute.key;
                String label;
                // An offline candidate with an SSID is labelled by that SSID. Otherwise
                // InterfaceFilter.keyLabel derives the label from the raw key.
                if (ssid == null) {
                    label = InterfaceFilter.describeName(context, key);
                } else {
                    label = ssid;
                }
                // One string is used only for a keyless-SSID candidate that is not available.
                // Every other offline candidate gets the second string.
                String info = StringResources_androidKt.stringResource(!offlineRoute.available && ssid == null ? 2131428308 : 2131428311, (Composer) composerImpl, 0);
                // The entry key is "offline:" plus the lowercased route key. For example
                // "ssid:Cafe" becomes "offline:ssid:cafe", so keys differing only in case collide
                // here.
                String lowerKey = key.toLowerCase(Locale.ROOT);
                lowerKey.getClass();
                String entryKey = "offline:".concat(lowerKey);
                // The icon depends only on whether the candidate carries an SSID, not on its
                // availability.
                int icon = ssid != null ? 2131034196 : 2131034138;
                Boolean selected = isAppRoute ? Boolean.valueOf(isRouteSelected(spec, offlineRoute)) : null;
                boolean invalid3 = onSelectChanged == 131072 | composerImpl.changedInstance(offlineRoute);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (invalid3 || rememberedValue4 == empty) {
                    rememberedValue4 = new ResetAction(onSelect, offlineRoute, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                offlineEntries.add(new ChannelPickerEntry(entryKey, label, info, null, icon, selected, false,
                        (Function0) rememberedValue4, 72));
            }
            composerImpl.endReplaceableGroup();
            String title;
            // Title: for an AppRoute it is the app's name, falling back to the route's key when
            // there is no app or no name. A GroupRoute uses a fixed string. Any other spec type
            // reaches the throw, so spec must be one of these two.
            if (isAppRoute) {
                composerImpl.startReplaceableGroup(1558925735);
                composerImpl.endReplaceableGroup();
                AppItem app = ((AppRoute) spec).app;
                title = app != null ? app.getAppName() : null;
                if (title == null) {
                    title = ((AppRoute) spec).key;
                }
            } else if (spec instanceof GroupRoute) {
                title = TextBridges.stringResourceInGroup(composerImpl, 188838265, 2131428628, composerImpl, false);
            } else {
                throw new NoWhenBranchMatchedException(); // group 188833497 (R8-outlined start/end) before the throw
            }
            String subtitle;
            // Subtitle: for an AppRoute it is the package name, with a fixed string when there is
            // none. For a GroupRoute it is a string formatted with the number of ruleKeys, for
            // example 3 for a group of three rules.
            if (isAppRoute) {
                composerImpl.startReplaceableGroup(1559160002);
                AppItem app = ((AppRoute) spec).app;
                subtitle = app != null ? app.getPackageName() : null;
                if (subtitle == null) {
                    subtitle = TextBridges.stringResourceInGroup(composerImpl, 188843870, 2131428264, composerImpl, false);
                } else {
                    composerImpl.startReplaceableGroup(188842816);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
            } else if (spec instanceof GroupRoute) {
                composerImpl.startReplaceableGroup(188846988);
                subtitle = StringResources_androidKt.stringResource(2131428621, new Object[]{((GroupRoute) spec).ruleKeys.size()}, (Composer) composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                throw new NoWhenBranchMatchedException(); // group 188841073 (R8-outlined start/end) before the throw
            }
            // The section content is rebuilt when the title or subtitle text changed, when spec
            // changed (by either comparison mode, mirroring the slot check above), when either
            // entry list is a new instance, or when onSelect's slot reports "differs".
            boolean invalid4 = composerImpl.changed(title) | composerImpl.changed(subtitle)
                    | ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(spec))
                    | composerImpl.changedInstance(entries) | composerImpl.changedInstance(offlineEntries) | onSelectChanged == 131072;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (invalid4 || rememberedValue5 == empty) {
                // ssidText, the remembered text state, is handed to the content lambda, so
                // typed text survives rebuilding the content.
                rememberedValue5 = new RouteSheetSection(entries, offlineEntries, title, subtitle, spec, onSelect, ssidText, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // dirty >> 18 & 112 moves onDismiss's slot (bits 22-24) into slot 1 (bits 4-6) of
            // ExpandableSection's flags, matching onDismiss's position as its second argument.
            // The "differs" code 8388608 becomes 32.
            ChannelUi.ExpandableSection(isAppRoute, onDismiss, (Function1) rememberedValue5, composerImpl, dirty >> 18 & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope replays RouteOptions with the original changed flags. Skipped and executed
            // runs register the same way.
            endRestartGroup.updateScope(new RouteOptionsScope(spec, defaultRoute, channelRoutes, offlineRoutes, vpnFor, onSelect, onRemove, onDismiss, changed));
        }
    }

    /**
     * Decides whether a route item is the spec's current target. It matches when the item's key
     * equals the target, or when the target is "ssid:<name>" and the item's SSID equals that name
     * ignoring case. It also matches when the item's channel id or interface name equals the
     * target. A null target never matches.
     */
    public static final boolean isRouteSelected(BatchSpec spec, RouteItem routeItem) {
        String target = spec.getTarget();
        if (target == null) {
            return false;
        }
        if (Intrinsics.areEqual(routeItem.key, target)) {
            return true;
        }
        String ssid = routeItem.ssid;
        String ssidName = null;
        // Only a non-empty name after the prefix counts. A target of just "ssid:" leaves ssidName null
        // and skips the SSID test.
        if (StringsKt.startsWith(target, "ssid:", false)) {
            String afterPrefix = StringsKt.removePrefix(target, "ssid:");
            if (afterPrefix.length() > 0) {
                ssidName = afterPrefix;
            }
        }
        // For example, target "ssid:HomeNet" selects an item whose ssid is "homenet".
        if (ssid != null && ssidName != null && ssid.equalsIgnoreCase(ssidName)) {
            return true;
        }
        NetworkChannel networkChannel = routeItem.channel;
        // Items without a channel, such as offline candidates and the default item, can match only
        // through the key or SSID tests above.
        return networkChannel != null && (Intrinsics.areEqual(networkChannel.getId(), target) || Intrinsics.areEqual(networkChannel.getInterfaceName(), target));
    }

    /**
     * Trims the typed text and, if anything remains, reports it as an SSID target. For example "
     * Cafe " sends "ssid:Cafe". Blank or whitespace-only text sends nothing.
     */
    public static final void applySsid(Function1 onSelect, MutableState ssidText) {
        String trim = StringsKt.trim((String) ssidText.getValue()).toString();
        if (trim.length() > 0) {
            onSelect.invoke("ssid:".concat(trim));
        }
    }

    /**
     * Draws one override row as a list item. The card's container colour is chosen from the row's
     * resolved target and animated toward that colour. The click, long-click-style and trailing
     * actions are remembered lambdas built from onToggle, onOpenRoute and onStartSelection. Its changed
     * flags use the same three-bit slots as RouteOptions.
     */
    public static final void ScenarioRow(ScenarioEditorRow row, int index, int count, boolean selecting, boolean ticked, Function0 onToggle, Function0 onOpenRoute, Function0 onStartSelection, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-974397404);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(count) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(selecting) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composerImpl.changed(ticked) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenRoute) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onStartSelection) ? 8388608 : 4194304;
        }
        // 4793490 is again the sum of the eight "same" codes. The row recomposes unless every
        // argument reports "same" and bit 0 is clear.
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 4793491) != 4793490)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // dirty & 0x3f0 keeps the index and count slots (bits 4-9) as slots 1 and 2 of
            // segmentedShapes, after its receiver's slot 0: they are its index and count.
            ListItemShapes shapes = ExpressiveListItemKt.segmentedShapes(ListItemDefaults.INSTANCE, index, count, null, composerImpl, dirty & 0x3f0, 4);
            long targetColor = AppListBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
            ResolvedScenarioTarget resolvedScenarioTarget = row.resolved;
            String longClickLabel = null;
            NetworkChannel channel = resolvedScenarioTarget != null ? resolvedScenarioTarget.onlineChannel : null;
            // Tint cascade. No target or the default target keeps the plain surface colour. A
            // target with no matching online channel blends in 24% of the error container colour.
            // WLAN uses 45% of the primary container colour. Cellular uses 45% of the tertiary
            // container colour.
            if (resolvedScenarioTarget == null || resolvedScenarioTarget.isDefault) {
                composerImpl.startReplaceableGroup(-93016056);
                composerImpl.endReplaceableGroup();
            } else if (channel == null) {
                composerImpl.startReplaceableGroup(-93013097);
                targetColor = AppListBridges.compositeOver(AppListBridges.withAlpha(0.24f, AppListBridges.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), targetColor);
                composerImpl.endReplaceableGroup();
            } else if (Intrinsics.areEqual(channel.getTransportType(), "WLAN")) {
                composerImpl.startReplaceableGroup(-93009097);
                targetColor = AppListBridges.compositeOver(AppListBridges.withAlpha(0.45f, AppListBridges.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), targetColor);
                composerImpl.endReplaceableGroup();
            } else if (Intrinsics.areEqual(channel.getTransportType(), "cellular")) {
                composerImpl.startReplaceableGroup(-93003401);
                targetColor = AppListBridges.compositeOver(AppListBridges.withAlpha(0.45f, AppListBridges.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), targetColor);
                composerImpl.endReplaceableGroup();
            } else {
                String id = channel.getId();
                id.getClass();
                // Channels whose id is "sim_" followed by exactly 64 lowercase hex digits get the
                // same tertiary tint as cellular. Any other channel falls to 50% of the secondary
                // container colour.
                Pattern pattern = Pattern.compile("^sim_[0-9a-f]{64}$");
                pattern.getClass();
                if (pattern.matcher(id).matches()) {
                    composerImpl.startReplaceableGroup(-93003401);
                    targetColor = AppListBridges.compositeOver(AppListBridges.withAlpha(0.45f, AppListBridges.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), targetColor);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-93000169);
                    targetColor = AppListBridges.compositeOver(AppListBridges.withAlpha(0.5f, AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable))), targetColor);
                    composerImpl.endReplaceableGroup();
                }
            }
            // The resolved colour is passed to animateColorAsState, and the animated value, not
            // the target colour, becomes the card's container colour.
            long containerColor = GraphicsBridges.colorValue(GraphicsBridges.animateColorAsState(targetColor, MaterialTheme.INSTANCE.getMotionScheme(composerImpl, MaterialTheme.$stable).defaultEffectsSpec(), "scenarioRowContainer", composerImpl, 384, 8).getValue());
            long selectedContainerColor = AppListBridges.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
            long selectedContentColor = AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
            long selectedSupportingContentColor = AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
            ExpressiveListItemColors cardColors = ExpressiveListItemKt.colors(ListItemDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, selectedContainerColor, selectedContentColor, AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), AppListBridges.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable)), 0L, selectedSupportingContentColor, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 0, 0, 0, 16584702);
            // selected, the first ListItem argument, is true only when both flags are set.
            boolean selected = selecting && ticked;
            // When selecting is false, a fixed string is loaded and passed into ListItem. When selecting is true,
            // longClickLabel stays null.
            if (selecting) {
                composerImpl.startReplaceableGroup(1412997241);
                composerImpl.endReplaceableGroup();
            } else {
                longClickLabel = TextBridges.stringResourceInGroup(composerImpl, -92966411, 2131428209, composerImpl, false);
            }
            Object empty = Composer.Companion.getEmpty();
            Modifier modifier;
            if (selecting) {
                composerImpl.startReplaceableGroup(1413126977);
                Modifier.Companion companion = Modifier.Companion;
                // The click modifier is attached only when selecting is true. Its lambda is rebuilt only
                // when ticked's slot (bits 13-15) reports "differs", that is 16384.
                boolean invalid = (dirty & 57344) == 16384;
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ClickableLambda((byte) 7, ticked);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                modifier = SemanticsModifierKt.semantics(companion, false, (Function1) rememberedValue);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-92957524);
                composerImpl.endReplaceableGroup();
                modifier = Modifier.Companion;
            }
            int selectingChanged = dirty & 7168;
            int onToggleChanged = dirty & 458752;
            // 3670016 masks onOpenRoute's slot (bits 19-21), and 1048576 is its "differs" code. The
            // action is rebuilt when onOpenRoute, selecting or onToggle changed.
            boolean invalid2 = ((dirty & 3670016) == 1048576) | (selectingChanged == 2048) | (onToggleChanged == 131072);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ConditionalTask(selecting, onToggle, onOpenRoute, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 onClick = (Function0) rememberedValue2;
            // Three content lambdas: the leading part from selecting, the row and ticked; the supporting part
            // from the resolved target, its channel and the Context; and a title part from the
            // row.
            ComposableLambda leadingContent = ComposeRuntime.composableLambda(1084255953, new ScenarioRowContent(selecting, row, ticked, (byte) 4), composerImpl);
            ComposableLambda trailingContent = ComposeRuntime.composableLambda(-1925648814, new OverrideTargetContent(resolvedScenarioTarget, channel, context, (byte) 26), composerImpl);
            ComposableLambda supportingContent = ComposeRuntime.composableLambda(644476244, new AppTitleLambda(row, (byte) 0), composerImpl);
            // 29360128 masks onStartSelection's slot (bits 22-24), and 8388608 is its "differs" code.
            // The second conditional action pairs onToggle with onStartSelection instead of onOpenRoute.
            boolean invalid3 = ((dirty & 29360128) == 8388608) | (selectingChanged == 2048) | (onToggleChanged == 131072);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new ConditionalTask(selecting, onToggle, onStartSelection, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ExpressiveListItemKt.SegmentedListItem(selected, onClick, shapes, modifier, false, (Function2) leadingContent, (Function2) trailingContent, null, (Function2) supportingContent, null, (Function0) rememberedValue3, longClickLabel, cardColors, null, null, null,
                    (Function2) ComposeRuntime.composableLambda(2058699561, new AppTitleLambda(row, (byte) 1), composerImpl), composerImpl, 102432768, 0, 58000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope replays ScenarioRow with the same arguments and the original changed
            // flags.
            endRestartGroup.updateScope(new ScenarioSheetContent(row, index, count, selecting, ticked, onToggle, onOpenRoute, onStartSelection, changed));
        }
    }

    /**
     * Hosts the scenario editor inside a dialog. Four pieces of state are keyed on the profile id,
     * so opening a different profile starts them fresh. A side effect watches the selectable state
     * and calls close. A null profile renders nothing.
     */
    public static final void ScenarioEditor(ScenarioProfile profile, List profiles, List apps, List channels, String message, Function2 vpnFor, Function3 setOverrides, Function2 removeOverrides, Function0 clearMessage, Function0 close, Composer composer, int changed) {
        // getClass on each non-null parameter throws NullPointerException at once if the caller
        // passes null. profile and message are not checked this way.
        profiles.getClass();
        apps.getClass();
        channels.getClass();
        vpnFor.getClass();
        setOverrides.getClass();
        removeOverrides.getClass();
        clearMessage.getClass();
        close.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1970177126);
        // Unlike RouteOptions, every parameter is compared here regardless of the caller's bits,
        // and the result is ORed over changed. 306783378 below is the sum of the ten "same" codes.
        int dirty = changed | (composerImpl.changedInstance(profile) ? 4 : 2) | (composerImpl.changedInstance(profiles) ? 32 : 16)
                | (composerImpl.changedInstance(apps) ? 256 : 128) | (composerImpl.changedInstance(channels) ? 2048 : 1024)
                | (composerImpl.changed(message) ? 16384 : 8192) | (composerImpl.changedInstance(vpnFor) ? 131072 : 65536)
                | (composerImpl.changedInstance(setOverrides) ? 1048576 : 524288) | (composerImpl.changedInstance(removeOverrides) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(clearMessage) ? 67108864 : 33554432) | (composerImpl.changedInstance(close) ? 536870912 : 268435456);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (306783379 & dirty) != 306783378)) {
            // With no profile, the restart group is closed right away and the recompose scope
            // registered before returning. The later endRestartGroup is therefore never reached on
            // this path.
            if (profile == null) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ScenarioEditorScope(profile, profiles, apps, channels, message, vpnFor, setOverrides, removeOverrides, clearMessage, close, changed, (byte) 0));
                    return;
                }
                return;
            }
            // Each of the four states checks profile.getId() separately because every remember
            // occupies its own slot and must perform its own key comparison.
            boolean changed2 = composerImpl.changed(profile.getId());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed2 || rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState selecting = (MutableState) rememberedValue;
            boolean changed3 = composerImpl.changed(profile.getId());
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState selected = (MutableState) rememberedValue2;
            boolean changed4 = composerImpl.changed(profile.getId());
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue3 == empty) {
                // The selectable state is created with a false value and its target is set to true
                // at once. Current and target therefore differ on the first frame after a new
                // profile opens.
                MutableTransitionState newState = new MutableTransitionState(Boolean.FALSE);
                rememberedValue3 = newState;
                newState.setTargetState(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableTransitionState visibility = (MutableTransitionState) rememberedValue3;
            boolean changed5 = composerImpl.changed(profile.getId());
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            State closing = (MutableState) rememberedValue4;
            // The action is rebuilt only when the Boolean state or the selectable state is a
            // different object. Both are keyed on the profile id above.
            boolean invalid = composerImpl.changed(closing) | composerImpl.changedInstance(visibility);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (invalid || rememberedValue5 == empty) {
                rememberedValue5 = new EditorCloseAction(visibility, closing, (byte) 27);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function0 closeEditor = (Function0) rememberedValue5;
            Boolean visibilityIdle = visibility.isIdle();
            Object visibilityState = visibility.getCurrentState();
            Boolean isClosing = (Boolean) closing.getValue();
            isClosing.getClass();
            // 1879048192 masks close's slot (bits 28-30), and 536870912 is its "differs"
            // code. The effect's action sees the latest close.
            boolean invalid2 = composerImpl.changed(closing) | composerImpl.changedInstance(visibility) | (dirty & 1879048192) == 536870912;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (invalid2 || rememberedValue6 == empty) {
                rememberedValue6 = new EditorClosedEffect(visibility, close, closing, null, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // The effect is keyed on the selectable state's idle flag, its current value and the
            // Boolean state. A change in any of them restarts it with the remembered
            // EditorClosedEffect.
            EffectsKt.LaunchedEffect(visibilityIdle, visibilityState, isClosing, (Function2) rememberedValue6, composerImpl, 0);
            boolean invalid3 = composerImpl.changed(selecting) | composerImpl.changed(selected) | composerImpl.changed(closeEditor);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (invalid3 || rememberedValue7 == empty) {
                // The dismiss request passed to the dialog combines the close action with the
                // Boolean and set states.
                rememberedValue7 = new EditorDismissRequest(closeEditor, selecting, selected);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ComposableLambda dialogContent = ComposeRuntime.composableLambda(-227091727, new EditorContentLambda(visibility, profile, profiles, apps, channels, message, selecting, selected, vpnFor, setOverrides, removeOverrides, clearMessage, closeEditor), composerImpl);
            // The dialog body closes over all editor inputs plus the keyed states. A profile
            // switch therefore gives the body fresh state while the same dialog instance stays on
            // screen.
            AndroidDialog_androidKt.Dialog((Function0) rememberedValue7, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false, null), (Function2) dialogContent, composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ScenarioEditorScope(profile, profiles, apps, channels, message, vpnFor, setOverrides, removeOverrides, clearMessage, close, changed, (byte) 1));
        }
    }

    /**
     * The main editor screen. It keeps the search text, the show-all and show-system toggles, the
     * open route sheet and a list of saved SSIDs in composition state. From the profile's
     * overrides and the app list it derives sorted, searched rows, and it passes them to a
     * scaffold. When a sheet spec is open, it also builds route candidates and shows RouteOptions
     * for that spec.
     */
    public static final void EditorScreen(ScenarioProfile profile, List profiles, List apps, List channels, String message, boolean selecting, Set selected, Function2 onSelection, Function2 vpnFor, Function2 onTarget, Function1 onRemove, Function0 clearMessage, Function0 close, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1483062497);
        int dirty = changed | (composerImpl.changedInstance(profile) ? 4 : 2) | (composerImpl.changedInstance(profiles) ? 32 : 16)
                | (composerImpl.changedInstance(apps) ? 256 : 128) | (composerImpl.changedInstance(channels) ? 2048 : 1024)
                | (composerImpl.changed(message) ? 16384 : 8192) | (composerImpl.changed(selecting) ? 131072 : 65536)
                | (composerImpl.changedInstance(selected) ? 1048576 : 524288) | (composerImpl.changedInstance(onSelection) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(vpnFor) ? 67108864 : 33554432) | (composerImpl.changedInstance(onTarget) ? 536870912 : 268435456);
        // The three extra parameters do not fit in one int, so they get a second bitmask with its
        // own slots starting at bit 1. The body is skipped only when both masks report "same"
        // everywhere.
        int dirty2 = (composerImpl.changedInstance(onRemove) ? 4 : 2) | (composerImpl.changedInstance(clearMessage) ? 32 : 16)
                | (!composerImpl.changedInstance(close) ? 128 : 256);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The snackbar host is created once and is not reset when the profile changes.
                rememberedValue = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
            // Search text and both toggles reset to empty or false whenever the profile id
            // changes.
            boolean changed2 = composerImpl.changed(profile.getId());
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState search = (MutableState) rememberedValue2;
            boolean changed3 = composerImpl.changed(profile.getId());
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState showAllState = (MutableState) rememberedValue3;
            boolean changed4 = composerImpl.changed(profile.getId());
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState showSystemState = (MutableState) rememberedValue4;
            // Holds the BatchSpec of the open route sheet, or null when no sheet is open. It is
            // not keyed on the profile, so it persists across profile changes.
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableState sheet = (MutableState) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Starts as an empty list and is passed to ListStateEffect. Its value is later read as
            // the saved SSIDs offered as route candidates.
            if (rememberedValue6 == empty) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableState savedSsidsState = (MutableState) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = OverridesEditorUi.savedSsidsEffect(context, savedSsidsState);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // The effect's only key is the constant Unit.INSTANCE, so no key change ever restarts
            // it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue7, composerImpl, 0);
            // The effect action is rebuilt when message's slot (bits 13-15, "differs" 16384) or
            // clearMessage's slot in dirty2 (bits 4-6, "differs" 32) changed.
            boolean invalid = ((dirty & 57344) == 16384) | ((dirty2 & 112) == 32);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (invalid || rememberedValue8 == empty) {
                rememberedValue8 = OverridesEditorUi.messageEffect(message, snackbarHostState, clearMessage);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            int i4 = dirty >> 12;
            // Keyed on message, so the remembered action reruns each time message changes. It can show
            // messages through the snackbar host.
            EffectsKt.LaunchedEffect(message, (Function2) rememberedValue8, composerImpl, 0);
            boolean changed5 = composerImpl.changed(apps);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue9 == empty) {
                // Indexes apps by rule key, with capacity at least 16. On duplicate rule keys the
                // later app replaces the earlier value in the map.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
                int minCapacity = (mapCapacity < 16) ? 16 : mapCapacity;
                LinkedHashMap linkedHashMap = new LinkedHashMap(minCapacity);
                for (Object app : apps) {
                    linkedHashMap.put(((AppItem) app).getRuleKey(), app);
                }
                rememberedValue9 = linkedHashMap;
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            Map appsByRuleKey = (Map) rememberedValue9;
            Map<String, String> overrides = profile.getOverrides();
            boolean showAll = (Boolean) showAllState.getValue();
            boolean showSystem = (Boolean) showSystemState.getValue();
            // The row list is recomputed only when the overrides, app list, index, channel list or
            // either toggle value changed.
            boolean changed6 = composerImpl.changed(overrides) | composerImpl.changed(apps) | composerImpl.changed(appsByRuleKey)
                    | composerImpl.changed(channels) | composerImpl.changed(showAll) | composerImpl.changed(showSystem);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue10 == empty) {
                // Show-all off: one row per override entry, in entry order before sorting. The app
                // comes from the index, or is null if no app has that rule key.
                if (!(Boolean) showAllState.getValue()) {
                    Iterable<Map.Entry<String, String>> overrideEntries = profile.getOverrides().entrySet();
                    ArrayList overrideRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(overrideEntries, 10));
                    for (Map.Entry<String, String> entry : overrideEntries) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        overrideRows.add(new ScenarioEditorRow(key, (AppItem) appsByRuleKey.get(key), value, findChannel(value, channels)));
                    }
                    // Rows are ordered by ComparatorByKind then a ThenComparator. Which fields
                    // they compare is defined by those classes.
                    ComparatorByKind comparatorByKind = new ComparatorByKind((byte) 7);
                    rememberedValue10 = CollectionsKt.sortedWith(overrideRows, new ThenComparator(comparatorByKind, (byte) 3));
                } else {
                    ArrayList shownApps = new ArrayList();
                    for (Object obj7 : apps) {
                        AppItem appItem = (AppItem) obj7;
                        // Show-all on: an app is kept if system apps are shown, or it is not a
                        // system app, or it already has an override. An overridden system app
                        // therefore stays visible with system apps hidden.
                        if ((Boolean) showSystemState.getValue() || !appItem.isSystemApp() || profile.getOverrides().containsKey(appItem.getRuleKey())) {
                            shownApps.add(obj7);
                        }
                    }
                    ArrayList appRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownApps, 10));
                    for (Object obj : shownApps) {
                        AppItem appItem2 = (AppItem) obj;
                        String target = profile.getOverrides().get(appItem2.getRuleKey());
                        String ruleKey = appItem2.getRuleKey();
                        // Apps without an override get a null target and no resolved target.
                        appRows.add(new ScenarioEditorRow(ruleKey, appItem2, target, target != null ? findChannel(target, channels) : null));
                    }

                    // Overrides whose rule key matches no installed app are added as app-less
                    // rows, so they still appear in the full list.
                    Iterable<Map.Entry<String, String>> overridesEntries = profile.getOverrides().entrySet();
                    ArrayList orphanEntries = new ArrayList();
                    for (Map.Entry<String, String> entry : overridesEntries) {
                        if (!appsByRuleKey.containsKey(entry.getKey())) {
                            orphanEntries.add(entry);
                        }
                    }

                    ArrayList orphanRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(orphanEntries, 10));
                    for (Object obj3 : orphanEntries) {
                        Map.Entry entry = (Map.Entry) obj3;
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        orphanRows.add(new ScenarioEditorRow(key, null, value, findChannel(value, channels)));
                    }
                    // App rows come first in the concatenation, then orphan rows. The three-step
                    // comparator chain then fixes the final order.
                    ArrayList allRows = (ArrayList) CollectionsKt.plus(appRows, orphanRows);
                    ComparatorByKind comparatorByKind = new ComparatorByKind((byte) 8);
                    ThenComparator then = new ThenComparator(comparatorByKind, (byte) 4);
                    ThenComparator then2 = new ThenComparator(then, (byte) 5);
                    rememberedValue10 = CollectionsKt.sortedWith(allRows, new ThenComparator(then2, (byte) 6));
                }
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Iterable rows = (List) rememberedValue10;
            String searchText = (String) search.getValue();
            boolean changed7 = composerImpl.changed(rows) | (composerImpl.changed(searchText) | composerImpl.changed(channels));
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changed7 || rememberedValue11 == empty) {
                // The query is trimmed and lowercased with Locale.ROOT, and each candidate text is
                // lowercased the same way before the substring test.
                String query = StringsKt.trim((String) search.getValue()).toString().toLowerCase(Locale.ROOT);
                query.getClass();
                // An empty query skips filtering, so the remembered list is the full row list
                // itself.
                if (query.length() != 0) {
                    ArrayList matches = new ArrayList();
                    for (Object obj9 : rows) {
                        ScenarioEditorRow scenarioEditorRow = (ScenarioEditorRow) obj9;
                        ResolvedScenarioTarget resolvedScenarioTarget = scenarioEditorRow.resolved;
                        AppItem app = scenarioEditorRow.app;
                        String targetText;
                        // The text searched for a target is a fixed string for "default", the
                        // channel label when the target resolved to a channel, otherwise the
                        // symbolic SSID, and otherwise a label built from the raw target string.
                        if (resolvedScenarioTarget != null) {
                            String targetLabel;
                            if (resolvedScenarioTarget.isDefault) {
                                targetLabel = context.getString(2131428779);
                            } else {
                                NetworkChannel onlineChannel = resolvedScenarioTarget.onlineChannel;
                                if (onlineChannel != null) {
                                    targetLabel = InterfaceFilter.describe(context, onlineChannel);
                                } else {
                                    targetLabel = resolvedScenarioTarget.symbolicSsid;
                                    if (targetLabel == null) {
                                        targetLabel = InterfaceFilter.describeName(context, resolvedScenarioTarget.rawTarget);
                                    }
                                }
                            }
                            targetLabel.getClass();
                            targetText = targetLabel.toLowerCase(Locale.ROOT);
                            targetText.getClass();
                        } else {
                            targetText = null;
                        }
                        if (targetText == null) {
                            targetText = "";
                        }
                        String ruleKeyLower = scenarioEditorRow.ruleKey.toLowerCase(Locale.ROOT);
                        ruleKeyLower.getClass();
                        // A row matches if the query occurs in its rule key, app name, package
                        // name or target text, tested in that order and stopping at the first hit.
                        // For example, query "mail" matches a row whose package name contains
                        // "mail".
                        boolean contains = StringsKt.contains(ruleKeyLower, query, false);
                        if (!contains && app != null) {
                            String appName = app.getAppName();
                            if (appName != null) {
                                String appNameLower = appName.toLowerCase(Locale.ROOT);
                                appNameLower.getClass();
                                contains = StringsKt.contains(appNameLower, query, false);
                            }
                        }
                        if (!contains && app != null) {
                            String packageName = app.getPackageName();
                            if (packageName != null) {
                                String packageNameLower = packageName.toLowerCase(Locale.ROOT);
                                packageNameLower.getClass();
                                contains = StringsKt.contains(packageNameLower, query, false);
                            }
                        }
                        if (!contains) {
                            contains = StringsKt.contains(targetText, query, false);
                        }
                        if (contains) {
                            matches.add(obj9);
                        }
                    }
                    rows = matches;
                }
                rememberedValue11 = rows;
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            List shownRows = (List) rememberedValue11;
            long topBarTargetColor;
            // The top bar colour target depends on selecting and is animated through animateColorAsState.
            if (selecting) {
                composerImpl.startReplaceableGroup(706232911);
                topBarTargetColor = SharedUi.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(706234694);
                topBarTargetColor = AppListBridges.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                composerImpl.endReplaceableGroup();
            }
            State topBarColor = GraphicsBridges.animateColorAsState(topBarTargetColor, MaterialTheme.INSTANCE.getMotionScheme(composerImpl, MaterialTheme.$stable).defaultEffectsSpec(), "scenarioEditorTopBar", composerImpl, 384, 8);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ComposableLambda topBar = ComposeRuntime.composableLambda(1791938787,
                    new EditorTopBarContent(topBarColor, selecting, selected, profile, onSelection, close, shownRows), composerImpl);
            ComposableLambda snackbarHost = ComposeRuntime.composableLambda(441528677, new TabContent(snackbarHostState, (byte) 1), composerImpl);
            // The body lambda receives the search, toggle and sheet states, so typing or toggling
            // in the body drives the remembered computations above on the next composition.
            Material3Bridges.scaffold(modifier, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                    // The body goes as it is (key -2022139794): a ComposableLambda is no Function3 here.
                    new EditorBodyContent(selecting, search, showAllState, profile, showSystemState, shownRows, selected, onSelection, sheet, onRemove),
                    composerImpl, 805309494, 500);

            // The sheet is shown only while a spec is stored. The empty branch still opens its own
            // group so slots stay aligned.
            BatchSpec spec = (BatchSpec) sheet.getValue();
            if (spec == null) {
                composerImpl.startReplaceableGroup(434559934);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(434559935);
                List currentSavedSsids = (List) savedSsidsState.getValue();
                boolean changed8 = composerImpl.changed(profile) | composerImpl.changed(profiles) | composerImpl.changed(channels);
                Object rememberedValue12 = composerImpl.rememberedValue();
                // Candidates are rebuilt when the saved SSID list, the profile, profiles or the
                // channel list changed.
                if (composerImpl.changed(currentSavedSsids) | changed8 || rememberedValue12 == empty) {
                    Iterable savedSsids = (List) savedSsidsState.getValue();
                    profiles.getClass();
                    channels.getClass();
                    savedSsids.getClass();
                    // The fixed "default" route has no channel and no SSID. isRouteSelected
                    // matches it by key against a "default" target.
                    RouteItem defaultRoute = new RouteItem("default", null, null, false, 16);

                    // Hotspot channels never serve as a route
                    ArrayList liveChannels = new ArrayList();
                    for (Object channel : channels) {
                        if (!((NetworkChannel) channel).isHotspot()) {
                            liveChannels.add(channel);
                        }
                    }

                    // Live routes use "ssid:<ssid>" when the channel has a non-blank SSID and the
                    // channel id otherwise. For example, a Wi-Fi channel with SSID "Home" gets key
                    // "ssid:Home".
                    ArrayList channelRoutes = new ArrayList(CollectionsKt.collectionSizeOrDefault(liveChannels, 10));
                    for (Object liveChannel : liveChannels) {
                        NetworkChannel channel = (NetworkChannel) liveChannel;
                        String ssid = channel.getSsid();
                        if (ssid == null || StringsKt.isBlank(ssid)) {
                            ssid = null;
                        }
                        String routeKey = ssid != null ? "ssid:".concat(ssid) : channel.getId();
                        channelRoutes.add(new RouteItem(routeKey, channel, ssid, false, 24));
                    }

                    // Lowercased non-blank SSIDs of live channels. Seeding addCandidate with them
                    // keeps an SSID that is already live from reappearing as an offline candidate.
                    ArrayList liveSsids = new ArrayList();
                    for (Object liveChannel : liveChannels) {
                        String ssid = ((NetworkChannel) liveChannel).getSsid();
                        String lowerSsid;
                        if (ssid != null) {
                            if (StringsKt.isBlank(ssid)) {
                                ssid = null;
                            }
                            if (ssid != null) {
                                lowerSsid = ssid.toLowerCase(Locale.ROOT);
                                lowerSsid.getClass();
                            } else {
                                lowerSsid = null;
                            }
                        } else {
                            lowerSsid = null;
                        }
                        if (lowerSsid != null) {
                            liveSsids.add(lowerSsid);
                        }
                    }

                    Set ssidSet = CollectionsKt.toSet(liveSsids);
                    ArrayList liveIds = new ArrayList();
                    // Both id and interface name of each live channel are collected, so a raw
                    // target that names either one is not offered again offline.
                    for (Object liveChannel : liveChannels) {
                        String[] elements = new String[2];
                        NetworkChannel networkChannel = (NetworkChannel) liveChannel;
                        elements[0] = networkChannel.getId();
                        elements[1] = networkChannel.getInterfaceName();
                        CollectionsKt.addAll(liveIds, ArraysKt.asList(elements));
                    }
                    Set idSet = CollectionsKt.toSet(liveIds);

                    // Mutable copies are used because addCandidate adds every accepted key. This
                    // deduplicates candidates against each other as well as against live channels.
                    Set seenSsids = CollectionsKt.toMutableSet((Iterable) ssidSet);
                    Set seenKeys = CollectionsKt.toMutableSet((Iterable) idSet);

                    ArrayList offlineRoutes = new ArrayList();
                    // Candidates are added in a fixed order: override targets, then values drawn
                    // from profiles, then trigger SSIDs, then saved SSIDs. Because the first
                    // occurrence wins, an override's SSID keeps the false flag even if the trigger
                    // also names it.
                    for (String overrideValue : profile.getOverrides().values()) {
                        addCandidate(seenSsids, offlineRoutes, seenKeys, overrideValue, false);
                    }

                    // Values from profiles (the profiles, those ProfileRowLambda 24 keeps given this
                    // one) are their override targets (TypedMapFunction 3: overrides.values), each
                    // offered as a candidate with flag false.
                    Sequence profileSequence = CollectionsKt.asSequence(profiles);
                    ProfileRowLambda profileRowLambda = new ProfileRowLambda(profile, (byte) 24);
                    FilteringSequence otherProfiles = new FilteringSequence(profileSequence, true, profileRowLambda);
                    OverrideTargets overrideTargets = new OverrideTargets((byte) 3);
                    Sequence otherTargets = SequencesKt.flatMapIterable(otherProfiles, overrideTargets);
                    Iterator targetIterator = otherTargets.iterator();
                    while (targetIterator.hasNext()) {
                        addCandidate(seenSsids, offlineRoutes, seenKeys, (String) targetIterator.next(), false);
                    }

                    // Only an SsidMatch trigger contributes SSIDs. Any other trigger type yields
                    // the empty list.
                    ScenarioTrigger trigger = profile.getTrigger();
                    ScenarioTrigger.SsidMatch ssidMatch;
                    if (trigger instanceof ScenarioTrigger.SsidMatch) {
                        ssidMatch = (ScenarioTrigger.SsidMatch) trigger;
                    } else {
                        ssidMatch = null;
                    }
                    Iterable triggerSsids = null;
                    if (ssidMatch != null) {
                        triggerSsids = ssidMatch.getSsids();
                    }
                    Iterable triggerSsidList = triggerSsids != null ? triggerSsids : emptyList;

                    ArrayList nonBlankTriggerSsids = new ArrayList();
                    for (Object triggerSsid : triggerSsidList) {
                        if (!StringsKt.isBlank((String) triggerSsid)) {
                            nonBlankTriggerSsids.add(triggerSsid);
                        }
                    }
                    // Trigger SSIDs and saved SSIDs are offered with flag true, unlike override
                    // and profiles-derived values.
                    for (Object triggerSsid : nonBlankTriggerSsids) {
                        String ssid = (String) triggerSsid;
                        ssid.getClass();
                        addCandidate(seenSsids, offlineRoutes, seenKeys, "ssid:".concat(ssid), true);
                    }

                    ArrayList nonBlankSavedSsids = new ArrayList();
                    for (Object savedSsid : savedSsids) {
                        if (!StringsKt.isBlank((String) savedSsid)) {
                            nonBlankSavedSsids.add(savedSsid);
                        }
                    }
                    for (Object savedSsid : nonBlankSavedSsids) {
                        String ssid = (String) savedSsid;
                        ssid.getClass();
                        addCandidate(seenSsids, offlineRoutes, seenKeys, "ssid:".concat(ssid), true);
                    }

                    // The triple holds the default route, the live routes and the offline
                    // candidates. It is rebuilt only under the keys checked above.
                    rememberedValue12 = new Triple(defaultRoute, channelRoutes, offlineRoutes);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }

                Triple triple = (Triple) rememberedValue12;
                RouteItem defaultRoute = (RouteItem) triple.getFirst();
                List channelRoutes = (List) triple.getSecond();
                List offlineRoutes = (List) triple.getThird();
                // The select action is rebuilt when onTarget's slot reports "differs", spec is a
                // new instance, or selecting's or onSelection's slot reports "differs". It receives the
                // sheet state too.
                boolean selectChanged = (dirty & 1879048192) == 536870912 | composerImpl.changedInstance(spec);
                int selectingChanged = dirty & 458752;
                int onSelectionChanged = dirty & 29360128;
                boolean invalid2 = selectChanged | selectingChanged == 131072 | onSelectionChanged == 8388608;
                Object rememberedValue13 = composerImpl.rememberedValue();
                if (invalid2 || rememberedValue13 == empty) {
                    rememberedValue13 = new RouteSelectAction(onTarget, spec, selecting, onSelection, sheet);
                    composerImpl.updateRememberedValue(rememberedValue13);
                }
                Function1 selectAction = (Function1) rememberedValue13;
                // (dirty2 & 14) == 4 tests onRemove's "differs" code in the second mask. The
                // remove action is rebuilt with onRemove, spec, selecting, onSelection and the sheet state.
                boolean invalid3 = (dirty2 & 14) == 4 | composerImpl.changedInstance(spec) | selectingChanged == 131072 | onSelectionChanged == 8388608;
                Object rememberedValue14 = composerImpl.rememberedValue();
                if (invalid3 || rememberedValue14 == empty) {
                    rememberedValue14 = new RouteRemoveAction(onRemove, spec, selecting, onSelection, sheet);
                    composerImpl.updateRememberedValue(rememberedValue14);
                }
                Function0 removeAction = (Function0) rememberedValue14;
                Object rememberedValue15 = composerImpl.rememberedValue();
                // The dismiss action only needs the sheet state, which never changes identity, so
                // it is created once.
                if (rememberedValue15 == empty) {
                    rememberedValue15 = new SheetDismissAction(sheet, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue15);
                }
                // i4 & 57344 moves vpnFor's slot (bits 25-27 of dirty) into slot 4 of
                // RouteOptions, where it is passed as vpnFor. 12582912 sets both low
                // bits of the last lambda's slot, so RouteOptions never compares that argument.
                RouteOptions(spec, defaultRoute, channelRoutes, offlineRoutes, vpnFor, selectAction, removeAction, (Function0) rememberedValue15, composerImpl, i4 & 57344 | 12582912);
                composerImpl.endReplaceableGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope replays EditorScreen with the original changed flags, re-evaluating both
            // masks on the next run.
            endRestartGroup.updateScope(new EditorScreenScope(profile, profiles, apps, channels, message, selecting, selected, onSelection, vpnFor, onTarget, onRemove, clearMessage, close, changed));
        }
    }

    /**
     * Adds one offline route candidate unless it is blank, "default", or already known. SSID
     * targets are deduplicated case-insensitively through seenSsids, with available recorded on the item. Other
     * targets are deduplicated exactly through seenKeys, with the flag always false. Both sets are
     * updated in place by the caller's shared instances.
     */
    public static final void addCandidate(Set seenSsids, ArrayList candidates, Set seenKeys, String target, boolean available) {
        String afterPrefix;
        if (!StringsKt.isBlank(target) && !target.equals("default")) {
            String ssid = null;
            // Only a non-empty remainder after "ssid:" is treated as an SSID. A bare "ssid:" is
            // handled as a raw key named "ssid:".
            if (StringsKt.startsWith(target, "ssid:", false)) {
                afterPrefix = StringsKt.removePrefix(target, "ssid:");
            } else {
                afterPrefix = null;
            }
            if (afterPrefix != null) {
                if (afterPrefix.length() <= 0) {
                    ssid = null;
                } else {
                    ssid = afterPrefix;
                }
            }
            if (ssid != null) {
                String lowerCase = ssid.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // seenSsids.add returns false for a repeat. For example, "ssid:Home" followed by
                // "ssid:HOME" adds only the first, keeping its original spelling in the item.
                if (seenSsids.add(lowerCase)) {
                    candidates.add(new RouteItem("ssid:".concat(ssid), null, ssid, available, 8));
                    return;
                }
                return;
            }
            // Raw keys are compared case-sensitively, so "wlan0" and "WLAN0" both become
            // candidates.
            if (seenKeys.add(target)) {
                candidates.add(new RouteItem(target, null, null, false, 8));
            }
        }
    }

    /**
     * Resolves a target string against the channel list, ignoring hotspot channels. It returns
     * "default" as a default marker with no channel. For an SSID target it returns the first
     * channel whose non-blank SSID equals the name ignoring case. For any
     * other target it returns the first channel whose id or interface name equals it. The channel
     * is null when nothing matches.
     */
    public static final ResolvedScenarioTarget findChannel(String target, List channels) {
        Object match = null;
        target.getClass();
        channels.getClass();
        if (target.equals("default")) {
            return new ResolvedScenarioTarget(null, target, null, true);
        }
        // Hotspot channels are excluded here as in EditorScreen's route list, so a target naming
        // only a hotspot resolves with a null channel.
        Collection collection = new ArrayList();
        for (Object obj : channels) {
            if (!((NetworkChannel) obj).isHotspot()) {
                collection.add(obj);
            }
        }
        Iterable<NetworkChannel> onlineChannels = (Iterable<NetworkChannel>) collection;
        String afterPrefix = StringsKt.startsWith(target, "ssid:", false) ? StringsKt.removePrefix(target, "ssid:") : null;
        String ssid;
        if (afterPrefix != null) {
            if (afterPrefix.length() <= 0) {
                ssid = null;
            } else {
                ssid = afterPrefix;
            }
        } else {
            ssid = null;
        }
        // The SSID part is stored as the third field even when no channel matches. This gives
        // ScenarioRow and the search filter a name to show for offline SSID targets.
        if (ssid != null) {
            Iterator<NetworkChannel> iterator = onlineChannels.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                NetworkChannel candidate = (NetworkChannel) next;
                String candidateSsid = candidate.getSsid();
                if (candidateSsid != null && !StringsKt.isBlank(candidateSsid) && candidateSsid.equalsIgnoreCase(ssid)) {
                    match = next;
                    break;
                }
            }
        } else {
            Iterator<NetworkChannel> iterator = onlineChannels.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                NetworkChannel candidate = (NetworkChannel) next;
                if (Intrinsics.areEqual(candidate.getId(), target) || Intrinsics.areEqual(candidate.getInterfaceName(), target)) {
                    match = next;
                    break;
                }
            }
        }
        NetworkChannel channel = (NetworkChannel) match;
        // The last argument is always false here, and only the "default" path sets it true.
        return new ResolvedScenarioTarget(channel, target, ssid, false);
    }
}
