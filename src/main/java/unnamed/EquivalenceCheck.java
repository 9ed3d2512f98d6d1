/*
 * Contract for deciding whether two ComparableValue instances count as equivalent, with a default
 * companion shared by all users.
 */
package unnamed;

public interface EquivalenceCheck {
    // companion object
    EquivalenceCheckCompanion Companion = EquivalenceCheckCompanion.DEFAULT;

    // methods
    boolean areEquivalent(ComparableValue first, ComparableValue second);
}
