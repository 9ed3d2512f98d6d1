/*
 * Threads for SystemServerHook's background work (kind 0: the VPN route sync), daemon threads so
 * that they never hold system_server up.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
   public final byte kind;

   public DaemonThreadFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "MultiRoute-VpnRoutes");
      thread.setDaemon(true);
      return thread;
   }
}
