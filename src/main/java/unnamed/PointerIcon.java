/*
 * Describes a pointer icon as a value object identified by an integer type.
 */
package unnamed;

public final class PointerIcon implements IconSource {
    public final int type;

    public PointerIcon(int i) {
        this.type = i;
    }

    /**
     * Returns true for the same instance. Otherwise it requires obj to be exactly of class
     * PointerIcon with an equal type; null gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            PointerIcon pointerIcon = null;
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (PointerIcon.class.equals(cls)) {
                if (obj instanceof PointerIcon) {
                    pointerIcon = (PointerIcon) obj;
                }
                if (pointerIcon != null && this.type == pointerIcon.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the type itself as the hash, so icons that are equal also hash equally.
     */
    public final int hashCode() {
        return this.type;
    }

    /**
     * Builds the text from the prefix, the type and the closing parenthesis through
     * ResourceText.format.
     */
    public final String toString() {
        return ResourceText.format(this.type, "AndroidPointerIcon(type=", ")");
    }
}
