/*
 * Node wrapper that reports a Kotlin type name. Variant 0 gives kotlin.Array, and every other
 * variant gives kotlin.collections.ArrayList.
 */
package unnamed;

public final class ArrayTypeDescriptor extends WrappedNode {

    public final int variant;

    public ArrayTypeDescriptor(ParentNode delegate, int variant) {
        super(delegate);
        this.variant = variant;
    }

    @Override
    public final String typeName() {
        switch (this.variant) {
            case 0:
                return "kotlin.Array";
            default:
                return "kotlin.collections.ArrayList";
        }
    }

}
