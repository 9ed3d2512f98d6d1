/*
 * Value holder that pairs a key with a Content. Keys compare by value and may be null. Transitions
 * compare by identity, which stays consistent with hashCode because identical objects share a
 * hash. transition must be non-null, or hashCode throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutAnimationItem {

    public final Object key;

    public final Content transition;

    public FadeInFadeOutAnimationItem(AnimationKey key, Content transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem content = (FadeInFadeOutAnimationItem) obj;
        return Intrinsics.areEqual(this.key, content.key) && this.transition == content.transition;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        return this.transition.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
