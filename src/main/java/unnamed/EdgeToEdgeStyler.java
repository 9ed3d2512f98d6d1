/*
 * Sets a window up to draw behind the system bars. It stops the decor view from fitting system
 * windows, makes both bar backgrounds transparent, and scans the direct children of the content
 * view for a tag holding a four-element list. It then picks a bars controller by API level and
 * sets the icon appearance of each bar from the two boolean flags. The two SystemBarStyle
 * arguments are only null-checked here.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyler extends SystemBarsStyler {
    @Override
    public void applySystemBars(SystemBarStyle systemBarStyle, SystemBarStyle systemBarStyle2, Window window, View view, boolean z, boolean z2) {
        SystemBarsController controller;
        // Each getClass call works as a null check, so a null argument throws NullPointerException
        // before the window is touched.
        systemBarStyle.getClass();
        systemBarStyle2.getClass();
        window.getClass();
        view.getClass();
        UiUtils.setDecorFitsWindow(window, false);
        // A value of 0 is a fully transparent color, so the content drawn behind each bar shows
        // through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                int i2 = i + 1;
                View childAt = viewGroup.getChildAt(i);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && (list.get(0) instanceof TaggedRow)) {
                        for (Object item : (Iterable) tag) {
                        }
                        // Stops at the first child tagged with a four-element list.
                        break;
                    }
                }
                i = i2;
            }
        }
        window.setNavigationBarContrastEnforced(true);
        // API 35 and above get ModernSystemBarsController, and older releases use the base
        // SystemBarsController. Both are then driven through the same two setters.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new ModernSystemBarsController(window);
        } else {
            controller = new SystemBarsController(window);
        }
        // A true z turns off the light status-bar appearance. z2 does the same for the navigation
        // bar.
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }
}
