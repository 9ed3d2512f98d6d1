/*
 * Holds one static CompositionLocal whose default comes from DefaultValueFactory kind 16.
 */
package unnamed;

public abstract class ProviderDefaults {
    public static final CompositionLocal defaultLocalProvider = new CompositionLocal(new DefaultValueFactory((byte) 16), (byte) 0);
}
