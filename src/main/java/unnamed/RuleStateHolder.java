/*
 * Holds SystemServerHook's current RuleSnapshot; loaded turns true once settings were read from
 * the remote preferences or a ACTION_ADB_TRIGGER_CHANGED broadcast. Callers read under its lock.
 */
package unnamed;

public final class RuleStateHolder {
   public boolean loaded;
   public Object snapshot;

   /** Stores next and marks the settings loaded; true when they differ from the ones held. */
   public final synchronized boolean apply(RuleSnapshot next) {
      boolean changed = !next.equals(this.snapshot);
      this.snapshot = next;
      this.loaded = true;
      return changed;
   }
}
