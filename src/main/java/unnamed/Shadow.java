/*
 * Value type for a shadow: a packed color, a packed offset and a blur radius. Equality, hashing
 * and text go through the color and offset helpers instead of raw longs. Default is built once in
 * the static initializer from wm.h's color, offset 0 and blur 0.
 */
package unnamed;

public final class Shadow {
    public static final Shadow Default;
    public final long color;
    public final long offset;
    public final float blurRadius;
    public static final xx2 Companion = new xx2();

    static {
        long color = wm.h(4278190080L);
        a22.Companion.getClass();
        Shadow shadow = new Shadow(color, 0L, 0.0F);

        Default = shadow;
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /**
     * color is compared with qi3.a and offset with a22.c, and blurRadius with float ==. Two
     * distinct instances whose blur radius is NaN are therefore never equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shadow)) {
            return false;
        }
        Shadow other = (Shadow) object;
        s00 s = t00.Companion;
        if (!qi3.a(this.color, other.color)) {
            return false;
        }
        if (!a22.c(this.offset, other.offset)) {
            return false;
        }
        return this.blurRadius == other.blurRadius;
    }

    @Override
    public int hashCode() {
        s00 s = t00.Companion;
        int hash = Long.hashCode(this.color);
        return Float.hashCode(this.blurRadius == 0.0f ? 0.0f : this.blurRadius) + HashCombiner.hashLong(hash * 31, 31, this.offset);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        sb.append(t00.h(this.color));
        sb.append(", offset=");
        sb.append(a22.h(this.offset));
        sb.append(", blurRadius=");
        sb.append(this.blurRadius);
        sb.append(")");
        return sb.toString();
    }
}
