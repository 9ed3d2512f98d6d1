/*
 * Shared defaults: a singleton instance, a zero-offset motion spec and a default behavior.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 Instance = new Defaults3();
    public static final MotionSpec ZeroOffset = EmptyArrays.create(0.0f, 0.0f, null, 7);
    public static final DefaultBehavior Default = new DefaultBehavior();
}
