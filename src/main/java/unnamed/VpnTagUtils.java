/*
 * Turns package names into tags carrying the "vpn:" prefix, decodes and recognises such tags, and
 * resolves keys through lookup maps. Encoding and decoding apply the same rules: the name is
 * trimmed, is 1 to 192 characters long and matches a dotted package pattern with at least two
 * segments.
 */
package unnamed;

import java.util.List;
import kotlin.text.Regex;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class VpnTagUtils {
    /**
     * Requires a leading letter and at least one dot; e.g. "com.example" matches, but "example"
     * and "1app.x" do not.
     */
    public static final Regex PACKAGE_NAME_PATTERN = new Regex("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z0-9_]+)+$");

    public static final String encodeVpnTag(String packageName) {
        // Null input becomes empty, so it fails the length check and returns null instead of
        // throwing.
        String str = packageName != null ? StringsKt.trim(packageName).toString() : null;
        if (str == null) {
            str = "";
        }
        if (str.length() == 0 || str.length() > 192 || !PACKAGE_NAME_PATTERN.matches(str)) {
            return null;
        }
        return "vpn:".concat(str);
    }

    public static final boolean isVpnTag(String tag) {
        // Unlike decodeVpnTag, this throws on null input.
        tag.getClass();
        return decodeVpnTag(tag) != null;
    }

    public static final String decodeVpnTag(String tag) {
        String trimmed;
        if (tag == null) {
            trimmed = null;
        } else {
            trimmed = StringsKt.trim(tag).toString();
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (!StringsKt.startsWith(trimmed, "vpn:", false)) {
            return null;
        }
        // Drops the four-character prefix; e.g. " vpn:com.app " trims to "vpn:com.app" and yields
        // "com.app".
        String packageName = trimmed.substring(4);
        if (packageName.length() == 0 || packageName.length() > 192 || !PACKAGE_NAME_PATTERN.matches(packageName)) {
            return null;
        }
        return packageName;
    }

    public static final String resolveSimKey(String key, Map keyMappings, Map vpnTagMappings) {
        key.getClass();
        keyMappings.getClass();
        vpnTagMappings.getClass();
        // Keys made of "sim_" plus 64 lowercase hex digits are looked up in keyMappings, VPN tags in vpnTagMappings,
        // and other strings come back unchanged. From a found list, duplicates are removed, the
        // rest is sorted and the first item is returned. The result is null when the key has no
        // list or the list is empty.
        if (Pattern.compile("^sim_[0-9a-f]{64}$").matcher(key).matches()) {
            if (!Pattern.compile("^sim_[0-9a-f]{64}$").matcher(key).matches()) {
                return key;
            }
            List simInterfaces = (List) keyMappings.get(key);
            if (simInterfaces != null) {
                return (String) CollectionsKt.firstOrNull(CollectionsKt.sorted(CollectionsKt.distinct(simInterfaces)));
            }
            return null;
        }
        if (!isVpnTag(key) || !isVpnTag(key)) {
            return key;
        }
        List vpnInterfaces = (List) vpnTagMappings.get(key);
        if (vpnInterfaces != null) {
            return (String) CollectionsKt.firstOrNull(CollectionsKt.sorted(CollectionsKt.distinct(vpnInterfaces)));
        }
        return null;
    }
}
