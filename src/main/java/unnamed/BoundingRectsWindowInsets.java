/*
 * Adapts the platform WindowInsets bounding-rectangle queries. Each query converts the inset type
 * value with InsetsTypes.toPlatformType, forwards it to the wrapped platformInsets and returns the
 * platform's list unchanged. reset has nothing to clear and does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsWindowInsets extends PlatformInsetsImpl {

    public BoundingRectsWindowInsets(InsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return this.platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    @Override
    public void reset() {
    }
}
