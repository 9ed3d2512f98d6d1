/*
 * Immutable value holding three soft access point feature flags, with equality, hashing and text
 * built from all three.
 */
package unnamed;

public final class SoftApCapabilities {

    public final boolean acsSupported;

    public final boolean bridgedApSupported;

    public final boolean wpa3Supported;


    public SoftApCapabilities(boolean wpa3Supported, boolean bridgedApSupported, boolean acsSupported) {
        this.wpa3Supported = wpa3Supported;
        this.bridgedApSupported = bridgedApSupported;
        this.acsSupported = acsSupported;
    }

    /**
     * Two instances are equal only when all three flags match, checked in order wpa3, bridged,
     * acs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoftApCapabilities)) {
            return false;
        }

        SoftApCapabilities softApCapabilities = (SoftApCapabilities) other;
        
        if (this.wpa3Supported != softApCapabilities.wpa3Supported) {
            return false;
        }
        
        if (this.bridgedApSupported != softApCapabilities.bridgedApSupported) {
            return false;
        }
        return this.acsSupported == softApCapabilities.acsSupported;
    }

    public int hashCode() {
        int wpa3Hash = Boolean.hashCode(this.wpa3Supported);
        boolean bridged = this.bridgedApSupported;
        // The wpa3 hash (Boolean.hashCode gives 1231 for true, 1237 for false) is multiplied by
        // 31. HashCombiner then folds in the bridged flag, and the acs hash is added last. Objects
        // that are equal share every flag and therefore always hash alike.
        return Boolean.hashCode(this.acsSupported) + HashCombiner.combineBoolean(wpa3Hash * 31, 31, bridged);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SoftApCapabilities(wpa3Supported=");
        sb.append(this.wpa3Supported);
        sb.append(", bridgedApSupported=");
        sb.append(this.bridgedApSupported);
        sb.append(", acsSupported=");
        // HashCombiner appends the acs flag and the closing ")" and returns the finished text.
        return HashCombiner.finishToString(sb, this.acsSupported, ")");
    }
}
