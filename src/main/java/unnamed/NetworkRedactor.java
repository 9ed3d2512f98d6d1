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

    public static String redactSensitiveInfo(String str, ReportSummarizer reportSummarizer) {
        // An empty input is returned at once, so no regex work happens for it.
        if (str.length() == 0) {
            return str;
        }
        Iterable iterable = (Iterable) reportSummarizer.names;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            arrayList.add(StringsKt.trim(str2).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            String str3 = (String) obj;
            // Names are trimmed first. Names shorter than two characters and the literal "<unknown
            // ssid>" are dropped, so very short strings do not get replaced throughout the text.
            if (str3.length() >= 2 && !str3.equals("<unknown ssid>")) {
                arrayList2.add(obj);
            }
        }
        // each distinct SSID is replaced by a numbered placeholder
        Iterator it2 = CollectionsKt.sortedWith(CollectionsKt.distinct(CollectionsKt.toList(arrayList2)), (left, right) -> Integer.compare(((String) right).length(), ((String) left).length())).iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i3 = i2 + 1;
            // The counter is checked for wrap-around before it is used, and overflow raises an
            // error through throwIndexOverflow.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            str = StringsKt.replace(str, (String) next, "<SSID#" + i3 + ">", false);
            i2 = i3;
        }
        String str4 = reportSummarizer.privateDnsHost;
        if (str4 != null) {
            String trim = StringsKt.trim(str4).toString();
            // A host that trims to an empty string becomes null and is skipped, so blank settings
            // never cause a replacement of the empty string.
            String host = trim != null ? trim.length() > 0 ? trim : null : null;
            if (host != null) {
                str = StringsKt.replace(str, host, "<private-dns-host>", false);
            }
        }
        String str5 = reportSummarizer.customProbeUrl;
        if (str5 != null) {
            String trim2 = StringsKt.trim(str5).toString();
            String probeUrl = trim2 != null ? trim2.length() > 0 ? trim2 : null : null;
            if (probeUrl != null) {
                str = StringsKt.replace(str, probeUrl, "<custom-probe-url>", false);
            }
        }
        String replaceAll = MAC_PATTERN.toPattern().matcher(str).replaceAll("xx:xx:xx:xx:xx:xx");
        replaceAll.getClass();
        AddressRedaction operationHandler = new AddressRedaction((byte) 14);
        // Each IPv4 and IPv6 match is rewritten by an AddressRedaction, whose byte selects the
        // mode, instead of by a fixed string.
        String replace = IPV4_PATTERN.replace(replaceAll, operationHandler);
        AddressRedaction operationHandler2 = new AddressRedaction((byte) 15);
        return IPV6_PATTERN.replace(replace, operationHandler2);
    }
}
