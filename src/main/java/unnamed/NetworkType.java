/*
 * What started a wireless ADB check (NetworkActivationCheck, AdbPolicyManager.resolveAction): the
 * boot watchdog, the user unlock after a boot or package update, a Wi-Fi connection, or the user.
 */
package unnamed;

public enum NetworkType {
    BOOT_WATCHDOG,
    PACKAGE_REPLACED,
    WIFI,
    MANUAL;

    /** The boot and unlock triggers, which the policy's restore-on-boot switch answers. */
    public final boolean isCellular() {
        return this == BOOT_WATCHDOG || this == PACKAGE_REPLACED;
    }

    public final boolean isWifi() {
        return this == WIFI;
    }
}
