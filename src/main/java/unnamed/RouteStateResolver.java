/*
 * Works out, inside the Network page's composition, how a VPN channel's own traffic is routed: the
 * label of the VPN's owner app and the channel its owner is sent over (its stored rule, by package
 * or by uid, overridden by the active scenarios; "default" while routing is paused). Remembered in
 * the caller's group (one keyed group per VPN channel) until the channel, the channel list or the
 * scenario state changes. Written from its caller (ChannelListContent, whose result feeds the
 * topology's VPN_CONFIGURED/VPN_RECHECK edges and labels).
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioObservation;
import com.dorvaza.model.ScenarioProfile;
import java.util.List;
import java.util.Set;

public final class RouteStateResolver {
    private RouteStateResolver() {
    }

    public static ChannelRouteState resolve(NetworkChannel channel, List channels, ScenarioUiState scenario, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composer.changed(channel) | composer.changed(channels) | composer.changed(scenario);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new ChannelRouteState(ownerLabel(context, channel), ownerRoute(context, channel, channels, scenario));
            composer.updateRememberedValue(value);
        }
        return (ChannelRouteState) value;
    }

    /** The owner app's label from the package manager; null when the owner is unknown. */
    private static String ownerLabel(Context context, NetworkChannel channel) {
        String ownerPackage = channel.getVpnOwnerPackage();
        if (ownerPackage == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(ownerPackage, 0);
            return LabelUtils.normalizeLabel(String.valueOf(packageManager.getApplicationLabel(info)));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The owner's stored rule (by package, else by uid), then each active scenario's override for
     * the owner package in profile order; an override that does not resolve against the current
     * channels is skipped.
     */
    private static String ownerRoute(Context context, NetworkChannel channel, List channels, ScenarioUiState scenario) {
        if (scenario.routingPaused) {
            return "default";
        }
        String ownerPackage = channel.getVpnOwnerPackage();
        String route = ownerPackage != null ? (String) RouteRulesPrefs.loadChannelAssignments(context).get(ownerPackage) : null;
        if (route == null) {
            route = (String) RouteRulesPrefs.loadUidChannelMap(context).get(Integer.valueOf(channel.getVpnOwnerUid()));
        }
        if (ownerPackage != null) {
            ScenarioObservation observation = ScenarioObservation.Companion.fromChannels(channels);
            Set activeIds = scenario.activeScenarioIds;
            for (Object element : scenario.scenarioProfiles) {
                ScenarioProfile profile = (ScenarioProfile) element;
                if (activeIds == null || !activeIds.contains(profile.getId())) {
                    continue;
                }
                if (profile.getBypassBaseRules()) {
                    route = "default";
                }
                String override = profile.getOverrides().get(ownerPackage);
                String resolved = override != null ? ScenarioResolver.resolveTarget(override, observation) : null;
                if (resolved != null) {
                    route = resolved;
                }
            }
        }
        return route;
    }
    /** Whether [channel] can carry a VPN's own traffic: a hotspot serves its clients and is no upstream. */
    public static boolean isActive(NetworkChannel channel) {
        return !channel.isHotspot();
    }

    /** The package that owns [uid] (the VPN app), or null when the uid is shared or unknown. */
    public static String ownerInfo(int uid, Context context) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packages != null && packages.length == 1 ? packages[0] : null;
    }

    /** The rule entry of the owner package [ownerPackage] under [uid] (its key carries the user id), or null without an owner. */
    public static PackageEntry resolveEntry(int uid, String ownerPackage) {
        if (ownerPackage == null) {
            return null;
        }
        return new PackageEntry(MultiRouteScripts.joinIndexedName(ownerPackage, uid / 100000), uid);
    }
}
