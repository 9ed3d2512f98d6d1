/*
 * Bundles four unrelated actions behind Function0.a(), chosen by the stage byte that each constructor
 * sets. The constructors put their arguments into the shared fields in different slots, and a()
 * casts each field back according to the stage. Stage 0 starts a proxy probe, stage 1 runs a
 * hotspot request, stage 2 resets seven holders to defaults, and stage 3 launches a connection
 * action. The field names do not describe their contents, so the slot layout of each constructor
 * must match its case in a().
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class ProxyProbeTask implements Function0 {
    /**
     * Values 0, 1 and 2 pick their own case. Any other value, including the 3 set by the last
     * constructor, falls to default.
     */
    public final byte stage;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object contextValue;
    public final MutableState modeValue;
    public final MutableState schemeValue;
    public final Object autoValue;
    public final Object extraValue;

    /**
     * Case 0 reads modeValue as the selector group (String), schemeValue as the gateway mappings
     * (Map), autoValue as the typed secret and extraValue as whether it was typed (Boolean); the
     * proxy upstream section (ProxyUpstreamTool.kt) builds it.
     */
    public ProxyProbeTask(final Integer httpPort, final ProxyUpstreamController repository, final Function0 callback, final MutableState httpPortInputState, final MutableState proxyModeState, final MutableState autoServerUrlState, final MutableState autoProxyEnabledState) {
        this.stage = (byte) 0;
        this.primaryValue = httpPort;
        this.secondaryValue = repository;
        this.contextValue = callback;
        this.modeValue = httpPortInputState;
        this.schemeValue = proxyModeState;
        this.autoValue = autoServerUrlState;
        this.extraValue = autoProxyEnabledState;
    }

    /**
     * The ProxyUpstreamController goes into secondaryValue and the Context into extraValue, matching the
     * casts in case 1.
     */
    public ProxyProbeTask(final VpnType httpPort, final CoroutineScope repository, final MutableState callback, final MutableState httpPortInputState, final MutableState proxyModeState, final ProxyUpstreamController autoServerUrlState, final Context autoProxyEnabledState) {
        this.stage = (byte) 1;
        this.primaryValue = httpPort;
        this.contextValue = repository;
        this.modeValue = callback;
        this.schemeValue = httpPortInputState;
        this.autoValue = proxyModeState;
        this.secondaryValue = autoServerUrlState;
        this.extraValue = autoProxyEnabledState;
    }

    /**
     * The first argument goes into modeValue, the next three into schemeValue, autoValue and
     * extraValue, and the last three into primaryValue, secondaryValue and contextValue. Case 2
     * resets all seven holders.
     */
    public ProxyProbeTask(final MutableState stage, final MutableState primaryValue, final MutableState secondaryValue, final MutableState contextValue, final MutableState modeValue, final MutableState schemeValue, final MutableState autoValue) {
        this.stage = (byte) 2;
        this.modeValue = stage;
        this.schemeValue = primaryValue;
        this.autoValue = secondaryValue;
        this.extraValue = contextValue;
        this.primaryValue = modeValue;
        this.secondaryValue = schemeValue;
        this.contextValue = autoValue;
    }

    /**
     * The transport type is stored in secondaryValue, which default casts back to TransportType.
     */
    public ProxyProbeTask(final TransportType transportType, final Context context, final Integer httpPort, final CoroutineScope scope, final MutableState portInputState, final MutableState protocolState, final Object adbPairingState) {
        this.stage = (byte) 3;
        this.secondaryValue = transportType;
        this.contextValue = context;
        this.primaryValue = httpPort;
        this.autoValue = scope;
        this.modeValue = portInputState;
        this.schemeValue = protocolState;
        this.extraValue = adbPairingState;
    }

    @Override
    public final Object invoke() {
        // These locals only alias the fields, and their names do not match what each case casts
        // them to.
        byte id = this.stage;
        MutableState states = this.schemeValue;
        MutableState selectedProtocolState = this.modeValue;
        Unit noResult = null;
        Unit unit = Unit.INSTANCE;
        Object proxyModeState = this.extraValue;
        Object autoServerUrlState = this.autoValue;
        Object autoProxyEnabledState = this.primaryValue;
        Object repository = this.contextValue;
        Object callback = this.secondaryValue;
        switch (id) {
            case 0:
                Integer httpPort = (Integer) autoProxyEnabledState;
                ProxyUpstreamController httpPort1 = (ProxyUpstreamController) callback;
                Function0 repository1 = (Function0) repository;
                MutableState callback1 = (MutableState) autoServerUrlState;
                MutableState httpPortInputState = (MutableState) proxyModeState;
                // Both the port and the group must be non-null. Otherwise requireNotNull throws
                // (IllegalArgumentException).
                if (httpPort != null) {
                    int result = httpPort;
                    String bypassDomainsHost = (String) selectedProtocolState.getValue();
                    if (bypassDomainsHost != null) {
                        Map requestHeaders = (Map) states.getValue();
                        ProbeRequest publishUrl = new ProbeRequest(result, bypassDomainsHost, requestHeaders);
                        String probeTarget = (String) callback1.getValue();
                        boolean useProbeTarget = (Boolean) httpPortInputState.getValue();
                        httpPort1.getClass();
                        repository1.getClass();
                        MutableStateFlow probeStates = httpPort1.uiState;
                        // If a probe is already marked as running, nothing changes and unit is
                        // still returned, so repeated calls do nothing while probing.
                        if (!((ProxyProbeState) probeStates.getValue()).probing) {
                            // The target is used only when the flag is set and the string is
                            // non-empty. Otherwise null is passed.
                            String state = useProbeTarget && probeTarget.length() > 0 ? probeTarget : null;
                            Object current;
                            // Atomically mark the probe as running
                            while (!probeStates.compareAndSet(current = probeStates.getValue(),
                                    ProxyProbeState.copy((ProxyProbeState) current, null, null, null, true, null, false, false, null, null,
                                            false, null, 1991))) {}
                            // Launched only after the probing flag is set. The coroutine gets the
                            // repository, the raw target, the callback, the request and the
                            // filtered target.
                            FileIO.launch(httpPort1.scope, null, null, new ProbeCoroutine(httpPort1, probeTarget, repository1, publishUrl, state, null, (byte) 5), 3);
                        }
                        return unit;
                    }
                }
                Intrinsics.throwIllegalArgument("Required value was null.");
                return noResult;
            case 1:
                VpnType hotspotRequest = (VpnType) autoProxyEnabledState;
                CoroutineScope coroutineScope = (CoroutineScope) repository;
                MutableState proxyProbeHeaderState = (MutableState) autoServerUrlState;
                Context conditions = (Context) proxyModeState;
                // Everything is forwarded, with this.modeValue and this.schemeValue passed
                // straight from the fields.
                ProbeTaskStages.runHotspotRequest(coroutineScope, this.modeValue, this.schemeValue, proxyProbeHeaderState, (ProxyUpstreamController) callback, conditions, hotspotRequest, null);
                return unit;
            case 2:
                MutableState proxyPortInputState = (MutableState) autoServerUrlState;
                MutableState autoDetectProxyState = (MutableState) proxyModeState;
                MutableState autoProxyEnabledState1 = (MutableState) autoProxyEnabledState;
                MutableState autoProxyServerUrlsState = (MutableState) callback;
                MutableState detectedAuthHeaderName = (MutableState) repository;
                MutableState detectedAuthHeader = selectedProtocolState;

                // Strings are written into the first four holders. The two Boolean holders are
                // then switched off and the last holder is cleared.
                detectedAuthHeader.setValue("ipip");
                states.setValue("https://");
                proxyPortInputState.setValue("auto");
                autoDetectProxyState.setValue("https://");

                // The same Boolean.FALSE instance goes to both holders.
                Boolean disabled = Boolean.FALSE;
                autoProxyEnabledState1.setValue(disabled);
                autoProxyServerUrlsState.setValue(disabled);
                detectedAuthHeaderName.setValue(null);
                return unit;
            default:
                TransportType transportType = (TransportType) callback;
                Context context = (Context) repository;
                Integer port = (Integer) autoProxyEnabledState;
                CoroutineScope selectedProtocolState1 = (CoroutineScope) autoServerUrlState;
                Object pairingState = proxyModeState;
                // Any value other than TCP, including null, selects TLS.
                AdbConnectionMode connectionMode = (transportType == TransportType.TCP)
                        ? AdbConnectionMode.TCP
                        : AdbConnectionMode.TLS;
                // The holders and pairingState are passed along with a new coroutine that carries
                // the context, the chosen mode and the port.
                ProbeTaskStages.launchAction(
                        selectedProtocolState1,
                        this.modeValue,
                        this.schemeValue,
                        pairingState,
                        new ViewModelActionCoroutine(context, connectionMode, port, null, (byte) 1)
                );
                return unit;
        }
    }
}
