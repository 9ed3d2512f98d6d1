/*
 * Descriptor that wraps exactly one child descriptor and reports itself as the WRAPPER kind with
 * one child. Identity rests on the child and the name from getName(): equals, hashCode and
 * toString all use both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WrappedNode implements Descriptor {
    public final Descriptor child;

    public WrappedNode(Descriptor child){
        this.child = child;
    }

    @Override
    public final MainScreenComposables getType() {
        return DescriptorKinds.WRAPPER;
    }

    @Override
    public final int getChildCount() {
        return 1;
    }

    @Override
    public final String getChildName(int index) {
        // Child names are the index as text, e.g. index 0 gives "0".
        return String.valueOf(index);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal without comparing fields.
        if (this != obj) {
            boolean result;
            if (obj instanceof WrappedNode) {
                WrappedNode rhs = (WrappedNode) obj;
                Descriptor other = rhs.child;
                if (Intrinsics.areEqual(this.child, other) && Intrinsics.areEqual(this.getName(), rhs.getName())) {
                    result = true;
                    return result;
                }
            }
            result = false;
            return result;
        }
        return true;
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final Descriptor getChild(int index) {
        // Any non-negative index yields the single child; a negative index is reported through
        // ErrorReporter and null is returned.
        boolean valid = false;
        if (index >= 0) {
            valid = true;
        }

        if (valid) {
            return this.child;
        } else {
            ErrorReporter.reportIllegalIndex(index, ", ", this.getName(), " expects only non-negative indices", "Illegal index ");
            return null;
        }
    }

    @Override
    public final boolean hasChildAt(int index) {
        boolean valid = false;
        if (index >= 0) {
            valid = true;
        }

        // Both paths end with false: a non-negative index clears valid, and a negative one is
        // reported first.
        if (valid) {
            valid = false;
        } else {
            ErrorReporter.reportIllegalIndex(index, ", ", this.getName(), " expects only non-negative indices", "Illegal index ");
        }

        return valid;
    }

    @Override
    public final int hashCode() {
        int result = this.child.hashCode();
        // Combines child and name as child hash times 31 plus name hash, the same two fields
        // equals compares.
        return result * 31 + this.getName().hashCode();
    }

    @Override
    public final String toString() {
        String str = this.getName();
        // Renders as name(child), e.g. a name of List around child X gives List(X).
        return str + '(' + this.child + ')';
    }
}
