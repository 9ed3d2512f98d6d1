/*
 * How scenarios pick the routing: AUTO follows the matching scenarios, MANUAL the ones the user
 * switched on, DISABLED none (stored as "auto", "manual", "disabled").
 */
package unnamed;

public enum ScenarioMode {
    AUTO,
    MANUAL,
    DISABLED
}
