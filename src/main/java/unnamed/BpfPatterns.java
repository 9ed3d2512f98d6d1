/*
 * Shared constant tables for reading network and eBPF state: compiled ConfigCodec patterns for
 * parsing text, a fixed set of program names, and maps that link one naming scheme to another,
 * plus a loopback address test. The short keys tie the maps together: the values of
 * ebpfAttachNames are the keys of ebpfStatsMapNames, and six of them are also keys of
 * ebpfSocketProgramNames.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import java.util.Map;
import java.util.Set;

/** Regex patterns and BPF program/map name tables. */
public abstract class BpfPatterns {
    public static final Regex whitespaceRegex = new Regex("\\s+");
    /**
     * Captures a zone suffix after '%', then allows an optional ']' and requires a ':port' at the
     * very end; for example, '[fe80::1%wlan0]:443' captures 'wlan0'.
     */
    public static final Regex scopedAddressRegex = new Regex("%([A-Za-z0-9_.-]+)\\]?:[0-9]+$");
    /**
     * Matches a quoted process name followed by ',pid=' and digits, ending in a comma or a closing
     * parenthesis.
     */
    public static final Regex singBoxPidRegex = new Regex("\\(\"sing-box\",pid=\\d+[,)]");
    /**
     * Matches a line that starts with 'action', may have 'order N:' next, then has 'bpf' followed
     * by whitespace or the end of the line, such as 'action order 1: bpf obj'.
     */
    public static final Regex bpfActionRegex = new Regex("^action\\s+(?:order\\s+\\d+:\\s+)?bpf(?:\\s|$)");

    public static final Set<String> ebpfProgramNames = SetsKt.setOf(new String[] {
            "prog_netd_schedcls_egress_accecn_eth",
            "prog_netd_schedcls_egress_accecn_rawip",
            "prog_netd_schedcls_tether_downstream6_ether",
            "prog_netd_schedcls_tether_downstream6_rawip",
            "prog_netd_schedcls_tether_upstream6_ether",
            "prog_netd_schedcls_tether_upstream6_rawip",
            "prog_netd_schedcls_tether_downstream4_ether",
            "prog_netd_schedcls_tether_downstream4_rawip",
            "prog_netd_schedcls_tether_upstream4_ether",
            "prog_netd_schedcls_tether_upstream4_rawip"
    });

    public static final Map<String, String> ebpfAttachNames = MapsKt.mapOf(
            new Pair("inet_ingress", "ingress"),
            new Pair("inet_egress", "egress"),
            new Pair("inet4_connect", "connect4"),
            new Pair("inet6_connect", "connect6"),
            new Pair("udp4_sendmsg", "sendmsg4"),
            new Pair("udp6_sendmsg", "sendmsg6"),
            new Pair("udp4_recvmsg", "recvmsg4"),
            new Pair("udp6_recvmsg", "recvmsg6")
    );

    /**
     * Ingress and egress each map to two names, and every other key maps to one; every name listed
     * here is exactly 15 characters long.
     */
    public static final Map<String, Set<String>> ebpfStatsMapNames = MapsKt.mapOf(
            new Pair("ingress", SetsKt.setOf(new String[] {"ingress_stats_6", "cgroupskb_ingre"})),
            new Pair("egress", SetsKt.setOf(new String[] {"egress_stats_6_", "cgroupskb_egres"})),
            new Pair("connect4", SetsKt.setOf("connect4_inet4_")),
            new Pair("connect6", SetsKt.setOf("connect6_inet6_")),
            new Pair("sendmsg4", SetsKt.setOf("sendmsg4_udp4_s")),
            new Pair("sendmsg6", SetsKt.setOf("sendmsg6_udp6_s")),
            new Pair("recvmsg4", SetsKt.setOf("recvmsg4_udp4_r")),
            new Pair("recvmsg6", SetsKt.setOf("recvmsg6_udp6_r"))
    );

    /**
     * Only the connect, sendmsg and recvmsg keys have an entry here; ingress and egress have no
     * socket program name.
     */
    public static final Map<String, String> ebpfSocketProgramNames = MapsKt.mapOf(
            new Pair("connect4", "sb_ebpf_conn4"),
            new Pair("connect6", "sb_ebpf_conn6"),
            new Pair("sendmsg4", "sb_ebpf_udp4"),
            new Pair("sendmsg6", "sb_ebpf_udp6"),
            new Pair("recvmsg4", "sb_ebpf_urcv4"),
            new Pair("recvmsg6", "sb_ebpf_urcv6")
    );

    /**
     * Tests three loopback forms with StringMatcher.j0, each with false as its third argument:
     * IPv4 '127.', bracketed IPv6 '[::1]', and bracketed IPv4-mapped '[::ffff:127.'; the first
     * form that matches ends the check.
     */
    public static boolean isLoopbackAddress(String str) {
        return StringsKt.startsWith(str, "127.", false) || StringsKt.startsWith(str, "[::1]", false) || StringsKt.startsWith(str, "[::ffff:127.", false);
    }

}
