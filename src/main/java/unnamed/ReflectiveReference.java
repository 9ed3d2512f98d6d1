package unnamed;

import java.io.Serializable;

public abstract class ReflectiveReference implements PropertyReflection, Serializable {
    public transient PropertyReflection reflected;
    public final Object boundReceiver;
    public final Class ownerClass;
    public final String memberName;
    public final String memberSignature;
    public final boolean isTopLevel;

    public ReflectiveReference(Object boundReceiver, Class ownerClass, String memberName, String memberSignature, boolean isTopLevel) {
        this.boundReceiver = boundReceiver;
        this.ownerClass = ownerClass;
        this.memberName = memberName;
        this.memberSignature = memberSignature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Top-level members get a new PackageOwner on each call; others are looked up through
     * ReflectionLookup.classFor.
     */
    public final DeclarationContainer getOwner() {
        boolean isTopLevel = this.isTopLevel;
        Class ownerClass = this.ownerClass;
        if (isTopLevel) {
            return new PackageOwner(ownerClass);
        }
        return ReflectionLookup.classFor(ownerClass);
    }

    public abstract PropertyReflection computeReflected();
}
