/*
 * Bundles fourteen small suspendable jobs in one class, chosen by the stage byte: channel
 * selection reset, profile clearing, progress-job replacement, per-interface traffic-rate
 * sampling, hotspot config upload, tuning job start-up, traffic report loading, internet probing
 * over a matching network, channel map saving, lifecycle updates, route resolution and ADB status
 * reads. A caller invokes runTask with a scope and a continuation. runTask builds a fresh copy
 * through createInstance, which carries over stage, value and owner, and then calls runStage on
 * that copy with unit. runStage reads value and owner according to stage, and any Throwable it
 * raises is rethrown unchanged.
 * Stages 3 and 6-8 (the traffic rates and report) were moved to TrafficStatsTask.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.Lifecycle;

import kotlin.text.Regex;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.util.Base64;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class MultiRouteTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in runTask, createInstance and runStage. Values 0 to 12 are named cases, and
     * every other value, in practice 13, falls to the default ADB status read.
     */
    public final byte stage;
    /**
     * First per-stage input, cast differently in each stage. For stages 2 and 5 it stays null
     * until createInstance stores in it the scope that runTask passed.
     */
    public Object value;
    /**
     * Second per-stage input, usually the object the job acts on or a Context; it is never
     * reassigned.
     */
    public final Object owner;

    public MultiRouteTaskLambda(Object value, Object owner, Continuation continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Dedicated constructor for the channel-save job. Stage is fixed at 10, and the owner argument
     * comes before value, unlike in the general constructor.
     */
    public MultiRouteTaskLambda(ChannelRepository owner, LinkedHashMap value, Continuation continuation) {
        super(2, continuation);
        this.stage = (byte) 10;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Leaves value unset. Stages 2 and 5 use this form, and their value is filled in afterwards
     * with a scope.
     */
    public MultiRouteTaskLambda(Object owner, Continuation continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.owner = owner;
    }

    /**
     * Entry point: parentScope reaches createInstance as its second argument, and the copy runs
     * with unit as input. Stages 0, 1, 5, 10, 11 and 12 drop runStage's result and return unit.
     * The other stages return what runStage computed, such as a Boolean, a stats map, an Outcome,
     * a report or a probe result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope parentScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.stage) {
            case 0:
                ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
            case 5:
                ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
            case 10:
                ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((MultiRouteTaskLambda) create(parentScope, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Returns a new instance with the same stage and fields, casting them to each stage's expected
     * types, so a field of the wrong type fails here with ClassCastException. The parameter named
     * owner is the scope from runTask, and only stages 2 and 5 keep it, in value. Stage 10 uses
     * its own constructor, and the default branch rebuilds stage 13.
     */
    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new MultiRouteTaskLambda((ChannelTrigger) this.value, (ChannelRepository) this.owner, continuation, (byte) 0);
            case 1:
                return new MultiRouteTaskLambda((ProfileItem) this.value, (MutableState) this.owner, continuation, (byte) 1);
            case 2:
                MultiRouteTaskLambda multiRouteTaskLambda = new MultiRouteTaskLambda((ProgressController) this.owner, continuation, (byte) 2);
                multiRouteTaskLambda.value = owner;
                return multiRouteTaskLambda;
            case 4:
                return new MultiRouteTaskLambda((HotspotConfig) this.value, (StatusManager) this.owner, continuation, (byte) 4);
            case 5:
                MultiRouteTaskLambda multiRouteTaskLambda2 = new MultiRouteTaskLambda((TuneSettings) this.owner, continuation, (byte) 5);
                multiRouteTaskLambda2.value = owner;
                return multiRouteTaskLambda2;
            case 9:
                return new MultiRouteTaskLambda((NetworkChannel) this.value, (Context) this.owner, continuation, (byte) 9);
            case 10:
                return new MultiRouteTaskLambda((ChannelRepository) this.owner, (LinkedHashMap) this.value, continuation);
            case 11:
                return new MultiRouteTaskLambda((ProgressTracker) this.value, (Lifecycle.State) this.owner, continuation, (byte) 11);
            case 12:
                return new MultiRouteTaskLambda((RouteResolver) this.value, (Context) this.owner, continuation, (byte) 12);
            default:
                return new MultiRouteTaskLambda((Context) this.value, (AdbConnectionMode) this.owner, continuation, (byte) 13);
        }
    }

    /**
     * Each stage first passes its argument to ResultKt.throwOnFailure, so a failure result
     * stops it before any work is done; runTask always passes unit.
     */
    @Override
    public final Object invokeSuspend(Object scope) {
        try {
            switch (this.stage) {
                case 0:
                    ResultKt.throwOnFailure(scope);
                    // Clears the selection only when a trigger is present and the repository state
                    // holds no selected channel. A null trigger leaves the state untouched.
                    if (((ChannelTrigger) this.value) != null && ((ChannelState) ((ChannelRepository) this.owner).stateHolder.state.getValue()).selected == null) {
                        ((ChannelRepository) this.owner).updateSelection(null);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(scope);
                    // The MutableState holder is reset only when the profile is absent; a present profile
                    // leaves it as it is.
                    if (((ProfileItem) this.value) == null) {
                        ((MutableState) this.owner).setValue(null);
                    }
                    return Unit.INSTANCE;
                case 2: {
                    ResultKt.throwOnFailure(scope);
                    CoroutineScope scope2 = (CoroutineScope) this.value;
                    ProgressController controller = (ProgressController) this.owner;
                    // The previous Job is taken out and the slot emptied before the
                    // new task is built. The ProgressJobTask receives that context, and the slot
                    // is free for the compare-and-set below.
                    Job replacement = (Job) controller.jobRef.getAndSet(null);
                    AtomicReference jobRef = controller.jobRef;
                    Job job = FileIO.launch(scope2, null, null, new ProgressJobTask(replacement, controller, null, (byte) 2), 3);
                    // Install the new job only if no other job was set in the meantime.
                    while (true) {
                        boolean installed;
                        if (jobRef.compareAndSet(null, job)) {
                            installed = true;
                        } else {
                            // A failed compareAndSet followed by a null read means the slot was
                            // emptied between the two reads, so the loop retries. A non-null value
                            // means another job is installed, so the result is false and the
                            // JobHandle created above is not stored.
                            if (jobRef.get() == null) {
                                continue;
                            }
                            installed = false;
                        }
                        return installed;
                    }
                }
                case 4: {
                    ResultKt.throwOnFailure(scope);
                    Regex macPattern = MacAddressUtils.macRegex;
                    HotspotConfig config = (HotspotConfig) this.value;
                    JSONObject json = new JSONObject();
                    json.put("ssid", config.ssid);
                    // An open network (securityType 0) always sends an empty passphrase, whatever
                    // config.passphrase holds.
                    json.put("passphrase", config.securityType == 0 ? "" : config.passphrase);
                    json.put("securityType", config.securityType);
                    json.put("bands", new JSONArray(CollectionsKt.toList(CollectionsKt.toMutableSet(config.bands))));
                    json.put("hiddenSsid", config.hiddenSsid);
                    json.put("autoShutdownEnabled", config.autoShutdownEnabled);
                    json.put("shutdownTimeoutMillis", config.shutdownTimeoutMillis);
                    // A negative client limit is clamped to 0.
                    json.put("maxNumberOfClients", config.maxNumberOfClients >= 0 ? config.maxNumberOfClients : 0);
                    byte[] bytes3 = json.toString().getBytes(Charsets.UTF_8);
                    // Flag 2 is Base64.NO_WRAP, so the encoded JSON is a single line with no
                    // newlines and can be passed as one command argument.
                    String applyConfig = Base64.encodeToString(bytes3, 2);
                    // The encoded config is sent as the argument of a set-config hotspot command
                    // with 8L as the second parameter. The command's output is returned wrapped in
                    // an Outcome.
                    Object output = ((StatusManager) this.owner).runHotspotCommand(new String[]{"set-config", applyConfig}, 8L);
                    return new Outcome(output);
                }
                case 5: {
                    CoroutineScope launchScope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(scope);
                    // Starts three AdjustmentTuneJob tasks on the same TuneSettings, with variants
                    // 0, 1 and 2, in the scope stored in value.
                    FileIO.launch(launchScope, null, null, new AdjustmentTuneJob((TuneSettings) this.owner, null, (byte) 0), 3);
                    FileIO.launch(launchScope, null, null, new AdjustmentTuneJob((TuneSettings) this.owner, null, (byte) 1), 3);
                    FileIO.launch(launchScope, null, null, new AdjustmentTuneJob((TuneSettings) this.owner, null, (byte) 2), 3);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(scope);
                    NetworkChannel it = (NetworkChannel) this.value;
                    // Hotspot channels are never probed; they report unreachable.
                    if (!it.isHotspot()) {
                        Object systemService = ((Context) this.owner).getSystemService("connectivity");
                        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                        if (connectivityManager != null) {
                            Network[] allNetworks = connectivityManager.getAllNetworks();
                            Network[] networkArr = allNetworks;
                            Network network = null;
                            int i = 0;
                            int i2 = networkArr.length;
                            // Scans all networks for the first one whose link interface name
                            // equals the channel's. A network without LinkProperties compares as a
                            // null name.
                            while (true) {
                                if (i >= i2) {
                                    break;
                                }
                                Network element = networkArr[i];
                                LinkProperties linkProperties = connectivityManager.getLinkProperties(element);
                                if (!Intrinsics.areEqual(linkProperties != null ? linkProperties.getInterfaceName() : null, it.getInterfaceName())) {
                                    i++;
                                } else {
                                    network = element;
                                    break;
                                }
                            }
                            Network network2 = network;
                            // With no matching network, the channel is reported unreachable and no
                            // probe is made.
                            if (network2 == null) {
                                return new InternetProbeResult(false, null);
                            }
                            RouteConfigProvider.Companion.getClass();
                            String configuredUrl = RouteRulesPrefs.getFailoverProbeUrl((Context) this.owner);
                            // The stored probe URL is passed on only when h43.x0 returns false for
                            // it; otherwise probeNetwork receives null.
                            String url = !StringsKt.isBlank(configuredUrl) ? configuredUrl : null;
                            Regex probeFilter = InterfaceFilter.DEFAULT;
                            return InterfaceFilter.probeNetwork(network2, url);
                        }
                        // A missing ConnectivityManager also yields an unreachable result.
                        return new InternetProbeResult(false, null);
                    }
                    return new InternetProbeResult(false, null);
                }
                case 10:
                    ResultKt.throwOnFailure(scope);
                    ((ChannelRepository) this.owner).store.save((LinkedHashMap) this.value);
                    return Unit.INSTANCE;
                case 11:
                    ResultKt.throwOnFailure(scope);
                    ((ProgressTracker) this.value).state = (Lifecycle.State) this.owner;
                    ((ProgressTracker) this.value).refresh();
                    return Unit.INSTANCE;
                case 12: {
                    ResultKt.throwOnFailure(scope);
                    // The channel map, the scenarios and the channel backup all come from the same
                    // Context. They are resolved together, and the resolution is applied to the
                    // same RouteResolver.
                    LinkedHashMap channelMap = ((RouteResolver) this.value).buildChannelMap((Context) this.owner);
                    List scenarios = ScenarioJson.loadScenarios((Context) this.owner);
                    RouteConfigProvider.Companion.getClass();
                    ((RouteResolver) this.value).apply(RouteResolver.resolve((Context) this.owner, channelMap, scenarios, RouteRulesPrefs.loadChannelBackup((Context) this.owner)));
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(scope);
                    AdbStatusReader companion = AdbState.Companion;
                    Context context = (Context) this.value;
                    AdbConnectionMode mode = (AdbConnectionMode) this.owner;
                    companion.getClass();
                    // Stage 13, and any other stage value without its own case, reads the ADB
                    // status for the given Context and connection mode.
                    return AdbStatusReader.readStatus(context, mode);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged, so callers see the original exception type rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object. The declared
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
