/*
 * Holds two shared static singletons: a factory companion and default constants.
 */
package unnamed;

public abstract class VpnConstants {
    public static final VpnConstantsFactory Companion = new VpnConstantsFactory();
    public static final DefaultConstants defaults = new DefaultConstants();
}
