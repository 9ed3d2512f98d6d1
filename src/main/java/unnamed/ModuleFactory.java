/*
 * Holds the shared Companion; loading this class also forces DefaultsHolder's class
 * initialization.
 */
package unnamed;

public abstract class ModuleFactory {

    /**
     * Companion object for {@code ModuleFactory}.
     */
    public static final ModuleFactoryCompanion Companion = new ModuleFactoryCompanion();

    static {
        DefaultsHolder.Companion.getClass();
    }

}
