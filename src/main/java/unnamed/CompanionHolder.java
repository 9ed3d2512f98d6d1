/*
 * Gives every implementing type the shared CompanionDefaults.INSTANCE singleton as Companion.
 */
package unnamed;

public interface CompanionHolder {
    CompanionDefaults Companion = CompanionDefaults.INSTANCE;
}
