/*
 * The dual-SIM daemon's stop, run on the controller's handler (kind 1 of the decompiled RouteTask,
 * which bundled it with unrelated jobs): runs the cleanup, signals over the local socket and then
 * shuts the controller's looper down.
 */
package unnamed;

import android.net.LocalSocket;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

public final class DualSimStopTask implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DualSimStopTask(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      Object secondArg = this.second;
      Object thirdArg = this.third;
      Object fourthArg = this.fourth;
      Object firstArg = this.first;
      CleanupAction cleanup = (CleanupAction) firstArg;
      LocalSocket socket = (LocalSocket) secondArg;
      CountDownLatch latch = (CountDownLatch) thirdArg;
      Handler controllerHandler = ((MultiRouteController) fourthArg).handler;

      try {
         cleanup.run();
         // Writing the single byte 1 tells the peer on the socket that the cleanup finished.
         // It is skipped when cleanup throws.
         socket.getOutputStream().write(1);
      } catch (Exception e) {
         Log.e("MultiRouteDualSim", "Controlled cleanup failed", e);
      } finally {
         // The finally block always releases the latch waiter and quits the looper, even
         // when the cleanup or the write fails. quitSafely still delivers messages that are
         // already due and drops delayed ones.
         latch.countDown();
         controllerHandler.getLooper().quitSafely();
      }
   }
}
