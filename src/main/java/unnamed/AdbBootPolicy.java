/*
 * Immutable value holding boot-time ADB settings: three on/off switches, a list of trusted SSIDs,
 * an optional activation result, a connection mode and a port. The no-argument constructor gives
 * all switches off, an empty list, no result, TLS mode and port 5555. copy builds a changed
 * instance by taking each field either from a source policy or from its arguments, as selected by
 * bit flags. equals, hashCode and toString cover all seven fields, so two policies with the same
 * values compare equal and hash alike.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdbBootPolicy {
    public final boolean restoreOnBoot;
    public final boolean autoEnableOnWifi;
    public final boolean takeOverSystemAutoStart;
    public final List<String> trustedSsids;
    public final ActivationState result;
    public final AdbConnectionMode mode;
    public final int customPort;

    public AdbBootPolicy() {
        this(false, false, false, EmptyList.INSTANCE, null, AdbConnectionMode.TLS, 5555);
    }

    public AdbBootPolicy(boolean restoreOnBoot, boolean autoEnableOnWifi, boolean takeOverSystemAutoStart, List<String> trustedSsids, ActivationState result, AdbConnectionMode mode, int customPort) {
        // The getClass calls make a null list or mode fail here with NullPointerException, so
        // later code can use both without checks; result alone may be null.
        trustedSsids.getClass();
        mode.getClass();
        this.restoreOnBoot = restoreOnBoot;
        this.autoEnableOnWifi = autoEnableOnWifi;
        this.takeOverSystemAutoStart = takeOverSystemAutoStart;
        this.trustedSsids = trustedSsids;
        this.result = result;
        this.mode = mode;
        this.customPort = customPort;
    }

    /**
     * A set bit keeps the source field and a clear bit takes the argument: 1 restoreOnBoot, 2
     * autoEnableOnWifi, 8 trustedSsids, 16 result, 32 mode, 64 port. For bits 1 and 2 a clear bit
     * gives false, not an argument, and takeOverSystemAutoStart is always copied. Example: flags
     * 120 (8+16+32+64) keeps list, result, mode and port but switches restoreOnBoot and
     * autoEnableOnWifi off.
     */
    public static AdbBootPolicy copy(AdbBootPolicy source, List newSsids, ActivationState newResult, AdbConnectionMode newMode, int newPort, int flags) {
        boolean restoreOnBoot = (flags & 1) != 0 ? source.restoreOnBoot : false;
        boolean autoEnableOnWifi = (flags & 2) != 0 ? source.autoEnableOnWifi : false;
        boolean takeOverSystemAutoStart = source.takeOverSystemAutoStart;
        List trustedSsids = (flags & 8) != 0 ? source.trustedSsids : newSsids;
        ActivationState result = (flags & 16) != 0 ? source.result : newResult;
        AdbConnectionMode mode = (flags & 32) != 0 ? source.mode : newMode;
        int customPort = (flags & 64) != 0 ? source.customPort : newPort;
        trustedSsids.getClass();
        mode.getClass();
        return new AdbBootPolicy(restoreOnBoot, autoEnableOnWifi, takeOverSystemAutoStart, trustedSsids, result, mode, customPort);
    }

    /**
     * Looks only at the three switches; list, result, mode and port have no effect.
     */
    public final boolean hasAnyEnabled() {
        return restoreOnBoot || autoEnableOnWifi || takeOverSystemAutoStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdbBootPolicy)) {
            return false;
        }
        AdbBootPolicy that = (AdbBootPolicy) other;
        if (this.restoreOnBoot != that.restoreOnBoot) return false;
        if (this.autoEnableOnWifi != that.autoEnableOnWifi) return false;
        if (this.takeOverSystemAutoStart != that.takeOverSystemAutoStart) return false;
        // The lists are compared through StringUtils2.areEqual; result and mode are compared by
        // reference.
        if (!Intrinsics.areEqual(this.trustedSsids, that.trustedSsids)) return false;
        if (this.result != that.result) return false;
        if (this.mode != that.mode) return false;
        return this.customPort == that.customPort;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 pattern over the fields in the same order as equals; a null
        // result adds 0, and mode cannot be null after the constructor check.
        int result1 = Boolean.hashCode(this.restoreOnBoot);
        int acc = (result1 * 31 + Boolean.hashCode(this.autoEnableOnWifi)) * 31;
        acc = (acc + Boolean.hashCode(this.takeOverSystemAutoStart)) * 31;
        acc = (acc + this.trustedSsids.hashCode()) * 31;
        ActivationState r = this.result;
        int rHash = r == null ? 0 : r.hashCode();
        acc = (acc + rHash) * 31;
        acc = (acc + this.mode.hashCode()) * 31;
        return Integer.hashCode(this.customPort) + acc;
    }

    @Override
    public final String toString() {
        return "AdbBootPolicy(restoreOnBoot=" + this.restoreOnBoot + ", autoEnableOnWifi=" + this.autoEnableOnWifi + ", takeOverSystemAutoStart=" + this.takeOverSystemAutoStart + ", trustedSsids=" + this.trustedSsids + ", result=" + this.result + ", mode=" + this.mode + ", customPort=" + this.customPort + ")";
    }
}
