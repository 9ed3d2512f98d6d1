/*
 * Masks network identifiers in a report string before it is shared. It first swaps every usable
 * SSID from the summarizer for a numbered label, then replaces the private DNS host and the custom
 * probe URL when set. Finally it rewrites MAC, IPv4 and IPv6 matches using the precompiled
 * patterns, applied in that order.
 */
package unnamed;

import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class NetworkRedactor {
    /**
     * This pattern matches six colon-separated pairs of hex digits that are not bordered by
     * another hex digit or colon, so longer hex runs are left alone.
     */
    public static final Regex MAC_PATTERN = new Regex("(?<![0-9A-Fa-f:])(?:[0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}(?![0-9A-Fa-f:])");
    public static final Regex IPV4_PATTERN = new Regex("(?<![0-9.])(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})(?![0-9.])");
    public static final Regex IPV6_PATTERN = new Regex("(?<![0-9A-Fa-f:])([0-9A-Fa-f:]+)(?:/(\\d{1,3}))?(?![0-9A-Fa-f:])");
    public static final Set IPV4_DNS_SERVERS = ArraysKt.toSet(new String[]{"8.8.8.8", "8.8.4.4", "1.1.1.1", "1.0.0.1", "9.9.9.9", "223.5.5.5", "223.6.6.6", "119.29.29.29", "114.114.114.114", "180.76.76.76"});
    public static final Set IPV6_DNS_SERVERS = ArraysKt.toSet(new String[]{"2001:4860:4860::8888", "2001:4860:4860::8844", "2606:4700:4700::1111", "2606:4700:4700::1001", "2400:3200::1", "2400:3200:baba::1"});

    public static String redactSensitiveInfo(String report, ReportSummarizer reportSummarizer) {
        // An empty input is returned at once, so no regex work happens for it.
        if (report.length() == 0) {
            return report;
        }
        Iterable ssidNames = (Iterable) reportSummarizer.names;
        ArrayList trimmedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(ssidNames, 10));
        Iterator it = ssidNames.iterator();
        while (it.hasNext()) {
            String rawName = (String) it.next();
            trimmedNames.add(StringsKt.trim(rawName).toString());
        }
        ArrayList usableNames = new ArrayList();
        int size = trimmedNames.size();
        int index = 0;
        while (index < size) {
            Object candidate = trimmedNames.get(index);
            index++;
            String name = (String) candidate;
            // Names are trimmed first. Names shorter than two characters and the literal "<unknown
            // ssid>" are dropped, so very short strings do not get replaced throughout the text.
            if (name.length() >= 2 && !name.equals("<unknown ssid>")) {
                usableNames.add(candidate);
            }
        }
        // each distinct SSID is replaced by a numbered placeholder
        Iterator it2 = CollectionsKt.sortedWith(CollectionsKt.distinct(CollectionsKt.toList(usableNames)), (left, right) -> Integer.compare(((String) right).length(), ((String) left).length())).iterator();
        int ssidIndex = 0;
        while (it2.hasNext()) {
            Object ssid = it2.next();
            int ssidNumber = ssidIndex + 1;
            // The counter is checked for wrap-around before it is used, and overflow raises an
            // error through throwIndexOverflow.
            if (ssidIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            report = StringsKt.replace(report, (String) ssid, "<SSID#" + ssidNumber + ">", false);
            ssidIndex = ssidNumber;
        }
        String dnsHostSetting = reportSummarizer.privateDnsHost;
        if (dnsHostSetting != null) {
            String trimmedHost = StringsKt.trim(dnsHostSetting).toString();
            // A host that trims to an empty string becomes null and is skipped, so blank settings
            // never cause a replacement of the empty string.
            String host = trimmedHost != null ? trimmedHost.length() > 0 ? trimmedHost : null : null;
            if (host != null) {
                report = StringsKt.replace(report, host, "<private-dns-host>", false);
            }
        }
        String probeUrlSetting = reportSummarizer.customProbeUrl;
        if (probeUrlSetting != null) {
            String trimmedUrl = StringsKt.trim(probeUrlSetting).toString();
            String probeUrl = trimmedUrl != null ? trimmedUrl.length() > 0 ? trimmedUrl : null : null;
            if (probeUrl != null) {
                report = StringsKt.replace(report, probeUrl, "<custom-probe-url>", false);
            }
        }
        String macMasked = MAC_PATTERN.toPattern().matcher(report).replaceAll("xx:xx:xx:xx:xx:xx");
        macMasked.getClass();
        AddressRedaction ipv4Redaction = new AddressRedaction((byte) 14);
        // Each IPv4 and IPv6 match is rewritten by an AddressRedaction, whose byte selects the
        // mode, instead of by a fixed string.
        String ipv4Masked = IPV4_PATTERN.replace(macMasked, ipv4Redaction);
        AddressRedaction ipv6Redaction = new AddressRedaction((byte) 15);
        return IPV6_PATTERN.replace(ipv4Masked, ipv6Redaction);
    }
}
