/*
 * Holds one Android EdgeEffect per edge, creating each lazily on first request and caching it in
 * its field. Every effect gets the configured color and, when the packed size is non-zero, a size
 * whose two halves are swapped for horizontal edges; from API 31 creation goes through
 * NotificationApi31Helper, below it through LegacyEdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Starts at zero, which createEffect treats as no size; it is applied only when an effect is
     * first created, since the getters return cached ones afterwards.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect startVerticalEffect;
    public EdgeEffect endVerticalEffect;
    public EdgeEffect startHorizontalEffect;
    public EdgeEffect endHorizontalEffect;

    public OverscrollEffects(int color, Context context) {
        this.context = context;
        this.color = color;
        PackedSize.Companion.getClass();
        this.size = 0L;
    }

    /**
     * True only for a non-null effect whose isFinished is false; null gives false.
     */
    public static boolean isEffectFinished(EdgeEffect edgeEffect) {
        if (edgeEffect == null) return false;
        return !edgeEffect.isFinished();
    }

    /**
     * Below API 31 this is false for every effect, since its distance is taken as zero.
     */
    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) return false;
        // The distance is only available from API 31; older effects count as zero.
        return !((Build.VERSION.SDK_INT >= 31 ? NotificationApi31Helper.getDistance(edgeEffect) : 0.0f) == 0.0f);
    }

    /**
     * Each of the four getters follows this pattern: return the cached effect, or create, store
     * and return a new one, so repeated calls yield the same instance.
     */
    public final EdgeEffect getStartVerticalEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createdEffect = createEffect(Arrangement.Vertical);
        this.topEffect = createdEffect;
        return createdEffect;
    }

    public final EdgeEffect getEndVerticalEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createdEffect = createEffect(Arrangement.Vertical);
        this.bottomEffect = createdEffect;
        return createdEffect;
    }

    public final EdgeEffect getStartHorizontalEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createdEffect = createEffect(Arrangement.Horizontal);
        this.leftEffect = createdEffect;
        return createdEffect;
    }

    public final EdgeEffect getEndHorizontalEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect createdEffect = createEffect(Arrangement.Horizontal);
        this.rightEffect = createdEffect;
        return createdEffect;
    }

    public final EdgeEffect createEffect(Arrangement arrangement) {
        EdgeEffect effect = Build.VERSION.SDK_INT >= 31 ? NotificationApi31Helper.createEdgeEffect(this.context) : new LegacyEdgeEffect(this.context);
        effect.setColor(this.color);
        long packedSize = this.size;
        PackedSize.Companion.getClass();
        if (!PackedSize.sameSize(packedSize, 0L)) {
            // The packed size holds width in the high 32 bits and height in the low 32 bits.
            if (arrangement == Arrangement.Vertical) {
                // Example: width 1080 and height 2400 give setSize(1080, 2400) here and
                // setSize(2400, 1080) on the horizontal branch.
                effect.setSize((int) (packedSize >> 32), (int) (packedSize & 4294967295L));
            } else {
                effect.setSize((int) (4294967295L & packedSize), (int) (packedSize >> 32));
            }
        }
        return effect;
    }
}
