/*
 * Intercepts a hooked platform method that takes a set of UIDs and returns a set of requests, and
 * pins some of those UIDs to a cellular subscription before the original runs. UIDs left after the
 * resolver's exclusions are grouped by their routed interface. Each interface backed by an
 * internet-capable cellular network with a telephony specifier gets a subscription-bound request
 * plus a second request. Those requests are pinned with the given priority, and the
 * request-to-network pair is stored in the resolver's weakCache. The original method then handles
 * only the unpinned UIDs, and its returned set is merged into the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.net.TelephonyNetworkSpecifier;
import android.util.ArraySet;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Handles cellular default network requests by binding them to appropriate subscriptions.
 */
public final class CellularDefaultHooker implements XposedInterface.Hooker {
    public final NetworkRouteResolver owner;
    public final Method requestMethod;
    public final Object subscriptionArg;
    public final Object defaultArg;
    public final Method pinMethod;
    public final int priority;

    /**
     * Parameters are stored under other names: defaultSubscription becomes subscriptionArg and
     * persistSetting becomes defaultArg, and intercept passes each as the second argument of one
     * requestMethod call.
     */
    public CellularDefaultHooker(NetworkRouteResolver owner, Method requestMethod, Object defaultSubscription, Object persistSetting, Method pinToSubscription, int pinPriority) {
        this.owner = owner;
        this.requestMethod = requestMethod;
        this.subscriptionArg = defaultSubscription;
        this.defaultArg = persistSetting;
        this.pinMethod = pinToSubscription;
        this.priority = pinPriority;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        NetworkRouteResolver resolver = this.owner;
        Method requestMethod = this.requestMethod;
        Object defaultSubscription = this.subscriptionArg;
        Object persistSetting = this.defaultArg;
        Method pinToSubscription = this.pinMethod;
        int pinPriority = this.priority;
        // The hooked instance is recorded and the route snapshot reloaded before any route lookup,
        // so the grouping below reads routes loaded for this call.
        resolver.pendingResult = chain.getThisObject();
        resolver.reloadRouteSnapshot();
        Object requestedArg = chain.getArg(0);
        // Excluded UIDs are dropped here and never reach the original call either, because proceed
        // only receives what remains of this set. Example: requested {1001,1002,1003}, excluded
        // {1003}, 1001 pinned, so proceed gets {1002}.
        Set requestedUids = SetsKt.minus((Set) requestedArg, (Iterable) resolver.excludedUids);
        Set pinnedUids = new LinkedHashSet<>();
        ArraySet result = new ArraySet<>();
        try {
            // Iterates over a copy of effectiveRoutes, where each entry pairs an interface name
            // with the requested UIDs routed to it.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils.groupByValue(requestedUids, new HashMap<>(resolver.effectiveRoutes)).entrySet()) {
                String iface = (String) entry.getKey();
                Set uids = (Set) entry.getValue();
                Object thisObject = chain.getThisObject();
                Object agent = resolver.findNetworkByInterface(thisObject, iface);
                // Without a matching network agent these UIDs are not pinned and are left to the
                // original call.
                if (agent == null) {
                    continue;
                }
                // The agent's network and capabilities are read through reflective fields, and a
                // missing field or a value of the wrong type skips this interface without logging.
                Field networkField = resolver.findNetworkField(agent.getClass());
                Object networkValue;
                if (networkField != null) {
                    networkField.setAccessible(true);
                    networkValue = networkField.get(agent);
                } else {
                    networkValue = null;
                }
                Network realNetwork;
                if (networkValue instanceof Network) {
                    realNetwork = (Network) networkValue;
                } else {
                    realNetwork = null;
                }
                if (realNetwork != null) {
                    Field capabilitiesField = resolver.findCapabilitiesField(agent.getClass());
                    Object capabilitiesValue;
                    if (capabilitiesField != null) {
                        capabilitiesField.setAccessible(true);
                        capabilitiesValue = capabilitiesField.get(agent);
                    } else {
                        capabilitiesValue = null;
                    }
                    NetworkCapabilities underlyingCapabilities;
                    if (capabilitiesValue instanceof NetworkCapabilities) {
                        underlyingCapabilities = (NetworkCapabilities) capabilitiesValue;
                    } else {
                        underlyingCapabilities = null;
                    }
                    // In NetworkCapabilities, transport 0 is cellular and capability 12 is
                    // internet, so only internet-capable cellular networks are pinned.
                    if (underlyingCapabilities != null && (underlyingCapabilities.hasTransport(0) && underlyingCapabilities.hasCapability(12))) {
                        Object specifierValue = NetworkCapabilities.class.getMethod("getNetworkSpecifier", null)
                                .invoke(underlyingCapabilities, null);
                        TelephonyNetworkSpecifier specifier;
                        if (specifierValue instanceof TelephonyNetworkSpecifier) {
                            specifier = (TelephonyNetworkSpecifier) specifierValue;
                        } else {
                            specifier = null;
                        }
                        // Only a telephony specifier identifies the subscription, so any other
                        // specifier leaves these UIDs to the original call.
                        if (specifier != null) {
                            // requestMethod builds a fresh request, and copying the underlying
                            // network's specifier into its capabilities binds the request to that
                            // subscription.
                            Object subRequestObj = requestMethod.invoke(chain.getThisObject(), 0, defaultSubscription);
                            Object capabilitiesObj = subRequestObj.getClass().getField("networkCapabilities").get(subRequestObj);
                            NetworkCapabilities newCaps = (NetworkCapabilities) capabilitiesObj;
                            Class[] specifierTypes = {NetworkSpecifier.class};
                            NetworkCapabilities.class.getMethod("setNetworkSpecifier", specifierTypes)
                                    .invoke(newCaps, specifier);
                            // Capability 13 is not-restricted, and removing it when the underlying
                            // network lacks it lets the new request still match that network.
                            if (!underlyingCapabilities.hasCapability(13)) {
                                Class[] capabilityTypes = {int.class};
                                NetworkCapabilities.class.getMethod("removeCapability", capabilityTypes).invoke(newCaps, 13);
                            }
                            Object[] pinArgs = new Object[3];
                            pinArgs[0] = uids;
                            // The pin call receives the UID set, a list holding the subscription
                            // request followed by a second request built with -1, and the
                            // priority. The set of requests it returns joins the result.
                            Object[] preloadRequests = {subRequestObj, requestMethod.invoke(chain.getThisObject(), -1, persistSetting)};
                            Object pinTarget = chain.getThisObject();
                            pinArgs[1] = CollectionsKt.listOf(preloadRequests);
                            pinArgs[2] = pinPriority;
                            Object pinned = pinToSubscription.invoke(pinTarget, pinArgs);
                            Set pinnedSubscriptionRequests = (Set) pinned;
                            Map requestNetworks = resolver.weakCache;
                            // Records in the resolver's weakCache which real network serves the
                            // subscription request.
                            requestNetworks.put((NetworkRequest) subRequestObj, realNetwork);
                            result.addAll((Collection) pinnedSubscriptionRequests);
                            pinnedUids.addAll((Collection) uids);
                            resolver.xposed.log(4, "MultiRoute-SystemServer",
                                    "[CellularDefault] " + uids + " -> " + iface + " (" + specifier + ")");
                        }
                    }
                }
            }
        } catch (Throwable error) {
            resolver.xposed.log(6, "MultiRoute-SystemServer",
                    "[CellularDefault] Could not pin subscription; using platform preference", error);
            // Clearing both sets discards every pin collected in this call, so the original
            // receives all non-excluded UIDs and the result holds only its output.
            result.clear();
            pinnedUids.clear();
        }
        Object proceeded = chain.proceed(new Object[]{SetsKt.minus(requestedUids, pinnedUids)});
        // The set returned by the original method is merged with the pinned requests, so the
        // caller gets both.
        result.addAll((Collection) (Set) proceeded);
        return result;
    }
}
