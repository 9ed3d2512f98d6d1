/*
 * Value type holding an optional signal strength and optional transmit and receive bit rates, each
 * of which may be null. equals compares all three through Intrinsics.areEqual, and hashCode computes ((signal ×
 * 31) + tx) × 31 + rx with null as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StationMetrics {
    public final Integer signalDbm;
    public final Float txBitrateMbps;
    public final Float rxBitrateMbps;

    public StationMetrics(Integer signalDbm, Float txBitrateMbps, Float rxBitrateMbps) {
        this.signalDbm = signalDbm;
        this.txBitrateMbps = txBitrateMbps;
        this.rxBitrateMbps = rxBitrateMbps;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StationMetrics)) {
            return false;
        }
        StationMetrics other = (StationMetrics) object;
        if (!Intrinsics.areEqual(this.signalDbm, other.signalDbm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txBitrateMbps, other.txBitrateMbps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rxBitrateMbps, other.rxBitrateMbps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: all three null gives 0, and only signalDbm = -60 gives -60 × 961 = -57660.
        int hash = this.signalDbm == null ? 0 : this.signalDbm.hashCode();
        hash *= 31;
        hash += this.txBitrateMbps == null ? 0 : this.txBitrateMbps.hashCode();
        hash *= 31;
        hash += this.rxBitrateMbps == null ? 0 : this.rxBitrateMbps.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "StationMetrics(signalDbm=" + this.signalDbm + ", txBitrateMbps=" + this.txBitrateMbps
                + ", rxBitrateMbps=" + this.rxBitrateMbps + ")";
    }
}
