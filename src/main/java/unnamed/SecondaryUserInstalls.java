/*
 * Value holder pairing a user id with a map of package entries. Two instances are equal when the
 * user ids match and the maps are equal. hashCode combines the same two values, so equal objects
 * hash alike.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SecondaryUserInstalls {
    public final int userId;
    public final LinkedHashMap packageUids;

    public SecondaryUserInstalls(int userId, LinkedHashMap linkedHashMap) {
        this.userId = userId;
        // The map is stored as passed, so later changes to it change the results of equals and
        // hashCode.
        this.packageUids = linkedHashMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryUserInstalls)) {
            return false;
        }
        SecondaryUserInstalls other = (SecondaryUserInstalls) obj;
        if (this.userId != other.userId) {
            return false;
        }
        return this.packageUids.equals(other.packageUids);
    }

    public final int hashCode() {
        // For example, userId 10 contributes 10 * 31 = 310, which is added to the map's hash.
        return this.packageUids.hashCode() + (Integer.hashCode(this.userId) * 31);
    }

    public final String toString() {
        return "SecondaryUserInstalls(userId=" + this.userId + ", packageUids=" + this.packageUids + ")";
    }
}
