/*
 * The per-channel DNS check's two bodies (RouteStateProbe kinds 0 and 1, moved here: that grab-bag does
 * not build whole), chosen by the kind fixed at construction: kind 0 checks one DNS server through the
 * channel's Network (the whoami names, then the test host's A record), kind 1 resolves the test host
 * through that Network. probeDnsServers (ChannelDnsCheck.kt) runs one kind 0 per server beside one
 * kind 1, on the IO dispatcher.
 */
package unnamed;

import android.net.Network;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ChannelDnsProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 0: one server's check (payload the server, second the test host); 1: the host's resolution (payload the host). */
    public final byte kind;

    /** The channel's Network. */
    public Object first;

    /**
     * Not final because n assigns it after construction for kind 1, where it receives the scope
     * value passed to n.
     */
    public Object second;

    /** The server (kind 0) or the host (kind 1). */
    public final Object payload;

    /**
     * Used only by n for kind 1; second stays null until n stores the value there.
     */
    public ChannelDnsProbe(Network network, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = network;
        this.payload = str;
    }

    public ChannelDnsProbe(Object first, Object payload, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.payload = payload;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelDnsProbe) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object payload = this.payload;
        if (kind == 0) {
            // Kind 0 keeps its server in payload and its test host in second, so q can read
            // both.
            return new ChannelDnsProbe((Network) first, (String) payload, (String) this.second, continuation, (byte) 0);
        }
        // The network constructor leaves second unset, and it is filled with the value
        // right after.
        ChannelDnsProbe probe = new ChannelDnsProbe((Network) first, (String) payload, continuation);
        probe.second = value;
        return probe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    Network network = (Network) this.first;
                    String server = (String) payload;
                    String testHost = (String) this.second;
                    // A colon in the server string marks it as IPv6 for the report.
                    boolean isIpv6 = StringsKt.contains(server, ':', false);
                    Object byName;
                    try {
                        // A literal address parses without a lookup. A name or an invalid
                        // string either resolves or fails, and a failure ends in an "Invalid
                        // IP" result.
                        byName = InetAddress.getByName(server);
                    } catch (Throwable e) {
                        byName = ResultKt.createFailure(e);
                    }
                    InetAddress address = (InetAddress) (byName instanceof Result.Failure ? null : byName);
                    DnsServerCheck check;
                    if (address == null) {
                        check = new DnsServerCheck(server, isIpv6, false, null, null, null, null, false, "Invalid IP", 248);
                    } else {
                        // Query type 16 is a DNS TXT record. The first whoami name is asked
                        // with a 2000 limit, and a reply naming the resolver IP returns at
                        // once, skipping the later queries.
                        DnsQueryResult akamaiQuery = DnsProbe.query(network, address, "whoami.ds.akahelp.net", 16, 2000);
                        DnsResponse akamaiResponse = akamaiQuery.response;
                        if (akamaiResponse != null) {
                            WhoamiInfo whoami = FileIO.parseWhoami(akamaiResponse.txtRecords);
                            if (whoami.resolverIp != null) {
                                return new DnsServerCheck(server, isIpv6, true, akamaiQuery.rttMs, akamaiResponse.responseCode,
                                        whoami.resolverIp, whoami.clientSubnet, false, null, 384);
                            }
                        }
                        // A second whoami name is tried only when the first gave no resolver
                        // IP, with an 1800 limit.
                        DnsQueryResult googleQuery = DnsProbe.query(network, address, "o-o.myaddr.l.google.com", 16, 1800);
                        DnsResponse googleResponse = googleQuery.response;
                        if (googleResponse != null) {
                            WhoamiInfo whoami = FileIO.parseWhoami(googleResponse.txtRecords);
                            if (whoami.resolverIp != null) {
                                return new DnsServerCheck(server, isIpv6, true, googleQuery.rttMs, googleResponse.responseCode,
                                        whoami.resolverIp, whoami.clientSubnet, false, null, 384);
                            }
                        }
                        // Query type 1 is an A record for the test host, asked only when both
                        // whoami queries gave no resolver IP.
                        DnsQueryResult hostQuery = DnsProbe.query(network, address, testHost, 1, 2000);
                        DnsResponse hostResponse = hostQuery.response;
                        // With no host reply, any earlier reply still proves the server
                        // answers, so its round trip time and response code are reported.
                        // Otherwise the error is taken in the order host, first whoami, second
                        // whoami, then "Timeout".
                        if (hostResponse == null) {
                            DnsQueryResult answered = null;
                            for (Object candidate : CollectionsKt.listOf(new DnsQueryResult[]{akamaiQuery, googleQuery})) {
                                if (((DnsQueryResult) candidate).response != null) {
                                    answered = (DnsQueryResult) candidate;
                                    break;
                                }
                            }
                            if (answered != null && answered.response != null) {
                                return new DnsServerCheck(server, isIpv6, true, answered.rttMs, answered.response.responseCode,
                                        null, null, false, null, 480);
                            }
                            String error = hostQuery.error;
                            if (error == null) {
                                error = akamaiQuery.error;
                                if (error == null) {
                                    error = googleQuery.error;
                                    if (error == null) {
                                        error = "Timeout";
                                    }
                                }
                            }
                            return new DnsServerCheck(server, isIpv6, false, null, null, null, null, false, error, 248);
                        }
                        // One flagged answer is enough to mark the server's result.
                        ArrayList answers = hostResponse.answers;
                        boolean flagged = false;
                        for (int index = 0; index < answers.size(); index++) {
                            if (FileIO.isFlaggedAddress((String) answers.get(index))) {
                                flagged = true;
                                break;
                            }
                        }
                        check = new DnsServerCheck(server, isIpv6, true, hostQuery.rttMs, hostResponse.responseCode,
                                null, null, flagged, null, 352);
                    }
                    return check;
                }
            default:
                {
                    // Resolves the host through the given Network, not the default one. Only
                    // IPv4 answers are checked for flagged addresses.
                    kotlin.ResultKt.throwOnFailure(result);
                    Network network = (Network) this.first;
                    String host = (String) payload;
                    Object resolution;
                    try {
                        InetAddress[] allByName = network.getAllByName(host);
                        boolean hasIpv4 = false;
                        for (InetAddress address : allByName) {
                            if (address instanceof Inet4Address) {
                                hasIpv4 = true;
                                break;
                            }
                        }
                        boolean hasIpv6 = false;
                        for (InetAddress address : allByName) {
                            if (address instanceof Inet6Address) {
                                hasIpv6 = true;
                                break;
                            }
                        }
                        ArrayList ipv4Addresses = new ArrayList<>();
                        for (InetAddress address : allByName) {
                            if (address instanceof Inet4Address) {
                                ipv4Addresses.add(address);
                            }
                        }
                        boolean flagged = false;
                        for (int index = 0; index < ipv4Addresses.size(); index++) {
                            String hostAddress = ((Inet4Address) ipv4Addresses.get(index)).getHostAddress();
                            if (hostAddress == null) {
                                hostAddress = "";
                            }
                            if (FileIO.isFlaggedAddress(hostAddress)) {
                                flagged = true;
                                break;
                            }
                        }
                        resolution = new Triple(hasIpv4, hasIpv6, flagged);
                    } catch (Throwable e) {
                        resolution = ResultKt.createFailure(e);
                    }
                    Boolean no = Boolean.FALSE;
                    Triple fallback = new Triple(no, no, no);
                    // Any failure, including an unknown host, gives all-false instead of an
                    // exception.
                    return resolution instanceof Result.Failure ? fallback : resolution;
                }
        }
    }
}
