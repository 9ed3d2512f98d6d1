/*
 * Parses, classifies and compares IPv4 and IPv6 ranges written as text, and works out which ranges
 * a VPN channel should route. Every other method relies on normalizeAddress, which trims,
 * lowercases and gives bare addresses a /32 or /128 suffix, returning null for text that
 * MultiRouteScripts.isInterfaceName rejects. isReserved, isPrivate and sameNetwork classify and
 * compare the normalized forms. collectNetworks gathers the networks of non-VPN channels, and
 * applyCidrRules passes them to partitionAddresses together with a channel's routes and its
 * override. partitionAddresses sorts the allowed ranges into those inside primary networks, those
 * inside secondary networks, and those outside both.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import com.dorvaza.model.NetworkChannel;

/**
 * Holds no mutable state; collectNetworks is the only instance method and is reached through
 * instance.
 */
public final class IpRangeUtils {

    public static final IpRangeUtils instance;
    public static final Regex emptyAddress;
    /** IPv4 before IPv6, then by text. */
    private static final Comparator BY_FAMILY = ComparisonsKt.compareBy(
            (Function1) s -> StringsKt.contains((String) s, ':', false), (Function1) s -> (String) s);

    static {
        instance = new IpRangeUtils();
        emptyAddress = new Regex("");
    }

    /**
     * The networks of the channels' own addresses (VPNs left out), IPv4 before IPv6, each once:
     * partitionAddresses keeps a VPN's routes that fall into them off the VPN.
     */
    public final List collectNetworks(final Collection channels) {
        // Here and in later methods, getClass() only forces a NullPointerException for a null
        // argument before any work starts.
        channels.getClass();
        LinkedHashSet prefixes = new LinkedHashSet();
        for (Object item : channels) {
            NetworkChannel channel = (NetworkChannel) item;
            // VPN channels are skipped, so a VPN's own addresses never count as a network to keep
            // off it.
            if (channel.isVpn()) {
                continue;
            }
            for (Object address : channel.getAllIpAddresses()) {
                String network = IpRangeUtils.normalizeAddress((String) address);
                // Addresses that fail to normalize or are reserved, such as loopback, are dropped;
                // the set drops repeats of identical normalized text and keeps first-seen order.
                if (network != null && !IpRangeUtils.isReserved(network)) {
                    prefixes.add(network);
                }
            }
        }
        Comparator comparator = BY_FAMILY;
        List elements = CollectionsKt.toMutableList((Collection) prefixes);
        CollectionsKt.sortWith(elements, comparator);
        Iterator it = elements.iterator();
        List result1;
        // The sorted list is copied into a new result: EmptyList when there are none, a
        // single-element list for one, and an ArrayList otherwise.
        if (!it.hasNext()) {
            result1 = EmptyList.INSTANCE;
        } else {
            Object o = it.next();
            if (!it.hasNext()) {
                result1 = CollectionsKt.listOf(o);
            } else {
                ArrayList list = new ArrayList();
                list.add(o);
                while (it.hasNext()) {
                    list.add(it.next());
                }
                result1 = list;
            }
        }
        return result1;
    }


    /**
     * A channel's routes with its multi-VPN CIDR override applied: its own route prefixes plus the
     * override's extra ranges, less the override's excluded ranges and the channels' networks.
     */
    public static List<String> applyCidrRules(NetworkChannel channel, List knownNetworks, java.util.Map overrides) {
        // The override must exist for channel.getId(); a missing entry leaves override null, and
        // reading its fields throws NullPointerException.
        CidrOverride override = (CidrOverride) overrides.get(channel.getId());
        // The channel's own addresses act as exclusions, its DNS servers as private candidates,
        // knownNetworks as secondary networks and override.exclude as primary networks, so only
        // ranges outside both kinds of network are returned.
        return (List<String>) partitionAddresses(channel.getVpnRoutePrefixes(), channel.getDnsServers(), channel.getAllIpAddresses(),
                knownNetworks, override.extra, override.exclude).routes;
    }

