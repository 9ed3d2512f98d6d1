/*
 * Immutable value type wrapping one Android autofill type code; equals compares only that int, so
 * two instances with the same code are interchangeable as keys.
 */
package unnamed;

public final class AndroidAutofillContentType implements ContentDataType {

    public final int androidAutofillType;

    public AndroidAutofillContentType(int i) {
        this.androidAutofillType = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AndroidAutofillContentType) && this.androidAutofillType == ((AndroidAutofillContentType) obj).androidAutofillType;
    }

    public final int hashCode() {
        // The code itself serves as the hash, which keeps it consistent with equals.
        return this.androidAutofillType;
    }

    public final String toString() {
        return StringConcat.wrap(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
