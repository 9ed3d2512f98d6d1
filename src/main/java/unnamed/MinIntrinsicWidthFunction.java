/*
 * Callable reference to LookaheadMeasurable.minIntrinsicWidth, taking a receiver and a height.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntrinsicWidthFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinIntrinsicWidthFunction MIN_INTRINSIC_WIDTH = new MinIntrinsicWidthFunction(2, LookaheadMeasurable.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public MinIntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object height) {
        // Casts the receiver, unboxes the height from any Number and boxes the int that
        // measureMinIntrinsicWidth returns.
        return Integer.valueOf(((LookaheadMeasurable) receiver).measureMinIntrinsicWidth(((Number) height).intValue()));
    }
}