    /**
     * Splits the allowed ranges by the networks they fall into. A default route, or ranges that
     * together cover too much of the address space, yield empty lists with the matching flag set.
     */
    public static Partition partitionAddresses(
            Collection routes,
            Collection privateCandidates,
            Collection exclusions,
            Collection secondaryNetworks,
            Collection extraAddresses,
            Collection primaryNetworks
    ) {
        routes.getClass();
        privateCandidates.getClass();
        exclusions.getClass();
        extraAddresses.getClass();
        primaryNetworks.getClass();
        Collection excludedList = new ArrayList();
        for (Object exclusion : (Iterable) exclusions) {
            String address = StringsKt.substringBefore(StringsKt.trim((String) exclusion).toString(), '/', StringsKt.trim((String) exclusion).toString());
            String normalized = (address.length() == 0) ? null : IpRangeUtils.normalizeAddress(address);
            if (normalized != null) {
                excludedList.add(normalized);
            }
        }
        Set excludedNormalized = CollectionsKt.toSet(excludedList);
        // allowedRaw keeps first-seen order and ignores repeats; total counts the public IPv4
        // addresses the routes cover.
        Collection allowedRaw = new LinkedHashSet();
        long total = 0L;
        boolean tooBroad = false;
        boolean excluded = false;
        for (String route : (Collection<String>) routes) {
            String nextValue = StringsKt.trim(route).toString();
            if (nextValue.length() == 0) {
                continue;
            }
            boolean isDefaultIpv4 = nextValue.equals("0.0.0.0/0");
            boolean isDefaultMarker = nextValue.equals("default");
            boolean isDefaultIpv6 = nextValue.equals("::/0");
            // A default route in any of the three spellings sets excluded and is not added; the
            // loop keeps going, but the result will be the empty partition.
            if (isDefaultIpv4 || isDefaultMarker || isDefaultIpv6) {
                excluded = true;
                continue;
            }
            String inet = IpRangeUtils.normalizeAddress(nextValue);
            if (inet == null) {
                continue;
            }
            // The prefix length is the decimal text after '/'; with no '/' the whole text is
            // parsed, and a route whose prefix fails to parse is skipped.
            Integer prefix = StringsKt.toIntOrNull(StringsKt.substringAfter(inet, '/', inet), 10);
            if (prefix == null) {
                continue;
            }
            int bits = prefix.intValue();
            // IPv6 routes of /4 or wider and IPv4 routes of /5 or wider set tooBroad outright and
            // add nothing to total.
            if (StringsKt.contains(inet, ':', false)) {
                if (bits <= 4) {
                    tooBroad = true;
                }
            } else if (bits > 5) {
                // Private ranges do not count towards the covered public address space.
                if (!IpRangeUtils.isPrivate(inet)) {
                    // A public IPv4 route of length bits covers 2^(32-bits) addresses: /8 adds
                    // 16,777,216, /24 adds 256 and /32 adds 1.
                    total += 1L << (32 - bits);
                }
            } else {
                tooBroad = true;
            }
            // Reserved and excluded routes are left out of allowedRaw, though their size has
            // already been counted.
            if (!IpRangeUtils.isReserved(inet) && !excludedNormalized.contains(inet)) {
                allowedRaw.add(inet);
            }
        }
        // 0x40000000 is 2^30, a quarter of the IPv4 space; 64 distinct public /8 routes reach it
        // and mark the set as too broad.
        if (total >= 0x40000000L) {
            tooBroad = true;
        }
        // The lists are built only when no default route was seen and the routes are not too
        // broad; otherwise the final return gives empty lists with the flags.
        if (!excluded && !tooBroad) {
            for (String candidate : (Collection<String>) privateCandidates) {
                String address = StringsKt.substringBefore(StringsKt.trim(candidate).toString(), '/', StringsKt.trim(candidate).toString());
                if (IpRangeUtils.isPrivate(address)) {
                    String normalized = IpRangeUtils.normalizeAddress(address);
                    if (normalized == null || IpRangeUtils.isReserved(normalized) || excludedNormalized.contains(normalized)) {
                        continue;
                    }
                    allowedRaw.add(normalized);
                }
            }
            ArrayList localArrayList3 = new ArrayList();
            for (String extra : (Collection<String>) extraAddresses) {
                String value = IpRangeUtils.normalizeAddress(extra);
                // allowedRaw.add returns false for a range already present, so an extra that
                // repeats a route or a private candidate stays in allowedRaw but is not listed as
                // an extra.
                if (value != null && !IpRangeUtils.isReserved(value) && !excludedNormalized.contains(value) && allowedRaw.add(value)) {
                    localArrayList3.add(value);
                }
            }
            // Primary and secondary networks are normalized and their reserved entries dropped, so
            // a loopback or link-local network never claims a range.
            Collection primaryNormalized = new ArrayList();
            for (Object network : (Iterable) primaryNetworks) {
                String s = IpRangeUtils.normalizeAddress((String) network);
                if (s != null) {
                    primaryNormalized.add(s);
                }
            }
            Collection primaryRanges = new ArrayList();
            for (Object network : primaryNormalized) {
                String target = (String) network;
                boolean include = !IpRangeUtils.isReserved(target);
                if (include) {
                    primaryRanges.add(network);
                }
            }
            Collection secondaryNormalized = new ArrayList();
            for (Object network : (Iterable) secondaryNetworks) {
                String s = IpRangeUtils.normalizeAddress((String) network);
                if (s != null) {
                    secondaryNormalized.add(s);
                }
            }
            Collection secondaryRanges = new ArrayList();
            for (Object network : secondaryNormalized) {
                String target = (String) network;
                boolean include = !IpRangeUtils.isReserved(target);
                if (include) {
                    secondaryRanges.add(network);
                }
            }
            Collection primaryMatches = new ArrayList();
            Collection secondaryMatches = new ArrayList();
            Collection other = new ArrayList();
            Iterator iterator1 = allowedRaw.iterator();
            classify:
            while (iterator1.hasNext()) {
                Object element = iterator1.next();
                String allowedAddress = (String) element;
                // Each allowed range goes to the first bucket it matches: primary networks win
                // over secondary ones, and ranges that match neither go to other.
                if (!primaryRanges.isEmpty()) {
                    for (Object range : primaryRanges) {
                        if (IpRangeUtils.sameNetwork(allowedAddress, (String) range)) {
                            primaryMatches.add(element);
                            continue classify;
                        }
                    }
                }
                if (!secondaryRanges.isEmpty()) {
                    for (Object range : secondaryRanges) {
                        if (IpRangeUtils.sameNetwork(allowedAddress, (String) range)) {
                            secondaryMatches.add(element);
                            continue classify;
                        }
                    }
                }
                other.add(element);
            }
            // The unmatched ranges are sorted and cut to the first 64, and this list becomes the
            // Partition's routes.
            List local = CollectionsKt.take(CollectionsKt.sortedWith(other, BY_FAMILY), 64);
            List localList2 = CollectionsKt.sortedWith(secondaryMatches, BY_FAMILY);
            List localList3 = CollectionsKt.sortedWith(primaryMatches, BY_FAMILY);
            Collection localArrayList2 = new ArrayList();
            // An extra is kept only if it survived the 64 cut, so the last list holds exactly the
            // new extras present in the returned routes.
            for (Object extra : localArrayList3) {
                String item = (String) extra;
                if (local.contains(item)) {
                    localArrayList2.add(extra);
                }
            }
            List list = CollectionsKt.sortedWith(localArrayList2, BY_FAMILY);
            // Both flags are false here, since this branch runs only when neither was set.
            return new Partition(local, false, false, localList2, localList3, list);
        }
        return new Partition(EmptyList.INSTANCE, excluded, tooBroad, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public static boolean sameNetwork(String left, String right) {
        // right is null-checked here, and left is null-checked inside normalizeAddress; a null
        // result from normalizing either side yields false.
        right.getClass();
        String normalizedLeft = IpRangeUtils.normalizeAddress(left);
        if (normalizedLeft == null) {
            return false;
        } else {
            final String normalizedRight = IpRangeUtils.normalizeAddress(right);
            if (normalizedRight == null) {
                return false;
            } else {
                final boolean ipv6 = StringsKt.contains(normalizedLeft, ':', false);
                // Ranges of different families never match, and the family is decided by whether
                // the text contains ':'.
                if (ipv6 == StringsKt.contains(normalizedRight, ':', false)) {
                    final Integer pfx1 = StringsKt.toIntOrNull(StringsKt.substringAfter(normalizedLeft, '/', normalizedLeft), 10);
                    if (pfx1 == null) {
                        return false;
                    } else {
                        final int bits1 = pfx1;
                        final Integer pfx2 = StringsKt.toIntOrNull(StringsKt.substringAfter(normalizedRight, '/', normalizedRight), 10);
                        if (pfx2 == null) {
                            return false;
                        } else {
                            final int bits2 = pfx2;
                            // Both ranges are compared on the shorter of the two prefixes.
                            final int common = Math.min(bits1, bits2);
                            // A common prefix of 0 matches any two ranges of the same family
                            // without looking at the addresses.
                            if (common == 0) {
                                return true;
                            } else {
                                final String addr1s = StringsKt.substringBefore(normalizedLeft, '/', normalizedLeft);
                                final String addr2s = StringsKt.substringBefore(normalizedRight, '/', normalizedRight);
                                if (ipv6) {
                                    Object parsed1;
                                    try {
                                        // InetAddress.getByName parses the literal; any exception
                                        // becomes a failure and then null, which makes the
                                        // comparison false.
                                        InetAddress inet1 = InetAddress.getByName(addr1s);
                                        parsed1 = inet1.getAddress();
                                    } catch (Throwable error) {
                                        parsed1 = ResultKt.createFailure(error);
                                    }
                                    byte[] addr1;
                                    if (parsed1 instanceof Result.Failure) {
                                        addr1 = null;
                                    } else {
                                        addr1 = (byte[]) parsed1;
                                    }
                                    Object parsed2;
                                    if (addr1 == null) {
                                        return false;
                                    } else {
                                        try {
                                            InetAddress inet2 = InetAddress.getByName(addr2s);
                                            parsed2 = inet2.getAddress();
                                        } catch (Throwable error) {
                                            parsed2 = ResultKt.createFailure(error);
                                        }
                                        byte[] addr2;
                                        if (parsed2 instanceof Result.Failure) {
                                            addr2 = null;
                                        } else {
                                            addr2 = (byte[]) parsed2;
                                        }
                                        if (addr2 == null) {
                                            return false;
                                        } else {
                                            if (addr1.length == 16 && addr2.length == 16) {
                                                // Whole bytes are compared first, then the top bits
                                                // of the next byte: a common prefix of 20 checks
                                                // bytes 0 and 1 and masks byte 2 with 0xF0.
                                                int bytes = common / 8;
                                                int i = 0;
                                                while (i < bytes) {
                                                    if (addr1[i] == addr2[i]) {
                                                        i++;
                                                    } else {
                                                        return false;
                                                    }
                                                }
                                                int rem = common % 8;
                                                if (rem > 0) {
                                                    int mask = 0xFF << (8 - rem) & 0xFF;
                                                    return (addr1[bytes] & mask) == (addr2[bytes] & mask);
                                                } else {
                                                    return true;
                                                }
                                            } else {
                                                return false;
                                            }
                                        }
                                    }
                                } else {
                                    final Long ip1 = IpRangeUtils.ipv4ToLong(addr1s);
                                    if (ip1 == null) {
                                        return false;
                                    } else {
                                        final long l1 = ip1;
                                        final Long ip2 = IpRangeUtils.ipv4ToLong(addr2s);
                                        if (ip2 == null) {
                                            return false;
                                        } else {
                                            final long l2 = ip2;
                                            final long mask4 = (0xFFFFFFFFL << (32 - common)) & 0xFFFFFFFFL;
                                            return (l1 & mask4) == (l2 & mask4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    return false;
                }
            }
        }
    }
    public static Long ipv4ToLong(String address) {
        int[] octets = IpRangeUtils.parseOctets(address);
        return (octets == null) ? null : (((long) octets[0] << 24 | (long) octets[1] << 16 | (long) octets[2] << 8 | octets[3]) & 0xFFFFFFFFL);
    }
    /** True for catch-all, loopback, link-local, multicast and unparsable ranges. */
    public static boolean isReserved(String address) {
        // Text containing ':' takes the IPv6 path, and the two exact comparisons expect the
        // lowercase normalized form.
        if (StringsKt.contains(address, ':', false)) {
            if (address.equals("::/0") || address.equals("::1/128")) {
                return true;
            } else {
                Regex appCtx = MultiRouteScripts.appFilter;
                // The 'ff' prefix test catches multicast ranges in ff00::/8 written in lowercase.
                if (MultiRouteScripts.isReservedV6Address(address) || StringsKt.startsWith(address, "ff", false)) {
                    return true;
                }
                return false;
            }
        } else {
            // The prefix is stripped before parsing, and text that does not parse as four octets
            // counts as reserved, so splitAddresses reports it as bad.
            int[] octets = IpRangeUtils.parseOctets(StringsKt.substringBefore(address, '/', address));
            if (octets == null) {
                return true;
            }
            int o0 = octets[0];
            int o1 = octets[1];
            if (address.equals("0.0.0.0/0") || o0 == 127 || (o0 == 169 && o1 == 254) || (224 <= o0 && o0 < 240)) {
                return true;
            }
            return false;
        }
    }
    /** True for private IPv4, carrier-grade NAT and IPv6 unique-local addresses. */
    public static boolean isPrivate(String v) {
        v.getClass();
        // The value is trimmed, cut at '/' and lowercased, so only the address part is tested.
        String lower = StringsKt.substringBefore(StringsKt.trim(v).toString(), '/', StringsKt.trim(v).toString()).toLowerCase(Locale.ROOT);
        if (lower.length() == 0) {
            return false;
        } else if (StringsKt.contains(lower, ':', false)) {
            // The group before the first ':' is read as hex and masked with 0xFE00: fd12 gives
            // 0xFC00 and counts, fe80 gives 0xFE00 and does not, and ::1 has an empty first group
            // that fails to parse.
            Integer first = StringsKt.toIntOrNull(StringsKt.substringBefore(lower, ':', lower), 16);
            return first != null && (first & 0xFE00) == 0xFC00;
        } else {
            int[] octets = IpRangeUtils.parseOctets(lower);
            if (octets == null) {
                return false;
            }
            int o0 = octets[0];
            int o1 = octets[1];
            // The second-octet ranges are half-open: 172.16 to 172.31 and 100.64 to 100.127
            // qualify, while 172.32 and 100.128 do not.
            return  (o0 == 10) ||
                    (o0 == 172 && 16 <= o1 && o1 < 32) ||
                    (o0 == 192 && o1 == 168) ||
                    (o0 == 100 && 64 <= o1 && o1 < 128);
        }
    }
    public static String normalizeAddress(String v) {
        v.getClass();
        String s = StringsKt.trim(v).toString();
        // Empty or all-blank input returns null.
        if (s.length() != 0) {
            Regex appCtx = MultiRouteScripts.appFilter;
            // When MultiRouteScripts.isInterfaceName accepts the trimmed text, it is returned
            // lowercased; otherwise a /128 or /32 suffix is appended, and the result is returned
            // only if isInterfaceName accepts that.
            if (MultiRouteScripts.isInterfaceName(s)) {
                String lowerCase = s.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            } else {
                // Bare addresses become single-host ranges.
                String prefix = StringsKt.contains(s, ':', false) ? "/128" : "/32";
                String candidate = s.concat(prefix).toLowerCase(Locale.ROOT);
                return MultiRouteScripts.isInterfaceName(candidate) ? candidate : null;
            }
        }
        return null;
    }
    public static Pair splitAddresses(String value) {
        value.getClass();
        // Tokens are split on spaces, tabs and newlines, and empty tokens from repeated separators
        // are skipped.
        List tokens = StringsKt.split(value, new char[]{' ', '\t', '\n'}, false, 0);
        Collection normalized = new LinkedHashSet();
        Collection bad = new ArrayList();
        Iterator iterator = ((Iterable) tokens).iterator();
        while (iterator.hasNext()) {
            String token = (String) iterator.next();
            String trimmed = StringsKt.trim(token).toString();
            boolean isEmpty = trimmed.length() == 0;
            if (isEmpty) {
                continue;
            }
            String inet = IpRangeUtils.normalizeAddress(trimmed);
            // Accepted tokens are stored in normalized form and de-duplicated in order, while
            // rejected ones keep their trimmed original text with repeats included.
            boolean invalidOrReservedValue = (inet == null || IpRangeUtils.isReserved(inet));
            if (invalidOrReservedValue) {
                bad.add(trimmed);
            } else {
                normalized.add(inet);
            }
        }
        // The Pair holds the accepted normalized ranges first and the rejected tokens second.
        return new Pair(CollectionsKt.toList((Collection) normalized), (List) bad);
    }

    public static int[] parseOctets(String address) {
        List parts = StringsKt.split(address, new char[]{'.'}, false, 0);
        if (parts.size() != 4) {
            return null;
        }
        int[] octets = new int[4];
        int octetIndex = 0;
        while (octetIndex < 4) {
            Integer value = StringsKt.toIntOrNull((String) parts.get(octetIndex));
            if (value == null) {
                return null;
            }
            int octet = value;
            if (octet < 0 || octet >= 256) {
                return null;
            }
            octets[octetIndex] = octet;
            octetIndex++;
        }
        return octets;
    }
    public static List normalizeRoutes(List list, boolean isIpv6) {
        list.getClass();
        Collection collection = new LinkedHashSet();
        // Destinations that start with any of these words, compared ignoring case, are skipped
        // entirely.
        List ignoredPrefixes = CollectionsKt.listOf(new String[]{"unreachable", "throw", "prohibit", "blackhole", "local", "broadcast", "multicast"});
        for (String item : (List<String>) list) {
            String line = StringsKt.trim(item).toString();
            if (line.length() == 0) {
                continue;
            }
            List tokens = StringsKt.split(line, new char[]{' ', '\t'}, false, 0);

            // The first non-empty token is the route's destination.
            String destination = null;
            for (String token : (List<String>) tokens) {
                if (token.length() > 0) {
                    destination = token;
                    break;
                }
            }
            if (destination == null) {
                continue;
            }
            boolean ignored = false;
            if (!ignoredPrefixes.isEmpty()) {
                for (String prefix : (List<String>) ignoredPrefixes) {
                    if (StringsKt.startsWith(destination, prefix, true)) {
                        ignored = true;
                        break;
                    }
                }
                if (ignored) continue;
            }
            if (destination.equals("default")) {
                collection.add(isIpv6 ? "::/0" : "0.0.0.0/0");
                continue;
            }
            // Other destinations go through normalizeAddress, which drops the ones it rejects, and
            // the LinkedHashSet keeps one copy of each in first-seen order.
            String normalized = normalizeAddress(destination);
            if (normalized != null) {
                collection.add(normalized);
            }
        }
        return CollectionsKt.toList(collection);
    }
}
