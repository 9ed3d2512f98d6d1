/*
 * Holds one shared static cf0 instance, created once when the class loads.
 */
package unnamed;

public abstract class SharedSpecs {
    public static final cf0 defaultSpec = new cf0(new vx1(22), 0);
}
