/*
 * Result of a wireless ADB state change: the state reached, the port when one is live, and a reason
 * code (SWITCHED, STOPPED, TIMEOUT, SHELL_FAILED …).
 */
package unnamed

data class ActivationResult(
    val state: ActivationState,
    val port: Int? = null,
    val reason: String
)
