/*
 * Throws IllegalStateException carrying the given message, so fail never returns normally.
 */
package unnamed;

public abstract class Errors {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
