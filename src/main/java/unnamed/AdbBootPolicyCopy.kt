/*
 * Bridge: AdbPolicyManager changes an AdbBootPolicy (a Java class) with Kotlin's named copy; this
 * gives it that copy over the Java constructor.
 */
package unnamed

fun AdbBootPolicy.copy(
    restoreOnBoot: Boolean = this.restoreOnBoot,
    autoEnableOnWifi: Boolean = this.autoEnableOnWifi,
    takeOverSystemAutoStart: Boolean = this.takeOverSystemAutoStart,
    trustedSsids: List<String> = this.trustedSsids,
    result: ActivationState? = this.result,
    mode: AdbConnectionMode = this.mode,
    customPort: Int = this.customPort
): AdbBootPolicy = AdbBootPolicy(restoreOnBoot, autoEnableOnWifi, takeOverSystemAutoStart, trustedSsids, result, mode, customPort)
