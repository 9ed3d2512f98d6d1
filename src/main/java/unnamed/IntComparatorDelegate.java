/*
 * Converts rj1.a through measureContext.R on every call, so the threshold follows whatever R
 * returns, and then passes both widths to the chosen value's a method.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Picks Alignment.Companion.getCenterVertically() below the rj1.a threshold and Alignment.Companion.getTop() otherwise. */
public final class IntComparatorDelegate implements r4 {

    public final Density2 measureContext;

    public IntComparatorDelegate(Density2 density) {
        this.measureContext = density;
    }

    @Override
    public final int a(int widthA, int widthB) {
        ll vp;
        if (widthB < this.measureContext.R(rj1.a)) {
            Alignment.Companion.getClass();
            vp = Alignment.Companion.getCenterVertically();
        } else {
            Alignment.Companion.getClass();
            vp = Alignment.Companion.getTop();
        }
        return vp.a(widthA, widthB);
    }
}
