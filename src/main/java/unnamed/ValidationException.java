/*
 * Failure type with a message and an optional cause, both handed straight to RuntimeFailure.
 */
package unnamed;

public final class ValidationException extends RuntimeFailure {
    public ValidationException(String str) {
        super(str);
    }

    public ValidationException(String str, Throwable th) {
        super(str, th);
    }
}
