/*
 * Immutable pair of an offset function and an animation spec, whose equality and hash cover both
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Slide {
    public final Function1 slideOffset;
    public final ExtensionMarker animationSpec;

    /**
     * Arguments arrive spec first while the fields are declared offset first, and neither argument
     * is null-checked.
     */
    public Slide(ExtensionMarker extensionMarker, Function1 contentLambda6) {
        this.slideOffset = contentLambda6;
        this.animationSpec = extensionMarker;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        return Intrinsics.areEqual(this.slideOffset, slide.slideOffset) && Intrinsics.areEqual(this.animationSpec, slide.animationSpec);
    }

    public final int hashCode() {
        // Requires both fields to be non-null; a null field throws NullPointerException here.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
