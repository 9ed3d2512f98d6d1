/*
 * Holds a slide offset function and a motion spec, with equality, hash and text built from both.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlideParams {
    public final Function1 slideOffset;
    public final MotionSpec animationSpec;

    public SlideParams(Function1 function1, MotionSpec motionSpec) {
        this.slideOffset = function1;
        this.animationSpec = motionSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SlideParams)) {
            return false;
        }
        SlideParams other = (SlideParams) object;
        // The offset function is compared by its own equals, so two separate function objects
        // match only if that equals says so.
        if (!Intrinsics.areEqual(this.slideOffset, other.slideOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null; the hash is the offset's hash times 31 plus the spec's hash.
        int n = this.slideOffset.hashCode() * 31;
        return this.animationSpec.hashCode() + n;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
