/*
 * Exposes one shared CenterAlignment instance through the static INSTANCE field.
 */
package unnamed;

public final class CenterAlignment extends BaseSingleton {
    public static final CenterAlignment INSTANCE = new CenterAlignment();
}
