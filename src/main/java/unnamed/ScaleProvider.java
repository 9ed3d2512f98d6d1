/*
 * Exposes a shared ScaleProviderCompanion as the interface's static Companion.
 */
package unnamed;

public interface ScaleProvider {
    public static final ScaleProviderCompanion Companion = ScaleProviderCompanion.INSTANCE;
}
