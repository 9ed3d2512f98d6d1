/*
 * Describes a value by wrapping another descriptor. Every structural query (kind, element count,
 * names, element descriptors and element flags) is answered from the wrapped SerialDescriptorImpl.
 * Only the name, equality and hash also take the KClassWrapper into account.
 */
package unnamed;

public final class ContextDescriptor implements EnumValue {
    public final SerialDescriptorImpl original;
    public final KClassWrapper kClass;
    public final String description;

    public ContextDescriptor(SerialDescriptorImpl serialDescriptorImpl, KClassWrapper kClass) {
        this.original = serialDescriptorImpl;
        this.kClass = kClass;
        // The name is fixed at construction. For a serialName of Foo and a raw type that prints as
        // Bar, it reads Foo<Bar>.
        this.description = serialDescriptorImpl.serialName + '<' + kClass.getRawType() + '>';
    }

    @Override
    public final String getName() {
        return this.description;
    }

    @Override
    public final LayoutHelpers getRawType() {
        return this.original.kind;
    }

    @Override
    public final int getParameterCount() {
        return this.original.elementCount;
    }

    @Override
    public final String getParameterName(int i) {
        // Indexes straight into the original's arrays, so an index outside 0 until
        // getParameterCount throws ArrayIndexOutOfBoundsException. getArgument and
        // isNullableArgument behave the same way.
        return this.original.elementNames[i];
    }

    @Override
    public final boolean equals(Object other) {
        ContextDescriptor contextDescriptor;
        if (other instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) other;
        } else {
            contextDescriptor = null;
        }
        // Two descriptors are equal only when both the wrapped descriptor and the class wrapper
        // are equal. hashCode mixes the derived name with the class wrapper's hash.
        return contextDescriptor != null && this.original.equals(contextDescriptor.original) && contextDescriptor.kClass.equals(this.kClass);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final EnumValue getArgument(int i) {
        return this.original.elementDescriptors[i];
    }

    @Override
    public final boolean isNullableArgument(int i) {
        return this.original.elementOptional[i];
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
