/*
 * Keeps EmitReference.INSTANCE as a shared three-argument composable function, with its arity
 * checked once when the class loads.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ComposableFunction3 DEFAULT;

    static {
        EmitReference instance = EmitReference.INSTANCE;
        // Verifies the instance may be used as a three-argument function
        TypeChecks.checkFunctionArity(3, instance);
        DEFAULT = instance;
    }
}
