/*
 * On each activity creation, rejects a null activity through getClass and then attaches it with
 * ActivityTrackerImpl.attach.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleObserver extends ActivityCallbackBase {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      ActivityTracker.Companion.getClass();
      ActivityTrackerImpl.attach(activity);
   }
}
