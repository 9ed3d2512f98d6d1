/*
 * Wraps a Java Class as a ClassLike so two wrappers compare and hash by the wrapped class, and
 * prints that class followed by a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference implements ClassLike {
    public final Class wrappedClass;

    public ClassReference(Class wrappedClass) {
        this.wrappedClass = wrappedClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && this.wrappedClass.equals(((ClassReference)other).wrappedClass);
    }

    @Override
    public final int hashCode() {
        return this.wrappedClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrappedClass.toString() + " (Kotlin reflection is not available)";
    }
}
