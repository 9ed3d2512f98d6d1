/*
 * Styles a window's system bars. Content is set to draw behind the bars, and each bar gets the
 * dark or light color from its own BarStyle. A BarController, or BarControllerApi35 on SDK 35 and
 * later, then receives the negated dark flags as the light-bar settings.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

public abstract class SystemBarsApplier {
    public void applyBarStyles(BarStyle statusStyle, BarStyle navStyle, Window window, View view, boolean statusIsDark, boolean navIsDark) {
        // Each getClass() call throws NullPointerException at once if that argument is null,
        // before the window is changed.
        statusStyle.getClass();
        navStyle.getClass();
        window.getClass();
        view.getClass();

        WindowCompat.setDecorFitsSystemWindows(window, false);

        int nextColor = statusIsDark ? statusStyle.darkColor : statusStyle.lightColor;
        window.setStatusBarColor(nextColor);

        int navColor = navIsDark ? navStyle.darkColor : navStyle.lightColor;
        window.setNavigationBarColor(navColor);

        BarController barController;
        if (Build.VERSION.SDK_INT >= 35) {
            barController = new BarControllerApi35(window);
        } else {
            barController = new BarController(window);
        }

        // Light bars are requested only for a bar whose dark flag is false.
        barController.setLightStatusBars(!statusIsDark);
        barController.setLightNavigationBars(!navIsDark);
    }
}
