/*
 * Value type for a clickable text-link annotation made of a tag and optional styles. Equality and
 * hashing use both fields, while toString shows only the tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationClickable extends LinkAnnotationBase {

    public final String tag;

    public final LinkStyleSet styles;

    public LinkAnnotationClickable(String tag, LinkStyleSet styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LinkAnnotationClickable)) {
            return false;
        }

        LinkAnnotationClickable linkAnnotationClickable = (LinkAnnotationClickable) object;
        return this.tag.equals(linkAnnotationClickable.tag) && Intrinsics.areEqual(this.styles, linkAnnotationClickable.styles);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        LinkStyleSet styles = this.styles;
        // Null styles hash as 0, and the sum is multiplied by 31 once more after adding them.
        return (hashCode + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return Helpers.concat3("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
