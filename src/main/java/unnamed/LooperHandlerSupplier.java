/*
 * Builds a RuleSnapshot around a Handler bound to a Looper that is read reflectively from owner's
 * looperField, with key as the receiver. apply ignores its argument, and every kind value takes
 * the same path, so the result depends only on owner and key. Any failure escapes unwrapped
 * through rethrow. This includes a reflective access error, or a ClassCastException when the field
 * does not hold a Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

public final class LooperHandlerSupplier implements Function {

    public final byte kind;
    public final VpnReflection owner;
    public final Object key;

    public LooperHandlerSupplier(VpnReflection owner, Object key, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    // Each call creates a fresh Handler and RuleSnapshot, and nothing is cached
                    // between calls.
                    Object looperObj = owner.looperField.get(key);
                    Looper looper = (Looper) looperObj;
                    Handler handler = new Handler(looper);
                    return new RuleSnapshot(handler);
                }
                case 1: {
                    Object looperObj = owner.looperField.get(key);
                    Looper looper = (Looper) looperObj;
                    Handler handler = new Handler(looper);
                    return new RuleSnapshot(handler);
                }
                default: {
                    Object looperObj = owner.looperField.get(key);
                    Looper looper = (Looper) looperObj;
                    Handler handler = new Handler(looper);
                    return new RuleSnapshot(handler);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only gives the compiler a
            // terminating statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
