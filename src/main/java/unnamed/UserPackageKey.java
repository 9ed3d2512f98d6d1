/*
 * The key of one secondary VPN in MultiVpnHook.vpnSlots: the package that owns it and the Android
 * user it runs for.
 */
package unnamed;

public final class UserPackageKey {
    public final String packageName;
    public final int userId;

    public UserPackageKey(String packageName, int userId) {
        this.packageName = packageName;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserPackageKey && ((UserPackageKey) other).userId == userId
                && ((UserPackageKey) other).packageName.equals(packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + userId;
    }
}
