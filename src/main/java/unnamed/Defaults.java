/*
 * Abstract base exposing only a DefaultsCompanion singleton built at class load.
 */
package unnamed;

public abstract class Defaults {
   public static final DefaultsCompanion Companion;

   static {
      Companion = new DefaultsCompanion();
   }
}
