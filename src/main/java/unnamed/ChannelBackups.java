/*
 * The "channel_backup_map" preference maps a channel to the channel that stands in for it. Both
 * sides must be route targets other than "default", and a channel cannot back itself up.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelBackups {

    public static boolean isValidSource(String channel) {
        return !channel.equals("default") && RouteRulesPrefs.isValidRouteTarget(channel);
    }

    public static boolean isValidTarget(String channel) {
        return !channel.equals("default") && RouteRulesPrefs.isValidRouteTarget(channel);
    }

    /** Keeps the valid pairs in their order; e.g. {"wlan0":"wlan0","wlan1":"default"} gives {}. */
    public static Map<String, String> normalize(Map backups) {
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) backups.entrySet()) {
            Object source = entry.getKey();
            Object target = entry.getValue();
            if (source instanceof String && target instanceof String && isValidSource((String) source)
                    && isValidTarget((String) target) && !source.equals(target)) {
                result.put(source, target);
            }
        }
        return result;
    }
}
