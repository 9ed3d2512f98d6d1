/*
 * A receiver-less property reference whose invoke can only fail. invoke runs ensureReflection,
 * which throws UnsupportedOperationException for synthetic Java properties. Otherwise, when the
 * reflected object is this reference itself, it throws ReflectionNotSupportedError.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements ReflectableProperty, Callback {
    public SyntheticPropertyReference(String str, String str2) {
        super(NoReceiver.INSTANCE, PropertyOwner.class, str, str2, 1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ensureReflection();
        // If ensureReflection ever returns, throw null raises a NullPointerException, so invoke
        // never returns a value.
        throw null;
    }

    @Override
    public final ReflectionCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final void ensureReflection() {
        if (syntheticJavaProperty) {
            throw new UnsupportedOperationException(
                    "Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectionCallable property = compute();
        // A different reflected object is cast and checked the same way, so the failure comes from
        // whichever reference resolves to itself.
        if (property != this) {
            ((SyntheticPropertyReference) (ReflectableProperty) property).ensureReflection();
        } else {
            throw new ReflectionNotSupportedError(
                    "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }
}
