/*
 * IPv6 DNS server addresses for the rule script: a trimmed, lower-cased address that
 * MultiRouteScripts accepts with "/128" and that is not link-local, else null.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class Ipv6Addresses {
    public static String normalizeOrNull(String address) {
        String value = StringsKt.trim(address).toString().toLowerCase(Locale.ROOT);
        if (!StringsKt.contains(value, ':', false) || !MultiRouteScripts.isInterfaceName(value + "/128")
                || MultiRouteScripts.isLinkLocalIpv6(value)) {
            return null;
        }
        return value;
    }
}
