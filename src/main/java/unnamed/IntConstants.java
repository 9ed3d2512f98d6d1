/*
 * Exposes ZERO as 0; the static block also builds an IntHolder that is not kept.
 */
package unnamed;

public abstract class IntConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntHolder(0);
    }
}
