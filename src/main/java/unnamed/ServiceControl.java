/*
 * Contract for a service that can report whether it runs and can be started.
 */
package unnamed;

public interface ServiceControl {
   ServiceControlCompanion Companion = ServiceControlCompanion.INSTANCE;

   boolean isRunning();

   void start();
}
