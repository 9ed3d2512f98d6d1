/*
 * Represents a callable reference that carries its arity and compares by name, signature, receiver
 * and owning Kotlin class rather than by identity. The low bit of the last constructor flag is
 * passed to the superclass as a boolean, and the shorter constructor fills the receiver with
 * CallableConstants.NO_RECEIVER. When no reflected form other than this object exists, toString
 * returns a fixed text that names the function.
 */
package unnamed;

public class CallableFunctionReference extends ReflectionCallable implements ItemCounter, KCallable, KFunctionMarker {
    public final byte arity;

    public CallableFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(obj, cls, str, str2, (i2 & 1) == 1);
        // The arity is narrowed to a byte when stored.
        this.arity = (byte) i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        KCallable kCallable;
        if (obj != this) {
            if (obj instanceof CallableFunctionReference) {
                CallableFunctionReference callableFunctionReference = (CallableFunctionReference) obj;
                // All four parts must match, so references to the same function bound to different
                // receivers are unequal.
                if (this.name.equals(callableFunctionReference.name) && this.signature.equals(callableFunctionReference.signature) && XFile.areEqual(this.receiver, callableFunctionReference.receiver) && getKotlinClass().equals(callableFunctionReference.getKotlinClass())) {
                    return true;
                }
            } else if (obj instanceof KFunctionMarker) {
                KCallable kCallable2 = this.reflected;
                if (kCallable2 == null) {
                    getReflected();
                    this.reflected = this;
                    kCallable = this;
                } else {
                    kCallable = kCallable2;
                }
                return obj.equals(kCallable);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        getKotlinClass();
        // Combines the class hash, the name and the signature, which are all fields that equals
        // also compares, so equal objects get equal hashes.
        return this.signature.hashCode() + HashCombiner.combine(getKotlinClass().hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        KCallable kCallable;
        KCallable kCallable2 = this.reflected;
        // The reflected slot is filled lazily with this object itself, so the comparison below
        // falls through to the fixed fallback text.
        if (kCallable2 == null) {
            getReflected();
            this.reflected = this;
            kCallable = this;
        } else {
            kCallable = kCallable2;
        }
        if (kCallable != this) {
            return kCallable.toString();
        }
        String str = this.name;
        // The name <init> marks a constructor reference.
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return Helpers.concat3("function ", str, " (Kotlin reflection is not available)");
    }

    public CallableFunctionReference(int i, Class cls, String str, String str2, int i2) {
        this(i, CallableConstants.NO_RECEIVER, cls, str, str2, i2);
    }
}
