/*
 * Identifies a feature by a target string and exposes it as an id carrying the prefix offline:.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineFeatureId implements ChannelTarget {

    public final String target;
    public final String id;

    public OfflineFeatureId(String target) {
        this.target = target;
        // The id is built once here, so target route1 gives offline:route1; String.concat throws
        // on a null target.
        this.id = "offline:".concat(target);
    }

    @Override // unnamed.ChannelTarget
    public final String getId() {
        return this.id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hash use only target; id is derived from target, so the two always agree.
        if (!(other instanceof OfflineFeatureId) || !Intrinsics.areEqual(this.target, ((OfflineFeatureId) other).target)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Offline(target=" + this.target + ")";
    }
}
