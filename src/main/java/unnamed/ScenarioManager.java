/*
 * Keeps scenario profiles and route configuration in step with the MainUiState held in a
 * MutableStateFlow. Every state write reads the current value, builds a copy with some parts
 * replaced, and retries compareAndSet until no other writer got in between. reloadRoutes submits
 * fresh route config to the ScenarioStore, resets parts of the routing and scenario state,
 * triggers a refresh and then calls refreshScenarios. refreshScenarios resolves the active
 * profiles against the observed channels and publishes them, their override conflicts and any
 * matched SSID. switchToAutoMode saves the automatic mode, refreshes, posts a message and starts a
 * background task.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioObservation;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScenarioManager {
    public final Application application;
    public final CoroutineScope scope;
    /**
     * Holds the MainUiState. Each writer here updates it in a compareAndSet loop rather than with
     * a plain set.
     */
    public final MutableStateFlow stateFlow;
    public final ScenarioStore scenarioStore;
    public final MainScreenActionHandler refresh;

    public ScenarioManager(Application application, CoroutineScope scope, MutableStateFlow stateFlow, ScenarioStore scenarioStore, MainScreenActionHandler refresh) {
        this.application = application;
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.scenarioStore = scenarioStore;
        this.refresh = refresh;
    }

    public final void reloadRoutes() {
        RouteConfigProvider.Companion.getClass();
        // Reads the route configuration into an ordered map. It is wrapped in an IndexedAction and
        // submitted before the UI state changes.
        LinkedHashMap routes = RouteUtils.readConfig(application);
        IndexedAction update = new IndexedAction(18, routes);
        scenarioStore.submit(update);
        MutableStateFlow cell;
        Object current;
        MainUiState state;
        Scenario scenario;
        // Each retry rereads the state and rebuilds both copies. A failed compareAndSet therefore
        // never discards another writer's change.
        do {
            cell = (MutableStateFlow) this.stateFlow;
            Object value;
            current = value = cell.getValue();
            state = (MainUiState) value;
            scenario = Scenario.copy(state.scenario, null, null, null, null, null, null, null, false, null, false, null, false, false, null,
                    null, false, 57343);
        } while (!cell.compareAndSet(current,
                MainUiState.copy(state, null,
                AppRoutingUiState.copy(state.routing, false, false, null, 0, 0, null, false, null, false, EmptySet.INSTANCE, false, false, 2303), null, scenario,
                null, null, null, 117)));
        // The refresh is triggered only after the new state is published, and refreshScenarios
        // runs last so that it sees that state.
        refresh.trigger();
        refreshScenarios();
    }

    // Prefers an "ssid:" key when the channel with this id has a non-blank SSID.
    public final String channelKey(String channelId) {
        // Searches the current channel list in order and stops at the first channel whose id
        // equals channelId; candidate stays null when none matches.
        Iterator iterator = ((MainUiState) ((MutableStateFlow) stateFlow).getValue()).channelProbe.channels.iterator();
        String ssidKey;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            ssidKey = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((NetworkChannel) candidate).getId(), channelId));
        NetworkChannel channel = (NetworkChannel) candidate;
        if (channel != null) {
            String ssid = channel.getSsid();
            if (ssid != null) {
                if (!StringsKt.isBlank(ssid)) {
                    ssidKey = ssid;
                }
                if (ssidKey != null) {
                    return "ssid:".concat(ssidKey);
                }
            }
        }
        // Falls back to the id when no channel matches or the SSID is null or blank. For example,
        // id "wlan0" with SSID "Home" gives "ssid:Home", and with SSID "  " gives "wlan0".
        return channelId;
    }

    public final void refreshScenarios() {
        Application application = this.application;
        // Preferences are loaded once, outside the update loop, so every retry uses the same
        // profiles, mode and selection.
        List profiles = ScenarioPreferences.loadProfiles(application);
        boolean manual = ScenarioPreferences.isManualMode(application);
        Set selectedIds = ScenarioPreferences.loadSelectedIds(application);
        MutableStateFlow cell = (MutableStateFlow) this.stateFlow;
        // The observation is built from the channels in the state as read here, not inside the
        // retry loop.
        List channels = ((MainUiState) cell.getValue()).channelProbe.channels;
        ScenarioObservation observation = ScenarioObservation.Companion.fromChannels(channels);
        List active;
        // Manual mode resolves with the user's selected ids. Automatic mode passes an empty set,
        // so the selection has no effect on the result.
        if (manual) {
            active = ProfileResolver.resolve(profiles, observation, ResolveMode.MANUAL, selectedIds);
        } else {
            active = ProfileResolver.resolve(profiles, observation, ResolveMode.AUTOMATIC, EmptySet.INSTANCE);
        }
        // The first active profile is treated as primary, and its trigger is the one checked for
        // an SSID match.
        ScenarioProfile primary = (ScenarioProfile) CollectionsKt.firstOrNull(active);
        ScenarioTrigger trigger;
        if (primary != null) {
            trigger = primary.getTrigger();
        } else {
            trigger = null;
        }
        LinkedHashMap conflicts = new LinkedHashMap<>();
        LinkedHashMap owners = new LinkedHashMap<>();
        // Counts, per profile, how many of its override keys a later profile sets again.
        for (ScenarioProfile profile : (List<ScenarioProfile>) active) {
            for (String key : profile.getOverrides().keySet()) {
                // The count goes to the previous owner of the key, and the current profile then
                // becomes the owner. For example, if A, B and C all set "dns", the result is A=1
                // and B=1, while C gets no entry.
                String previousOwner = (String) owners.get(key);
                if (previousOwner != null) {
                    Integer count = (Integer) conflicts.get(previousOwner);
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 0;
                    }
                    intValue++;
                    conflicts.put(previousOwner, intValue);
                }
                owners.put(key, profile.getId());
            }
        }
        Object current;
        MainUiState state;
        Scenario scenario;
        String firstSelected;
        Set activeIds;
        String primaryId;
        String primaryName;
        String matchedSsid;
        // The derived ids, primary fields and matched SSID are rebuilt on each retry from the same
        // resolved list.
        do {
            Object value;
            current = value = cell.getValue();
            state = (MainUiState) value;
            scenario = state.scenario;
            firstSelected = (String) CollectionsKt.firstOrNull((Iterable) selectedIds);
            // An empty selection is published as an empty string rather than null.
            if (firstSelected == null) {
                firstSelected = "";
            }
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(active, 10));
            Iterator iterator = active.iterator();
            while (iterator.hasNext()) {
                ids.add(((ScenarioProfile) iterator.next()).getId());
            }
            // Collapses duplicate profile ids into a set.
            activeIds = CollectionsKt.toSet(ids);
            primaryId = primary != null ? primary.getId() : null;
            primaryName = primary != null ? primary.getName() : null;
            if (trigger != null) {
                if (trigger instanceof ScenarioTrigger.SsidMatch) {
                    // First visible SSID that one of the trigger's SSIDs matches.
                    Iterator<String> ssidIterator = observation.getWifiSsids().iterator();
                    Object found;
                    search: while (true) {
                        if (!ssidIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = ssidIterator.next();
                        String ssid = (String) found;
                        List<String> ssids = ((ScenarioTrigger.SsidMatch) trigger).getSsids();
                        // An empty trigger list never matches, so every visible SSID is skipped
                        // and found ends as null.
                        if (ssids == null || !ssids.isEmpty()) {
                            Iterator<String> wanted = ssids.iterator();
                            Object candidate;
                            do {
                                if (!wanted.hasNext()) {
                                    continue search;
                                }
                                candidate = wanted.next();
                            } while (!TextCompare.matches((String) candidate, ssid));
                            break;
                        }
                    }
                    matchedSsid = (String) found;
                    // In this do-while loop, continue jumps straight to the compareAndSet
                    // condition, skipping the reset to null below.
                    continue;
                }
            }
            // Is reached only when there is no trigger or the trigger is not an SSID match.
            matchedSsid = null;
        } while (!cell.compareAndSet(current,
                MainUiState.copy(state, null, null, null,
                Scenario.copy(scenario, profiles, primaryId, activeIds, conflicts, primaryName, trigger, matchedSsid, manual, firstSelected, manual, selectedIds, false, false, null, null, false, 63488),
                null, null, null, 119)));
    }

    public final void switchToAutoMode() {
        Context context = this.application;
        // apply updates the in-memory preferences at once, so the refreshScenarios call that
        // follows already reads the automatic mode.
        context.getSharedPreferences("multiroute_scenarios", 0).edit().putString("mode", "auto").apply();
        refreshScenarios();
        MutableStateFlow cell;
        Object value;
        // Publishes a message string from resources into the state, again retrying until
        // compareAndSet succeeds.
        do {
            cell = (MutableStateFlow) this.stateFlow;
        } while (!cell.compareAndSet(value = cell.getValue(),
                MainUiState.copy((MainUiState) value, null, null, null, null, null, null, context.getString(2131427833), 63)));
        launchAutoSwitch();
    }

    /**
     * Starts a ScenarioTask with this manager on the manager's coroutine scope through
     * FileIO.launch.
     */
    public final void launchAutoSwitch() {
        ScenarioTask task = new ScenarioTask(this, null, 1);
        FileIO.launch(scope, null, null, task, 3);
    }
}
