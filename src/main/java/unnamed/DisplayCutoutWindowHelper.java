/*
 * Sets a window's layout attributes so its content may extend into the display cutout on the
 * screen's short edges.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class DisplayCutoutWindowHelper extends BaseWindowHelper {
    public void applyCutoutMode(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
