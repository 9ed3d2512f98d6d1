/*
 * A rule's package spec: "package" for the main user, "package@user" for another user.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;

public final class PackageSpec {
    public static final Pattern pattern = Pattern.compile("([A-Za-z0-9_.]+)(?:@(\\d+))?");

    /** The package name and user id of the spec; ("", 0) when it is no spec. */
    public static Pair parse(String spec) {
        Matcher matcher = pattern.matcher(spec.trim());
        if (!matcher.matches()) {
            return new Pair("", 0);
        }
        String user = matcher.group(2);
        return new Pair(matcher.group(1), user == null ? 0 : Integer.parseInt(user));
    }
}
