/*
 * Checks on demand that the zy0 has its w field set, throwing the exception built by
 * Helpers.requireHandle when it is null and returning ij3.a otherwise; both kinds run the same
 * check.
 */
package unnamed;

public final class FontResolutionCheck implements mv0 {
    public final byte kind;
    public final zy0 fontState;

    public FontResolutionCheck(zy0 fontState, byte kind) {
        this.kind = kind;
        this.fontState = fontState;
    }

    @Override
    public final Object a() {
        byte k = kind;
        ij3 unit = ij3.a;
        zy0 v = fontState;
        switch (k) {
            case 0: {
                if (v.w == null) {
                    throw Helpers.requireHandle("Font resolution state is not set.");
                }
                return unit;
            }
            default: {
                if (v.w == null) {
                    throw Helpers.requireHandle("Font resolution state is not set.");
                }
                return unit;
            }
        }
    }
}
