/*
 * The upstream setting's values for HotspotUpstreamController (multiroute_hotspot_upstream, written
 * by SuHelper.setHotspotUpstream): "default", "cellular", sub<id> (a cellular subscription) or an
 * interface name.
 */
package unnamed;

public final class HotspotUpstreamHooks {
    /** Trimmed; unset, blank or "null" reads as "default"; the keywords in lower case. */
    public static String normalizeInterfaceName(String value) {
        String trimmed = value == null ? "" : value.trim();
        if (trimmed.isEmpty() || trimmed.equals("null") || trimmed.equalsIgnoreCase("default")) {
            return "default";
        }
        if (trimmed.equalsIgnoreCase("cellular") || parseSubscriptionId(trimmed) != null) {
            return trimmed.toLowerCase(java.util.Locale.ROOT);
        }
        return trimmed;
    }

    /** The id of a sub<id> setting, else null. */
    public static Integer parseSubscriptionId(String value) {
        if (value.length() <= 3 || !value.regionMatches(true, 0, "sub", 0, 3)) {
            return null;
        }
        try {
            return Integer.valueOf(value.substring(3));
        } catch (NumberFormatException notSubscription) {
            return null;
        }
    }

    public static boolean isCellularInterface(String value) {
        return value.equals("cellular") || parseSubscriptionId(value) != null;
    }
}
