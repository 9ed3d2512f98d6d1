/*
 * Checks on demand that the zy0 has its w field set, throwing the exception built by
 * Helpers.requireHandle when it is null and returning ij3.a otherwise; both kinds run the same
 * check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FontResolutionCheck implements Function0 {
    public final byte kind;
    public final zy0 fontState;

    public FontResolutionCheck(zy0 fontState, byte kind) {
        this.kind = kind;
        this.fontState = fontState;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        Unit unit = Unit.INSTANCE;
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
