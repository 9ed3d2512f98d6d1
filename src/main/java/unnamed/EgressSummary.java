/*
 * Immutable value that pairs a required detail string with an optional latency, with equality,
 * hashing and text form covering both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EgressSummary {
    public final String detail;
    public final Long latencyMs;

    public EgressSummary(String detail, Long l) {
        // A null detail throws here through getClass, while latency may be null.
        detail.getClass();
        this.detail = detail;
        this.latencyMs = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EgressSummary)) {
            return false;
        }
        EgressSummary egressSummary = (EgressSummary) obj;
        return Intrinsics.areEqual(this.detail, egressSummary.detail) && Intrinsics.areEqual(this.latencyMs, egressSummary.latencyMs);
    }

    public final int hashCode() {
        // Example: a null latency adds 0, so the hash is detail.hashCode() * 31.
        int hashCode = this.detail.hashCode() * 31;
        Long l = this.latencyMs;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "EgressSummary(detail=" + this.detail + ", latencyMs=" + this.latencyMs + ")";
    }
}
