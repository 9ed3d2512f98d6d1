/*
 * Holds a shared InstanceHolder and a shared InstanceDefaults, both created when the class loads.
 */
package unnamed;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public static final InstanceDefaults DEFAULT_CONFIG = new InstanceDefaults();
}
