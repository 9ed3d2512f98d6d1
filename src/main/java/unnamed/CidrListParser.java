/*
 * Parses the text of a CIDR list (one range per line; commas and spaces also separate) into
 * normalized ranges. A bare address becomes a single-host range (/32 or /128), IPv6 is written in
 * lowercase, and duplicates keep their first place. Tokens that are not a valid IPv4 or IPv6
 * range are returned apart, in the order they came.
 */
package unnamed;

import android.util.Pair;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CidrListParser {
    private static final Pattern SEPARATORS = Pattern.compile("[\\s,;]+");
    private static final Pattern IPV6_CHARS = Pattern.compile("[0-9a-fA-F:.]+");

    /** first: the normalized ranges; second: the tokens that were rejected. */
    public static Pair<List<String>, List<String>> parse(String text) {
        LinkedHashSet<String> valid = new LinkedHashSet<>();
        List<String> invalid = new ArrayList<>();
        for (String token : SEPARATORS.split(text)) {
            if (token.isEmpty()) {
                continue;
            }
            String normalized = normalize(token);
            if (normalized != null) {
                valid.add(normalized);
            } else {
                invalid.add(token);
            }
        }
        return new Pair<>(new ArrayList<>(valid), invalid);
    }

    private static String normalize(String token) {
        int slash = token.indexOf('/');
        String address = slash < 0 ? token : token.substring(0, slash);
        String prefixText = slash < 0 ? null : token.substring(slash + 1);
        boolean ipv6 = address.indexOf(':') >= 0;
        int maxPrefix = ipv6 ? 128 : 32;
        int prefix = maxPrefix;
        if (prefixText != null) {
            if (prefixText.isEmpty() || prefixText.length() > 3 || !prefixText.chars().allMatch(Character::isDigit)) {
                return null;
            }
            prefix = Integer.parseInt(prefixText);
            if (prefix > maxPrefix) {
                return null;
            }
        }
        if (ipv6) {
            // Only an IPv6 literal reaches InetAddress here, so no name lookup can happen.
            if (!IPV6_CHARS.matcher(address).matches()) {
                return null;
            }
            try {
                InetAddress parsed = InetAddress.getByName(address);
                if (!(parsed instanceof Inet6Address)) {
                    return null;
                }
                return parsed.getHostAddress().toLowerCase(Locale.ROOT) + "/" + prefix;
            } catch (Exception e) {
                return null;
            }
        }
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(Character::isDigit)) {
                return null;
            }
            int octet = Integer.parseInt(part);
            if (octet > 255) {
                return null;
            }
            out.append(out.length() == 0 ? "" : ".").append(octet);
        }
        return out.append('/').append(prefix).toString();
    }
}
