/*
 * Describes a property by receiver, owning class, name and signature, and lazily swaps in a
 * reflected form when one is available. equals and hashCode rest on those four values, so two
 * instances for the same property match even when built separately.
 */
package unnamed;

public abstract class ReflectiveProperty extends ReflectionCallable implements ReflectableProperty {
    public final boolean reflectionDisabled;

    public ReflectiveProperty(Object receiver, Class cls, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the superclass, as a boolean; all higher bits are dropped.
        super(receiver, cls, name, signature, (flags & 1) == 1);
        // This constructor always sets false, so reflect never returns this through the disabled
        // branch here.
        this.reflectionDisabled = false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ReflectiveProperty) {
                ReflectiveProperty reflectiveProperty = (ReflectiveProperty) other;
                // Receivers are compared with StringUtils2.areEqual, while class, name and
                // signature use their own equals.
                if (getKotlinClass().equals(reflectiveProperty.getKotlinClass()) && this.name.equals(reflectiveProperty.name) && this.signature.equals(reflectiveProperty.signature) && StringUtils2.areEqual(this.receiver, reflectiveProperty.receiver)) {
                    return true;
                }
                return false;
            } else if (other instanceof ReflectableProperty) {
                // A ReflectableProperty that is not a ReflectiveProperty is compared against this
                // object's reflected form, using the other object's equals.
                return other.equals(reflect());
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash uses class, name and signature but not the receiver, so properties that differ
        // only by receiver land in the same bucket.
        return this.signature.hashCode() + HashCombiner.combine(getKotlinClass().hashCode() * 31, 31, this.name);
    }

    public final ReflectedProperty reflect() {
        if (this.reflectionDisabled) {
            return this;
        }
        // The first call stores the result of getReflected in this.reflected, and later calls
        // return that cached value.
        ReflectedProperty reflectedProperty = (ReflectedProperty) this.reflected;
        if (reflectedProperty != null) {
            return reflectedProperty;
        }
        ReflectedProperty reflected = (ReflectedProperty) getReflected();
        this.reflected = (CallableDescriptor) reflected;
        return reflected;
    }

    @Override // java.lang.Object
    public final String toString() {
        ReflectedProperty reflect = reflect();
        // When the reflected form is a different object, its text is used. Otherwise a fixed
        // fallback naming the property is built.
        if (reflect != this) {
            return reflect.toString();
        }
        return Helpers.appendTwo(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
