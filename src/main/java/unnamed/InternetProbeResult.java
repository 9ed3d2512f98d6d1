/*
 * Immutable value for a probe outcome: whether the target was reachable, plus an optional
 * round-trip time. Equality, hashing and text are all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InternetProbeResult {
    public final boolean reachable;
    public final Long rttMs;

    public InternetProbeResult(boolean reachable, Long rttMs) {
        this.reachable = reachable;
        this.rttMs = rttMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InternetProbeResult) {
                InternetProbeResult internetProbeResult = (InternetProbeResult) obj;
                // Equal only when both flags match and StringUtils2.areEqual accepts the two rttMs
                // values.
                if (this.reachable == internetProbeResult.reachable && Intrinsics.areEqual(this.rttMs, internetProbeResult.rttMs)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: reachable true with a null rttMs gives Boolean.hashCode(true) 1231 * 31 =
        // 38161, plus 0.
        int m = Boolean.hashCode(this.reachable) * 31;
        Long l = this.rttMs;
        return m + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "InternetProbeResult(reachable=" + this.reachable + ", rttMs=" + this.rttMs + ")";
    }
}
