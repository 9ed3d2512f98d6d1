/*
 * Adapts an Android ViewConfiguration to ViewConfigSource, returning the instance's scaled values
 * where it provides them and static timeouts otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigMetrics implements ViewConfigSource {
   public final ViewConfiguration viewConfiguration;

   public ViewConfigMetrics(ViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
   }

   @Override
   public final float getMaximumFlingVelocity() {
      return this.viewConfiguration.getScaledMaximumFlingVelocity();
   }

   @Override
   public final long getDoubleTapTimeout() {
      // Both timeouts come from static ViewConfiguration methods, so they do not depend on the
      // wrapped instance.
      return ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public final long getLongPressTimeout() {
      return ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public final float getTouchSlop() {
      return this.viewConfiguration.getScaledTouchSlop();
   }

   @Override
   public final float getHandwritingSlop() {
      // The scaled handwriting slop exists only from API 34; older devices get a fixed 2.
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingSlop();
      }
      return 2.0F;
   }

   @Override
   public final float getHandwritingGestureLineMargin() {
      // Below API 34 a fixed margin of 16 is returned.
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
      }
      return 16.0F;
   }
}
