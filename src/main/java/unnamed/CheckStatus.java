/*
 * Lists the states a check can report: in progress, unknown, ready, restart needed or failed.
 */
package unnamed;

public enum CheckStatus {
    CHECKING,
    UNKNOWN,
    READY,
    RESTART_REQUIRED,
    ERROR
}
