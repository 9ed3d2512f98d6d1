/*
 * Outcome of a wireless ADB activation or policy check, stored by name in the policy file.
 */
package unnamed

enum class ActivationState {
    READY,
    OFF,
    FAILED,
    INACTIVE,
    WAIT_UNLOCK,
    WAIT_NETWORK
}
