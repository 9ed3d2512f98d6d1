/*
 * Exposes defaultColor, copied from t00.b once when the class initialises.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final long defaultColor;

    static {
        t00.Companion.getClass();
        defaultColor = t00.b;
    }
}
