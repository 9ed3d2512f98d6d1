/*
 * Adapts one Callback into several behaviours, chosen by the kind byte fixed at construction. h
 * casts its argument to the type that kind expects, so an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchMapper implements Callback {
    public final byte kind;
    public final Callback delegate;

    public SwitchMapper(Callback callback, byte b) {
        this.kind = b;
        this.delegate = callback;
    }

    /**
     * Most kinds call delegate once. Kind 0 calls it twice, once for the key and once for the
     * value, and kind 6 never calls it.
     */
    @Override
    public final Object h(Object obj) {
        byte b = this.kind;
        Callback callback = this.delegate;
        String str;
        switch (b) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str2 = (String) entry.getKey();
                String str3 = (String) entry.getValue();
                Object objH = callback.h(str2);
                Object objH2 = callback.h(str3);
                // Both mapped parts are joined with an arrow: with an identity delegate, the entry
                // a=b yields "a → b".
                str = objH + " → " + objH2;
                break;
            case 1:
                ObjectSupplier node = (ObjectSupplier) obj;
                Boolean result;
                if (node instanceof GestureNode) {
                    result = ((Boolean) callback.h(((GestureNode) node).p)).booleanValue();
                } else {
                    // Input that is not a GestureNode goes through Intrinsics.throwIllegalState and yields null rather
                    // than a Boolean.
                    Intrinsics.throwIllegalState("Node is not a GestureNode instance");
                    result = null;
                }
                return result;
            case 2:
                ElementEvent river = (ElementEvent) obj;
                river.getClass();
                // Kinds 2 through 5 behave the same way: the event is null-checked, forwarded for
                // its side effect, and ij3.a is returned.
                callback.h(river);
                return Unit.INSTANCE;
            case 3:
                ElementEvent river2 = (ElementEvent) obj;
                river2.getClass();
                callback.h(river2);
                return Unit.INSTANCE;
            case 4:
                ElementEvent river3 = (ElementEvent) obj;
                river3.getClass();
                callback.h(river3);
                return Unit.INSTANCE;
            case 5:
                ElementEvent river4 = (ElementEvent) obj;
                river4.getClass();
                callback.h(river4);
                return Unit.INSTANCE;
            case 6:
                TransformSource transformSource = (TransformSource) obj;
                transformSource.getClass();
                // The source is only null-checked; the result wraps the same delegate with kind
                // 11.
                return new DelegatingMapper(callback, (byte) 11);
            case 7:
                l13 snapshotH = (l13) callback.h((q13) obj);
                Object obj2 = r13.c;
                // r13.d is read and replaced while holding r13.c, so the update cannot interleave
                // with other code that holds the same lock.
                synchronized (obj2) {
                    r13.d = r13.d.e(snapshotH.g());
                }
                return snapshotH;
            default:
                Long l = (Long) obj;
                l.getClass();
                return callback.h(l);
        }
        return str;
    }
}
