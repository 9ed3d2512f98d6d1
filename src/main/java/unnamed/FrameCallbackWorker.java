/*
 * When a frame is drawn, schedules a ProfileWriteRunnable for the stored Context on the main
 * looper, through an async Handler and after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackWorker implements Choreographer.FrameCallback {
    public final Context context;

    public FrameCallbackWorker(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        // The bound is max(1000, 1) = 1000, so nextInt gives 0 to 999 and the delay falls between
        // 5000 and 5999 ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        handler.postDelayed(new ProfileWriteRunnable(this.context, (byte) 0), nextInt + 5000);
    }
}
