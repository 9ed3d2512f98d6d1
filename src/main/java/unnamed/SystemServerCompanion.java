/*
 * SystemServerHook's companion object: the hook keeps no shared state beyond its instance.
 */
package unnamed;

public final class SystemServerCompanion {
}
