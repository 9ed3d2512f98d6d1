package unnamed;

import java.io.Serializable;

/**
 * Serializable wrapper for a failure that holds a non-null exception; the constructor's getClass
 * throws on null.
 */
public final class FailureBox implements Serializable {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the wrapped exceptions through StringUtils2.areEqual, and the hash is
        // the exception's own, so both depend only on the exception.
        return (other instanceof FailureBox) && StringUtils2.areEqual(this.exception, ((FailureBox) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
