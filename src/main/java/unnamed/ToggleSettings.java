/*
 * Pairs a ToggleOptions object with an enabled flag; the constructor treats any nonzero int as
 * enabled.
 */
package unnamed;

public final class ToggleSettings {
   public static final ToggleSettingsCompanion Companion = new ToggleSettingsCompanion();
   public final boolean enabled;
   public final ToggleOptions settings;

   public ToggleSettings(int enabled, ToggleOptions settings) {
      this.enabled = enabled != 0;
      this.settings = settings;
   }
}
