/*
 * Holds a failure cause together with a handled flag. The flag is kept as a volatile int so it can
 * be accessed at HANDLED_OFFSET through Unsafe2.instance. toString prints the runtime class name
 * followed by the cause in brackets.
 */
package unnamed;

public class FailureState {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    public FailureState(Throwable th, boolean z) {
        this.cause = th;
        // The boolean is stored as 1 for handled and 0 for not handled.
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    static {
        try {
            HANDLED_OFFSET = Unsafe2.instance.objectFieldOffset(FailureState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            // rethrow$ uses an unchecked generic cast to throw the original Throwable, even a
            // checked one, without wrapping it.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
