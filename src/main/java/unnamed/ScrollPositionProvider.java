/*
 * Supplies a position read from a wy2 state through b, while a, c and d always return 0 whatever
 * density or layout they get. equals and hashCode follow the wrapped state, so providers over
 * equal states compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionProvider implements xo3 {
    public final wy2 state;

    public ScrollPositionProvider(wy2 state) {
        this.state = state;
    }

    @Override
    public int a(ad0 density) {
        return 0;
    }

    // The state's current offset, or 0 while it is unknown or negative.
    @Override
    public int b(ad0 density) {
        float v = state.d.f.g();
        // NaN and negative readings both give 0. The cast truncates toward zero, so 12.9 gives 12
        // and -0.5 gives 0.
        if (!Float.isNaN(v)) {
            int iv = (int) v;
            if (iv >= 0) return iv;
        }
        return 0;
    }

    @Override
    public int c(ad0 density, hb1 layout) {
        return 0;
    }

    @Override
    public int d(ad0 density, hb1 layout) {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScrollPositionProvider) {
                ScrollPositionProvider other = (ScrollPositionProvider) o;
                return Intrinsics.areEqual(this.state, other.state);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
