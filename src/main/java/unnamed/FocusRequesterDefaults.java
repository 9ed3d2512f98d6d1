/*
 * Exposes one shared FocusRequesterDefaults instance and a companion object, both created when the
 * class loads.
 */
package unnamed;

public final class FocusRequesterDefaults {
    public static final FocusRequesterDefaultsCompanion Companion = new FocusRequesterDefaultsCompanion();
    public static final FocusRequesterDefaults instance = new FocusRequesterDefaults();
}
