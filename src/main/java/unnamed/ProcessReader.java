/*
 * Drains the output of the `am broadcast` fallback of SystemServerHook.sendRestoreBroadcast into
 * out (under out's lock), so the process cannot block on a full pipe.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class ProcessReader implements Runnable {
   public final SystemServerHook hook;
   public final Process process;
   public final StringBuilder out;

   public ProcessReader(SystemServerHook hook, Process process, StringBuilder out) {
      this.hook = hook;
      this.process = process;
      this.out = out;
   }

   @Override
   public void run() {
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.process.getInputStream(), StandardCharsets.UTF_8))) {
         String line;
         while ((line = reader.readLine()) != null) {
            synchronized (this.out) {
               this.out.append(line).append('\n');
            }
         }
      } catch (Throwable ignored) {
      }
   }
}
