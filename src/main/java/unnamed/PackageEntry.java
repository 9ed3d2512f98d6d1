/*
 * One app entry that RouteRulesPrefs.setPackageChannels writes a rule for: its rule key
 * ("package" or "package@userId") and its uid, which gives the "uid_<n>" mirror of the rule.
 */
package unnamed;

public class PackageEntry {
    public final String key;
    public final int uid;

    public PackageEntry(String key, int uid) {
        this.key = key;
        this.uid = uid;
    }
}
