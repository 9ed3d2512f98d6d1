/*
 * Implements a property reference whose identity is owner, name, signature and receiver. It lazily
 * resolves a reflection object and caches it in reflected. Equality with another PropertyMetadata
 * is decided by that object's own equals against the resolved reflection. toString shows the
 * reflection's text, or a fallback when the reflection is this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReferenceImpl extends ReflectiveReference implements PropertyMetadata {
    public final boolean isSelfReflecting;

    public PropertyReferenceImpl(Object container, Class key, String name, String descriptor, int flags) {
        // Bit 0 of flags becomes the boolean passed to the superclass, and other bits are ignored
        // here.
        super(container, key, name, descriptor, (flags & 1) == 1);
        this.isSelfReflecting = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReferenceImpl) {
            ReflectiveReference reference = (PropertyReferenceImpl)other;
            return this.getOwner().equals(reference.getOwner()) && this.name.equals(reference.name) && this.signature.equals(reference.signature) && Intrinsics.areEqual(this.receiver, reference.receiver);
        } else if (other instanceof PropertyMetadata) {
            return other.equals(this.resolveReflection());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, which stays consistent with equals because equal
        // references already share owner, name and signature.
        return (this.getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    public final PropertyReflection resolveReflection() {
        if (this.isSelfReflecting) {
            return this;
        }
        PropertyReflection reflection = this.reflected;
        // The reflection is computed on first use and cached; a null result is computed again on
        // the next call.
        if (reflection == null) {
            reflection = this.computeReflected();
            this.reflected = reflection;
        }
        return reflection;
    }

    @Override
    public final String toString() {
        PropertyReflection reflection = this.resolveReflection();
        if (reflection != this) {
            return reflection.toString();
        } else {
            String description = "property " + this.name;
            return description + " (Kotlin reflection is not available)";
        }
    }
}
