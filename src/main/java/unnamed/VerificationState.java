/*
 * Lists six verification states, with no fields or behaviour of their own.
 */
package unnamed;

public enum VerificationState {
    NOT_ACTIVE,
    LEGACY_UNVERIFIED,
    ACTIVE,
    PARTIAL,
    OUTDATED,
    STALE
}
