/*
 * Base descriptor for a callable reference that stores the bound receiver, declaring class, name
 * and JVM signature. getKotlinClass wraps ownerClass in a PackageContainer for top-level
 * declarations; otherwise it asks ReflectionSupport.kotlinClassOf for the class container.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReflectionCallable implements CallableDescriptor, Serializable {

    public final Object receiver;

    /**
     * Marked transient, so Java serialization does not write it.
     */
    public transient CallableDescriptor reflected;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectionCallable(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public CallableDescriptor getReflected() {
        // getClass is called only as a null check: a null factory throws NullPointerException
        // before this is returned.
        ReflectionSupport.factory.getClass();
        return this;
    }

    public final DeclarationContainer getKotlinClass() {
        boolean z = this.isTopLevel;
        Class cls = this.ownerClass;
        if (z) {
            ReflectionSupport.factory.getClass();
            return new PackageContainer(cls);
        }
        return ReflectionSupport.kotlinClassOf(cls);
    }
}
