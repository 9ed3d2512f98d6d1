/*
 * Returns the current window bounds and density wrapped in a dq3. They are read from the context's
 * own WindowManager when it is a UI context, and otherwise from the application context's
 * WindowManager.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class WindowMetricsProvider implements iq3 {
   public static final WindowMetricsProvider Instance = new WindowMetricsProvider();

   @Override
   public final dq3 m(Context context, cd0 helper) {
      WindowManager windowManager;
      if (context.isUiContext()) {
         windowManager = context.getSystemService(WindowManager.class);
      } else {
         windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
      }

      return new dq3(windowManager.getCurrentWindowMetrics().getBounds(), windowManager.getCurrentWindowMetrics().getDensity());
   }
}
