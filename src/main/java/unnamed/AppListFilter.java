/*
 * Filters the app list for the main screen's routing view. applyFilter reads the search query, the
 * system-app toggle, the channel filter and the probed channels from the current state. It keeps
 * the apps that pass all three tests and writes the result back into the same state flow, together
 * with total and configured counts. isVpnOwnedApp separately decides whether an app belongs to the
 * VPN behind a given channel.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import android.app.Application;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppListFilter {

    private static final AppListFilterCompanion Companion = new AppListFilterCompanion();
    public final AppStore store;
    public final Application applicationContext;
    public final MutableStateFlow stateFlow;
    public final MainScreenAction channelSourceD;
    public final MainScreenAction channelSourceE;
    public final SettingsStore settingsSource;
    public final MainScreenLambda ruleSource;
    public final MainScreenAction channelSourceH;
    /**
     * The full, unfiltered app list that applyFilter reads. It starts as an empty list, so
     * filtering before it is replaced yields an empty result and zero counts.
     */
    public List apps;
    public Job subscription;

    public AppListFilter(Application applicationContext, AppStore store, MutableStateFlow stateFlow, MainScreenAction channelSourceD, MainScreenAction channelSourceE, SettingsStore settingsSource, MainScreenLambda ruleSource, MainScreenAction channelSourceH) {
        // getClass dereferences the argument, so a null context or state flow fails here with a
        // NullPointerException.
        applicationContext.getClass();
        stateFlow.getClass();
        this.applicationContext = applicationContext;
        this.store = store;
        this.stateFlow = stateFlow;
        this.channelSourceD = channelSourceD;
        this.channelSourceE = channelSourceE;
        this.settingsSource = settingsSource;
        this.ruleSource = ruleSource;
        this.channelSourceH = channelSourceH;
        this.apps = EmptyList.INSTANCE;
    }

    /**
     * True only for a non-null VPN channel and an item that either has the channel's positive
     * owner uid or has a package name containing one of six fixed substrings, ignoring case. For
     * example, "org.example.WireGuard" matches through a VPN channel even when its uid differs,
     * and an owner uid of 0 never matches by uid.
     */
    public static boolean isVpnOwnedApp(NetworkChannel channel, AppItem item) {
        item.getClass();
        return channel != null && channel.isVpn() && (channel.getVpnOwnerUid() > 0 && channel.getVpnOwnerUid() == item.getUid() || StringsKt.contains(item.getPackageName(), "clash", true) || StringsKt.contains(item.getPackageName(), "v2ray", true) || StringsKt.contains(item.getPackageName(), "wireguard", true) || StringsKt.contains(item.getPackageName(), "singbox", true) || StringsKt.contains(item.getPackageName(), "nekobox", true) || StringsKt.contains(item.getPackageName(), "shadowsocks", true));
    }

    public final void applyFilter() {
        MutableStateFlow flow;
        boolean matchesQuery;
        Object current;
        Object updated;

        boolean visible;

        boolean matchesChannel;
        // Retry until the new state is stored without a concurrent change in between.
        do {
            flow = (MutableStateFlow) this.stateFlow;
            current = flow.getValue();
            MainUiState mainUiState = (MainUiState) current;
            AppRoutingUiState appRoutingUiState = mainUiState.routing;
            // The query is trimmed and lower-cased with the root locale, so " Mail " becomes
            // "mail". Names, packages and rule keys are lower-cased the same way, which makes the
            // test case-insensitive.
            String query = StringsKt.trim(appRoutingUiState.searchQuery).toString().toLowerCase(Locale.ROOT);
            query.getClass();
            boolean showSystemApps = appRoutingUiState.showSystemApps;
            String channelFilter = appRoutingUiState.filterChannelId;
            List list = mainUiState.channelProbe.channels;
            Iterable<AppItem> iterable = this.apps;
            ArrayList arrayList = new ArrayList();
            for (Object candidate : iterable) {
                AppItem appItem = (AppItem) candidate;
                // An empty query matches every app. Otherwise the name, package and rule key are
                // tried in that order, and the first hit stops the search.
                if (query.length() == 0) {
                    matchesQuery = true;
                } else {
                    String appName = appItem.getAppName().toLowerCase(Locale.ROOT);
                    appName.getClass();
                    if (StringsKt.contains(appName, query, false)) {
                        matchesQuery = true;
                    } else {
                        String packageName = appItem.getPackageName().toLowerCase(Locale.ROOT);
                        packageName.getClass();
                        if (StringsKt.contains(packageName, query, false)) {
                            matchesQuery = true;
                        } else {
                            String ruleKey = appItem.getRuleKey().toLowerCase(Locale.ROOT);
                            ruleKey.getClass();
                            matchesQuery = StringsKt.contains(ruleKey, query, false);
                        }
                    }
                }
                // System apps are dropped only while the toggle is off; user apps always pass this
                // test.
                if (!showSystemApps && appItem.isSystemApp()) {
                    visible = false;
                } else {
                    visible = true;
                }
                matchesChannel = true;
                if (channelFilter != null) {
                    // "configured" keeps only apps routed away from the default channel
                    if (channelFilter.equals("configured")) {
                        if (Intrinsics.areEqual(appItem.getTargetChannelId(), "default")) {
                            matchesChannel = false;
                        }
                    } else if (!Intrinsics.areEqual(appItem.getTargetChannelId(), channelFilter)) {
                        matchesChannel = false;
                        if (!list.isEmpty()) {
                            for (Iterator it = list.iterator(); it.hasNext(); ) {
                                NetworkChannel networkChannel = (NetworkChannel) it.next();
                                if (Intrinsics.areEqual(networkChannel.getId(), channelFilter) && Intrinsics.areEqual(networkChannel.getInterfaceName(), appItem.getTargetChannelId())) {
                                    matchesChannel = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (matchesQuery && visible && matchesChannel) {
                    arrayList.add(candidate);
                }
            }

            // Counts apps whose target is not "default" across the whole list rather than the
            // filtered one. With targets default, wlan0 and c1, conf is 2.
            List apps = this.apps;
            int conf;
            if (apps.isEmpty()) {
                conf = 0;
            } else {
                Iterator it2 = apps.iterator();
                conf = 0;
                while (it2.hasNext()) {
                    // The counter is checked for wrap-around past the int range, and an
                    // ArithmeticException is thrown instead of storing a negative count.
                    if (!Intrinsics.areEqual(((AppItem) it2.next()).getTargetChannelId(), "default") && ++conf < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The new state is built from the snapshot read at the top of this pass, with the
            // filtered list, the total size and the configured count as new routing values.
            // compareAndSet then stores it only if the flow still holds that snapshot; otherwise
            // the whole pass reruns against the fresh value.
            updated = MainUiState.copy(mainUiState, null, AppRoutingUiState.copy(appRoutingUiState, false, false, (List) arrayList, apps.size(), conf, null, false, null, false, null, false, false, 4067), null, null, null, null, null, 125);
        } while (!flow.compareAndSet(current, updated));
    }

}
