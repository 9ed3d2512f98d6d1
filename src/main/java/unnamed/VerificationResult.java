/*
 * Four outcomes a verification can report, from fully verified to no traffic.
 */
package unnamed;

public enum VerificationResult {
    VERIFIED,
    MIXED,
    MISMATCH,
    NO_TRAFFIC
}
