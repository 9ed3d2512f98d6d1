package unnamed;

/**
 * Exposes ZERO as 0; the static block also builds a ZeroHolder that is not kept.
 */
public abstract class CommonDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroHolder(0);
    }
}
