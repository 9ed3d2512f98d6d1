/*
 * Three selection modes, used as plain enum constants with no extra state.
 */
package unnamed;

public enum SelectionMode {
    SINGLE,
    PRIMARY,
    SECONDARY
}
