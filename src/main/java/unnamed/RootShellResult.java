/*
 * The packages of every user as listed through the root shell; success is false when the users
 * could not be listed.
 */
package unnamed;

import java.util.List;

public final class RootShellResult {
    public final boolean success;
    public final List entries;

    public RootShellResult(boolean success, List entries) {
        this.success = success;
        this.entries = entries;
    }
}
