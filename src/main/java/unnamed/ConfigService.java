/*
 * Reads the device's users and their packages' uids through the root shell, for rules that name
 * an app of another user as "package@user".
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConfigService {
    /** "UserInfo{10:Work profile:1030} running" from `pm list users`. */
    public static final Pattern userPattern = Pattern.compile("UserInfo\\{(\\d+):");
    /** "package:com.example uid:10123" from `pm list packages -U`. */
    public static final Pattern packagePattern = Pattern.compile("^package:(\\S+) uid:(\\d+)");
    /** The kernel's IPv6 capabilities as the last environment check found them (RouteSnapshotProbe). */
    public KernelCapabilities capabilities = new KernelCapabilities();

    /** Every user's packages; success is false when `pm list users` fails. */
    public final RootShellResult listUserPackages() {
        RootShell shell = (RootShell) RootShell.instance.getValue();
        ShellExecResult users = shell.execute(10L, "pm list users");
        ArrayList entries = new ArrayList();
        if (!users.completedCleanly || users.exitCode != 0) {
            return new RootShellResult(false, entries);
        }
        for (Object line : users.output) {
            Matcher user = userPattern.matcher((String) line);
            if (!user.find()) {
                continue;
            }
            int userId = Integer.parseInt(user.group(1));
            LinkedHashMap packages = new LinkedHashMap();
            for (Object packageLine : shell.execLines("pm list packages -U --user " + userId, 20L, false)) {
                Matcher entry = packagePattern.matcher((String) packageLine);
                if (entry.find()) {
                    packages.put(entry.group(1), Integer.valueOf(entry.group(2)));
                }
            }
            entries.add(new SecondaryUserInstalls(userId, packages));
        }
        return new RootShellResult(true, entries);
    }

    /** The per-user uid tables; throws when the users cannot be listed. */
    public final List queryUidTables() {
        RootShellResult result = listUserPackages();
        if (!result.success) {
            throw new IllegalStateException("Cannot list users");
        }
        return result.entries;
    }
}
