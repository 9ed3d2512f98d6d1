/*
 * Declares one contract: implementers expose a display name string.
 */
package unnamed;

public interface DisplayNamed {
    String getDisplayName();
}
