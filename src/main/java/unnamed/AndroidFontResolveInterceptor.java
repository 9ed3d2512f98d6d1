/*
 * Immutable value holding a font weight adjustment; equality, hash and string form all derive from
 * that single int, so equal adjustments give equal instances.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {

    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AndroidFontResolveInterceptor) && this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value unchanged, so equal adjustments hash alike.
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return StringConcat.wrap(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
