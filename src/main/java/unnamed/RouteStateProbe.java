/*
 * Runs one of seventeen small suspend bodies, chosen by the kind byte fixed at construction. The
 * bodies check a DNS server or a host through a given Network, react to hotspot changes, read and
 * write config text, launch helper jobs, and build a routing diagnostics snapshot. g is the entry
 * point: it calls n to make a fresh instance of the same kind that carries the captured values,
 * then runs that instance's q. The slots first, second and payload are shared by every kind, and
 * each kind reads them as different types. For some kinds n stores its value argument into first
 * or second after construction, so q must not run on an instance that n did not build.
 */
package unnamed;

import android.app.Activity;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;
import com.dorvaza.ui.main.MainScreenViewModel;
import com.dorvaza.util.SuHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body shared by several suspend lambdas; {@code kind} selects which one runs.
 */
public final class RouteStateProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for the life of the instance and switched on in g, n and q. Values 0 to 15 have their
     * own branches; n's default branch builds instances with kind 16, which every switch routes to
     * its default case.
     */
    public final byte kind;

    /**
     * Not final because n assigns it after construction for kinds 4, 6, 8 and 9, where it receives
     * the scope passed to n.
     */
    public Object first;

    public Object second;

    /**
     * The one captured value that every constructor sets; its type depends entirely on kind.
     */
    public final Object payload;

    /**
     * Builds a kind 13 instance: first is the Context whose content resolver opens the output,
     * second is the target Uri, and payload is the text to write.
     */
    public RouteStateProbe(Context context, Uri uri, String str, Continuation continuation) {
        // The arity argument 2 matches g, which takes a scope and a continuation.
        super(2, continuation);
        this.kind = 13;
        this.first = context;
        this.second = uri;
        this.payload = str;
    }

    /**
     * Every kind builds a fresh instance through n with the scope as value, then runs its q with
     * unit. Kinds 2, 7, 9, 10, 13, 14, 15 and the default discard q's result and return unit,
     * while the others return q's result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The casts fix the contract: g must receive a scope and a continuation, or it throws
        // ClassCastException before any work.
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 2:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 4:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 5:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 6:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 7:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 13:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies this instance's captured slots into a new instance of the same kind bound to the
     * given continuation. The value argument is kept only by kinds 1, 4, 6, 8 and 9; all other
     * kinds ignore it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                // Every kind built with the five-argument constructor carries all three slots
                // across unchanged.
                return new RouteStateProbe((MainUiState) first, (MainScreenViewModel) payload, (MutableState) this.second, continuation, (byte) 2);
            case 3:
                return new RouteStateProbe((ServiceHolder) first, (String) payload, (String) this.second, continuation, (byte) 3);
            case 4:
                {
                    // The four-argument constructor leaves first null until the value is stored,
                    // so q's reads of first see the scope given to n.
                    RouteStateProbe probe = new RouteStateProbe((ServiceHolder) payload, (Uri) this.second, continuation, (byte) 4);
                    probe.first = value;
                    return probe;
                }
            case 5:
                return new RouteStateProbe((StatusManager) first, (String) payload, (SelectableState) this.second, continuation, (byte) 5);
            case 6:
                {
                    // Kind 6 later reads first as the scope in which it launches its collectors.
                    RouteStateProbe probe = new RouteStateProbe((ChannelConfig) payload, (ProbeResult) this.second, continuation, (byte) 6);
                    probe.first = value;
                    return probe;
                }
            case 7:
                return new RouteStateProbe((MainScreenViewModel) first, (Context) payload, (MutableState) this.second, continuation, (byte) 7);
            case 9:
                {
                    // Kind 9 reads first as the scope in which it launches its two jobs.
                    RouteStateProbe probe = new RouteStateProbe((Context) payload, (MainScreenViewModel) this.second, continuation, (byte) 9);
                    probe.first = value;
                    return probe;
                }
            case 10:
                return new RouteStateProbe((MutableState) first, (MutableState) payload, (MutableState) this.second, continuation, (byte) 10);
            case 11:
                return new RouteStateProbe((Network) first, (TestServerConfig) payload, (NetworkChannel) this.second, continuation, (byte) 11);
            case 13:
                // Kind 13 keeps its own constructor, so the slot layout matches the public one.
                return new RouteStateProbe((Context) first, (Uri) this.second, (String) payload, continuation);
            case 14:
                return new RouteStateProbe((List) first, (MutableState) payload, (MutableState) this.second, continuation, (byte) 14);
            default:
                // Any kind without its own case is rebuilt as kind 16, which every switch again
                // sends to its default branch.
                return new RouteStateProbe((ChannelType) first, (Callback) payload, (MainScreenViewModel) this.second, continuation, (byte) 16);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (kind) {
                // Kinds 0 and 1 (one DNS server's check and the host resolution) are ChannelDnsProbe.java.
                case 2:
                    {
                        // A refresh happens when hotspot presence in the UI differs from the
                        // environment state. It also happens when both say active, the known
                        // interface is not blank, and it differs from the first hotspot channel's
                        // interface; for example, a known wlan1 against an ap0 channel triggers a
                        // refresh.
                        MutableState environmentState = (MutableState) this.second;
                        kotlin.ResultKt.throwOnFailure(result);
                        MainUiState uiState = (MainUiState) this.first;
                        boolean hasHotspot = false;
                        for (Object channel : uiState.networkState.channels) {
                            if (((NetworkChannel) channel).isHotspot()) {
                                hasHotspot = true;
                                break;
                            }
                        }
                        String hotspotInterface = null;
                        for (Object channel : uiState.networkState.channels) {
                            if (((NetworkChannel) channel).isHotspot()) {
                                hotspotInterface = ((NetworkChannel) channel).getInterfaceName();
                                break;
                            }
                        }
                        if (((EnvironmentState) environmentState.getValue()).hotspotActive == hasHotspot) {
                            if (!((EnvironmentState) environmentState.getValue()).hotspotActive) {
                                return unit;
                            }
                            String knownInterface = ((EnvironmentState) environmentState.getValue()).hotspotInterface;
                            if (knownInterface == null || StringsKt.isBlank(knownInterface)
                                    || Intrinsics.areEqual(hotspotInterface, ((EnvironmentState) environmentState.getValue()).hotspotInterface)) {
                                return unit;
                            }
                        }
                        ((MainScreenViewModel) payload).refreshEnvironment();
                        return unit;
                    }
                case 3:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        Application application = ((ServiceHolder) this.first).application;
                        String path = (String) payload;
                        String content = (String) this.second;
                        // The second copy to the Download path is attempted only if the first
                        // write returned true, because && short-circuits. The result is true only
                        // when both writes succeed.
                        return SuHelper.writeFileAsRoot(application, path, content)
                                && SuHelper.writeFileAsRoot(application, "/sdcard/Download/MultiRoute-config.json", content);
                    }
                case 4:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        ServiceHolder holder = (ServiceHolder) payload;
                        Uri uri = (Uri) this.second;
                        Object text;
                        try {
                            // Reads the whole text behind the Uri. A null stream or any failure
                            // during open or read returns null.
                            InputStream stream = holder.application.getContentResolver().openInputStream(uri);
                            if (stream == null) {
                                text = null;
                            } else {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                                try {
                                    text = TextStreamsKt.readText(reader);
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(reader, e);
                                    throw e;
                                }
                                reader.close();
                            }
                        } catch (Throwable e) {
                            text = ResultKt.createFailure(e);
                        }
                        return !(text instanceof Result.Failure) ? text : null;
                    }
                case 5:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // Runs the command from payload with the selected value as its second
                        // element, passing 12L as the other argument, and the output is wrapped in
                        // kk2.
                        Object output = ((StatusManager) this.first).runCommand(
                                new String[]{(String) payload, ((SelectableState) this.second).value}, 12L);
                        return CoreBridges.boxResult(output);
                    }
                case 6:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        ChannelConfig channelConfig = (ChannelConfig) payload;
                        ProbeResult probeResult = (ProbeResult) this.second;
                        RouteFlowCollector pauseCollector = new RouteFlowCollector(channelConfig, probeResult, null, (byte) 1);
                        // UNDISPATCHED starts each collector immediately in the current thread
                        // until its first suspension, so the first collector starts before the
                        // second is launched. Only the second job is returned.
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        FileIO.launch(scope, null, start, pauseCollector, 1);
                        return FileIO.launch(scope, null, start, new RouteFlowCollector(channelConfig, probeResult, null, (byte) 2), 1);
                    }
                case 7:
                    {
                        Context context = (Context) payload;
                        kotlin.ResultKt.throwOnFailure(result);
                        // Acts only while an appearance import is pending. The import is consumed
                        // first, then the saved appearance is applied, and only an Activity
                        // context is recreated to show it.
                        if (((MainUiState) ((MutableState) this.second).getValue()).config.appearancePending) {
                            ((MainScreenViewModel) this.first).consumeConfigAppearanceImport();
                            EffectRunner.applyLocale(context, RouteRulesPrefs.getLanguage(context));
                            if (context instanceof Activity) {
                                ((Activity) context).recreate();
                            }
                        }
                        return unit;
                    }
                // Kind 8 (the environment check's snapshot, buildRouteSnapshot) is RouteSnapshotProbe.java.
                case 9:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        // Both jobs are launched in the given scope with default start and are not
                        // awaited, so unit returns while they run.
                        FileIO.launch(scope, null, null, new FetchJob((Context) payload, null, (byte) 2), 3);
                        FileIO.launch(scope, null, null, new CellularRefreshLoop((MainScreenViewModel) this.second, null, (byte) 1), 3);
                        return unit;
                    }
                case 10:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // A stored job, if any, receives a(null). The second and first holders are
                        // then cleared, and the payload holder itself keeps its value.
                        Job job = (Job) ((MutableState) payload).getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        ((MutableState) this.second).setValue(null);
                        ((MutableState) this.first).setValue(null);
                        return unit;
                    }
                case 11:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // The VPN flag of the channel is passed through so the test can treat VPN
                        // channels differently.
                        return ChannelDefaults.runServerTest((Network) this.first, (TestServerConfig) payload,
                                ((NetworkChannel) this.second).isVpn());
                    }
                // Kind 12 (one channel's test against the test server) is ChannelServerTest.java.
                case 13:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // Mode "wt" truncates the target, so the written text replaces any older
                        // content.
                        OutputStream stream = ((Context) this.first).getContentResolver()
                                .openOutputStream((Uri) this.second, "wt");
                        if (stream != null) {
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, Charsets.UTF_8), 8192);
                            String text = (String) payload;
                            try {
                                writer.write(text);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(writer, e);
                                throw e;
                            }
                            writer.close();
                        } else {
                            Intrinsics.throwIllegalState("Required value was null.");
                            unit = null;
                        }
                        return unit;
                    }
                case 14:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The list is copied into the second holder only while the payload holder is
                    // empty.
                    if (((MutableState) payload).getValue() == null) {
                        ((MutableState) this.second).setValue((List) this.first);
                    }
                    return unit;
                // Kind 15 (the overrides editor's close once it is hidden) is EditorClosedEffect.java.
                default:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        ChannelType request = (ChannelType) this.first;
                        // A null request does nothing. Otherwise the enum name goes to the
                        // callback and the request is consumed, so the same request is not handled
                        // twice.
                        if (request != null) {
                            ((Callback) payload).handle(request.name());
                            ((MainScreenViewModel) this.second).consumeNetworkToolRequest();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves first null, and n fills it with the value for kinds 4, 6, 8 and 9.
     */
    public RouteStateProbe(Object payload, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.second = second;
    }

    /**
     * The general form used by n for most kinds; all three slots are set at once.
     */
    public RouteStateProbe(Object first, Object payload, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.payload = payload;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails at run time and the original throwable escapes
        // as is. The RuntimeException return type only lets callers write throw; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
