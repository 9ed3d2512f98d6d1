/*
 * Parses the listing of the MULTIROUTE_STATS chains (iptables -t mangle -L MULTIROUTE_STATS -nvx,
 * the '---MULTIROUTE_V6---' marker, then the same from ip6tables) into per-app counters: uid, then
 * out interface, then Triple(interface, packets, bytes), with the IPv4 and IPv6 rules of one uid
 * and interface added together. The chain's rules are MultiRouteScripts'
 * "-m owner --uid-owner UID -o IFACE -j RETURN", listed as
 * "pkts bytes RETURN prot [opt] in out source destination owner UID match UID". The per-uid
 * catch-all ("! -o lo") names no interface and is left out; headers and the marker have no match.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Triple;
import kotlin.text.StringsKt;

public final class IptablesParser {

    public static LinkedHashMap parse(List lines) {
        LinkedHashMap byUid = new LinkedHashMap();
        for (Object item : lines) {
            List fields = HeaderParser.WHITESPACE_REGEX.split(StringsKt.trim((String) item).toString(), 0);
            int owner = fields.indexOf("owner");
            // ip6tables leaves the opt column empty, so the columns are found from the owner match
            // backwards: out, source and destination come just before it.
            if (owner < 6 || owner + 3 >= fields.size() || !"UID".equals(fields.get(owner + 1)) || !"match".equals(fields.get(owner + 2))) {
                continue;
            }
            Long packets = StringsKt.toLongOrNull((String) fields.get(0));
            Long bytes = StringsKt.toLongOrNull((String) fields.get(1));
            Integer uid = StringsKt.toIntOrNull((String) fields.get(owner + 3));
            String iface = (String) fields.get(owner - 3);
            if (packets == null || bytes == null || uid == null || iface.startsWith("!") || iface.equals("*")) {
                continue;
            }
            Map perIface = (Map) byUid.get(uid);
            if (perIface == null) {
                perIface = new LinkedHashMap();
                byUid.put(uid, perIface);
            }
            Triple previous = (Triple) perIface.get(iface);
            if (previous != null) {
                packets = packets + (Long) previous.getSecond();
                bytes = bytes + (Long) previous.getThird();
            }
            perIface.put(iface, new Triple(iface, packets, bytes));
        }
        return byUid;
    }
}
