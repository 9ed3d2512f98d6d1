/*
 * Adapts PathMeasure to DrawPath values, accepting only PlatformDrawPath and unwrapping it to the
 * android.graphics.Path the measure works on.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {

    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final boolean getSegment(float f, float f2, DrawPath drawPath) {
        if (drawPath instanceof PlatformDrawPath) {
            // The segment is appended to the destination's own Path, starting with a moveTo.
            return this.measure.getSegment(f, f2, ((PlatformDrawPath) drawPath).path, true);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    public final void setPath(DrawPath drawPath, boolean z) {
        Path path = null;
        // A null DrawPath is passed through to PathMeasure as null; any other non-platform path
        // throws.
        if (drawPath != null) {
            if (drawPath instanceof PlatformDrawPath) {
                path = ((PlatformDrawPath) drawPath).path;
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        }
        this.measure.setPath(path, z);
    }
}
