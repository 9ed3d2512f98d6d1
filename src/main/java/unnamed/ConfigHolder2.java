/*
 * Creates the shared route configuration once, building its value only when the feature flag is
 * on.
 */
package unnamed;

public final class ConfigHolder2 {
   public static final RouteConfig routeConfig;

   static {
      RouteConfig config = new RouteConfig((byte)6, false);
      config.value = FeatureFlags.isEnabled() ? config.build() : null;
      routeConfig = config;
   }
}
