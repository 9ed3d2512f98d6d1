/*
 * Exposes the shared InstanceHolder singleton as the constant Companion.
 */
package unnamed;

public interface Defaults4 {
    InstanceHolder Companion = InstanceHolder.INSTANCE;
}
