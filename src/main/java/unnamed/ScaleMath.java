/*
 * Computes a downscale factor from a packed size and a packed limit, and wraps that factor in a
 * TopologyViewport.
 */
package unnamed;

public final class ScaleMath {
    public static TopologyViewport createScale(long size, long limit) {
        return new TopologyViewport(computeScale(size, limit), 2);
    }

    // Both longs pack width in the high and height in the low 32 bits
    public static float computeScale(long size, long limit) {
        int width = (int) (size >> 32);
        if (width > 0) {
            int height = (int) (size & 4294967295L);
            if (height > 0) {
                int maxWidth = (int) (limit >> 32);
                if (maxWidth > 0) {
                    int maxHeight = (int) (limit & 4294967295L);
                    if (maxHeight > 0) {
                        // Takes the smaller axis ratio and caps it at 1. For example, 100x50
                        // against 200x200 gives min(0.5, 0.25) = 0.25, and any non-positive
                        // dimension returns 1.
                        return Math.min(1.0f, Math.min((float) width / maxWidth, (float) height / maxHeight));
                    }
                }
            }
        }
        return 1.0f;
    }
}
