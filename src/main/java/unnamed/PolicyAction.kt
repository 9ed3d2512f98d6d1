/*
 * What the wireless ADB policy asks for on the current network (AdbPolicyManager.resolveAction).
 */
package unnamed

enum class PolicyAction {
    INACTIVE,
    WAIT_UNLOCK,
    WAIT_NETWORK,
    ENABLE_TARGET,
    SUPPRESS_SYSTEM_TLS
}
