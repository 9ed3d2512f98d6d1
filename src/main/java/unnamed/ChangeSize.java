/*
 * Immutable value holding alignment, size function, animation spec and clip flag, with equality,
 * hashing and text form over all four fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final lq0 animationSpec;
    public final boolean clip;

    public ChangeSize(Alignment alignment, Function1 size, lq0 animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeSize)) {
            return false;
        }
        ChangeSize other = (ChangeSize) o;
        // Fields are compared in declaration order through j81.v, and the clip flag is compared
        // last.
        if (!Intrinsics.areEqual(alignment, other.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(animationSpec, other.animationSpec)) {
            return false;
        }
        return clip == other.clip;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order with multiplier 31 and adds the clip hash last; equal
        // objects share all four fields, so they hash alike. A null field throws here, since
        // hashCode is called on it directly.
        int result = alignment.hashCode() * 31;
        int withSize = (size.hashCode() + result) * 31;
        int withSpec = (animationSpec.hashCode() + withSize) * 31;
        return Boolean.hashCode(clip) + withSpec;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")";
    }
}
