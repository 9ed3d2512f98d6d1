/*
 * The result of a switch through AdbModeSwitch is the activation result of the state change.
 */
package unnamed

typealias AdbSwitchResult = ActivationResult
