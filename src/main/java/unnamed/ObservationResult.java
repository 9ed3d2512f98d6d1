/*
 * Fixed set of four outcomes: observed, skipped for lacking a known process, unavailable, or
 * error.
 */
package unnamed;

public enum ObservationResult {
    OBSERVED,
    SKIPPED_NO_KNOWN_PROCESS,
    UNAVAILABLE,
    ERROR
}
