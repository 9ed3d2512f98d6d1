/*
 * Immutable value holding four float coordinates, with field-by-field equality, a matching hash
 * and a readable toString.
 */
package unnamed;

public final class QuadTo extends sv1 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo other = (QuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, and
        // Float.hashCode follows the same rules, so equal instances hash alike.
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, other.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash of x1 is scaled by 31 and combined with y1 and then x2 through j4.a; the hash
        // of y2 is added last without scaling.
        int result = Float.hashCode(this.x1) * 31;
        int withY1 = j4.a(this.y1, result, 31);
        int withX2 = j4.a(this.x2, withY1, 31);
        return Float.hashCode(this.y2) + withX2;
    }

    @Override
    public final String toString() {
        return j4.q("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
