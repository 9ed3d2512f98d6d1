/*
 * One user's installed packages, each with its uid, as the package manager lists them.
 */
package unnamed;

import java.util.Map;

public final class ShellPackageEntry {
    public final int userId;
    public final Map packages;

    public ShellPackageEntry(int userId, Map packages) {
        this.userId = userId;
        this.packages = packages;
    }
}
