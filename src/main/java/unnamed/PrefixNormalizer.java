/*
 * Normalizes a VPN route prefix for the rule script: trimmed and lower-cased, kept only when
 * MultiRouteScripts.isInterfaceName accepts it as an IPv4 or IPv6 prefix.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class PrefixNormalizer {
    public static final PrefixNormalizer INSTANCE = new PrefixNormalizer();

    public String normalizePrefix(String prefix) {
        String value = StringsKt.trim(prefix).toString().toLowerCase(Locale.ROOT);
        return MultiRouteScripts.isInterfaceName(value) ? value : null;
    }
}
