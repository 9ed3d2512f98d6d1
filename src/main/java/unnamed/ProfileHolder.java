/*
 * Holds a mutable BundleState, with a shared BundleStateFactory as its Companion.
 */
package unnamed;

public final class ProfileHolder {
    public static final BundleStateFactory Companion = new BundleStateFactory();
    public BundleState state;
}
