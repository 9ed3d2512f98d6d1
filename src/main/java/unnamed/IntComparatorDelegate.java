/*
 * Converts rj1.a through measureContext.R on every call, so the threshold follows whatever R
 * returns, and then passes both widths to the chosen value's a method.
 */
package unnamed;

/** Picks p4.l below the rj1.a threshold and p4.k otherwise. */
public final class IntComparatorDelegate implements r4 {

    public final Density2 measureContext;

    public IntComparatorDelegate(Density2 density) {
        this.measureContext = density;
    }

    @Override
    public final int a(int widthA, int widthB) {
        ll vp;
        if (widthB < this.measureContext.R(rj1.a)) {
            s4.Companion.getClass();
            vp = p4.l;
        } else {
            s4.Companion.getClass();
            vp = p4.k;
        }
        return vp.a(widthA, widthB);
    }
}
