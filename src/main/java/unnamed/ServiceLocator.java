/*
 * An abstract class whose only member is a shared ServiceLocatorCompanion instance.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final ServiceLocatorCompanion Companion = new ServiceLocatorCompanion();

    static {
        // Touches the companion so that its class is initialised together with this one.
        DefaultServiceLocator.Companion.getClass();
    }
}
