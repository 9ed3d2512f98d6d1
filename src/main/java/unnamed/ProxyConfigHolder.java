/*
 * Holds a shared companion; reading ProxyConfigDefaults.Companion forces that class to initialize
 * together with this one.
 */
package unnamed;

public abstract class ProxyConfigHolder {
   public static final ProxyConfigCompanion Companion = new ProxyConfigCompanion();

   static {
      ProxyConfigDefaults.Companion.getClass();
   }
}
