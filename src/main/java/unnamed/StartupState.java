/*
 * Lists startup phases: inactive, checking support, starting, then waiting.
 */
package unnamed;

public enum StartupState {
    INACTIVE,
    CHECK_SUPPORT,
    STARTING,
    WAITING,
}
