/*
 * Result of AdbPolicyManager.updateAdbSettings: whether the policy was saved, and whether its
 * restore-on-boot switch changed.
 */
package unnamed

data class AdbSettingsUpdateResult(
    val changed: Boolean,
    val enableChanged: Boolean
)
