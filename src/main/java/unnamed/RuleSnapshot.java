/*
 * The app's ADB trigger settings as system_server last read them (remote preferences
 * "multiroute_rules" or ACTION_ADB_TRIGGER_CHANGED): restore on boot, auto-on on Wi-Fi, take over
 * the system's wireless ADB, and the SSIDs trusted for the restore on boot.
 */
package unnamed;

import java.util.Set;

public final class RuleSnapshot {
   public final boolean restoreOnBoot;
   public final boolean autoOnWifi;
   public final boolean takeOverSystem;
   public final Set trustedSsids;

   public RuleSnapshot(boolean restoreOnBoot, boolean autoOnWifi, boolean takeOverSystem, Set trustedSsids) {
      this.restoreOnBoot = restoreOnBoot;
      this.autoOnWifi = autoOnWifi;
      this.takeOverSystem = takeOverSystem;
      this.trustedSsids = trustedSsids;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof RuleSnapshot)) {
         return false;
      }
      RuleSnapshot that = (RuleSnapshot)other;
      return this.restoreOnBoot == that.restoreOnBoot && this.autoOnWifi == that.autoOnWifi && this.takeOverSystem == that.takeOverSystem && this.trustedSsids.equals(that.trustedSsids);
   }

   @Override
   public int hashCode() {
      return ((Boolean.hashCode(this.restoreOnBoot) * 31 + Boolean.hashCode(this.autoOnWifi)) * 31 + Boolean.hashCode(this.takeOverSystem)) * 31 + this.trustedSsids.hashCode();
   }
}
