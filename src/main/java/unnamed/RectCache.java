/*
 * Caches two tables of Rect arrays, one slot per flag value, filled from a RectSource's provider
 * during construction; the no-argument constructor supplies a new RectSource.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectCache {
    public final Rect[][] primaryRects = new Rect[10][];
    public final Rect[][] secondaryRects = new Rect[10][];

    public RectCache(RectSource source) {
        loadRects(source);
    }

    public final void init() {
    }

    public void loadRects(RectSource source) {
        // one slot per flag bit, from 1 up to 512
        for (int i = 1; i <= 512; i <<= 1) {
            List primary = source.provider.getPrimaryRects(i);
            int index = ResultHelper.bitIndex(i);
            this.primaryRects[index] = (Rect[]) primary.toArray(new Rect[primary.size()]);
            if (i != 8) {
                List secondary = source.provider.getSecondaryRects(i);
                this.secondaryRects[index] = (Rect[]) secondary.toArray(new Rect[secondary.size()]);
            }
        }
    }

    public RectCache() {
        this(new RectSource());
    }

    public abstract RectSource createSource();
}
