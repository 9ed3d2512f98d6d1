/*
 * Unchecked Error subclass that passes only its message to Error.
 */
package unnamed;

public final class ConfigurationError extends Error {
    public ConfigurationError(String message) {
        super(message);
    }
}
