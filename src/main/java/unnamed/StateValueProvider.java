/*
 * Returns a value from a tg3 on demand, reading it in one of two ways chosen by the kind byte
 * fixed at construction. Nothing is cached, so each call to a reads the source afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final byte kind;
    public final tg3 source;

    public StateValueProvider(tg3 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        tg3 v = source;
        // The split is not a plain odd/even rule. Kinds 0, 2, 4, 7, 9, 11, 13, 15, 17, 18, 20, 22,
        // 24, 26 and 28 read v.d.getValue(). Kinds 1, 3, 5, 6, 8 and the rest, including negatives
        // and anything from 29 up, call v.f(). Example: kind 6 calls f while kind 7 reads d.
        switch (k) {
            case 0:
                return v.d.getValue();
            case 1:
                return v.f();
            case 2:
                return v.d.getValue();
            case 3:
                return v.f();
            case 4:
                return v.d.getValue();
            case 5:
                return v.f();
            case 6:
                return v.f();
            case 7:
                return v.d.getValue();
            case 8:
                return v.f();
            case 9:
                return v.d.getValue();
            case 10:
                return v.f();
            case 11:
                return v.d.getValue();
            case 12:
                return v.f();
            case 13:
                return v.d.getValue();
            case 14:
                return v.f();
            case 15:
                return v.d.getValue();
            case 16:
                return v.f();
            case 17:
                return v.d.getValue();
            case 18:
                return v.d.getValue();
            case 19:
                return v.f();
            case 20:
                return v.d.getValue();
            case 21:
                return v.f();
            case 22:
                return v.d.getValue();
            case 23:
                return v.f();
            case 24:
                return v.d.getValue();
            case 25:
                return v.f();
            case 26:
                return v.d.getValue();
            case 27:
                return v.f();
            case 28:
                return v.d.getValue();
            default:
                return v.f();
        }
    }
}
