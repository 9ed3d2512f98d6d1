/*
 * Declares nine static instances of this field-less MainScreenComposables subclass, each created
 * once when the class loads through the same no-argument constructor.
 */
package unnamed;

public final class Sentinel extends MainScreenComposables {
    public static final Sentinel ALPHA = new Sentinel();
    public static final Sentinel BETA = new Sentinel();
    public static final Sentinel GAMMA = new Sentinel();
    public static final Sentinel DELTA = new Sentinel();
    public static final Sentinel EPSILON = new Sentinel();
    public static final Sentinel ZETA = new Sentinel();
    public static final Sentinel ETA = new Sentinel();
    public static final Sentinel THETA = new Sentinel();
    public static final Sentinel IOTA = new Sentinel();
}
