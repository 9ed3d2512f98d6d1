/*
 * IllegalArgumentException subtype carrying a message and optionally an underlying cause.
 */
package unnamed;

public class RuntimeFailure extends IllegalArgumentException {
    public RuntimeFailure(String message) {
        super(message);
    }

    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
