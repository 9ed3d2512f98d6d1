/*
 * The state of the LSPosed module's hooks as the diagnostic report names it (ScenarioLabels.getStatusLabel,
 * by ordinal).
 */
package unnamed;

public enum ScenarioStatus {
    ACTIVE,
    PARTIAL,
    INACTIVE,
    NOT_INSTALLED,
    ERROR,
    UNKNOWN
}
