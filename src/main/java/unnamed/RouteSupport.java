/*
 * Exposes a shared RouteSupportCompanion. On class initialization it loads RouteSupportDefaults by
 * reading its Companion.
 */
package unnamed;

public abstract class RouteSupport {
    public static final RouteSupportCompanion Companion = new RouteSupportCompanion();

    static {
        RouteSupportDefaults.Companion.getClass();
    }
}
