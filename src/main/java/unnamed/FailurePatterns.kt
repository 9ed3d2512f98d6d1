/*
 * The logcat patterns ConnectionManager.readFailureReason classifies Wi-Fi failures with: the
 * line's time (group 1, "HH:MM:SS.mmm" as `logcat -d` prints it), the BSSID a line names
 * (group 1), the failure markers, and association rejections for a full AP (status 17,
 * AP_UNABLE_TO_HANDLE_NEW_STA).
 */
package unnamed

object FailurePatterns {
    @JvmField
    val timestamp = Regex("(\\d{2}:\\d{2}:\\d{2}\\.\\d{3})")

    @JvmField
    val networkId = Regex("(?i)bssid[=: ]+([0-9a-f]{2}(?::[0-9a-f]{2}){5})")

    /** Every failure marker the logcat grep keeps. */
    @JvmField
    val failure = Regex("WRONG_KEY|AUTH_FAILURE_WRONG_PSWD|pre-shared key may be incorrect|CTRL-EVENT-ASSOC-REJECT|Association rejection|ASSOC_REJECT|CMD_IP_CONFIGURATION_LOST|DISCONNECT_IP_CONFIGURATION_LOST|ProvisioningFailure|DHCP FAILURE|NETWORK_NOT_FOUND|CONNECT_NETWORK_FAILED|NETWORK_DISCONNECTION_EVENT|CTRL-EVENT-DISCONNECTED")

    /**
     * The markers logged for one station interface. With a second interface in play the
     * framework-wide events (NETWORK_NOT_FOUND, CONNECT_NETWORK_FAILED, NETWORK_DISCONNECTION_EVENT)
     * can't be told apart by interface, so they don't count.
     */
    @JvmField
    val scopedFailure = Regex("WRONG_KEY|AUTH_FAILURE_WRONG_PSWD|pre-shared key may be incorrect|CTRL-EVENT-ASSOC-REJECT|Association rejection|ASSOC_REJECT|CMD_IP_CONFIGURATION_LOST|DISCONNECT_IP_CONFIGURATION_LOST|ProvisioningFailure|DHCP FAILURE|CTRL-EVENT-DISCONNECTED")

    @JvmField
    val apFull = Regex("status_code=17\\b|AP_UNABLE_TO_HANDLE_NEW_STA")
}
