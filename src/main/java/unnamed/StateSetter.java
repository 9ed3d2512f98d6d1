/*
 * One-argument callback whose kind picks how a value reaches the captured MutableState. Most kinds
 * cast and store the value, kinds 8 and 10 pass it to a CacheConfig held in the state, and kind 12
 * converts it first. Every kind returns Unit except 8, which returns a float.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateSetter implements CacheConfig {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object v) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState state = this.state;

        switch (kind) {
            case 0:
                state.setValue((LayoutInfo) v);
                return unitValue;
            case 1:
                state.setValue((LayoutInfo) v);
                return unitValue;
            case 2: {
                String input = (String) v;
                // getClass() makes a null string fail with NullPointerException before the state
                // is written; kinds 3, 7 and the default do the same, and kind 4 fails likewise
                // through booleanValue.
                input.getClass();
                state.setValue(input);
                return unitValue;
            }
            case 3: {
                Boolean input2 = (Boolean) v;
                input2.getClass();
                state.setValue(input2);
                return unitValue;
            }
            case 4: {
                Boolean input3 = (Boolean) v;
                input3.booleanValue();
                state.setValue(input3);
                return unitValue;
            }
            case 5:
                // Kinds 5 and 9 store the cast value without a null check, so null is stored as
                // given.
                state.setValue((String) v);
                return unitValue;
            case 6:
                state.setValue((LayoutInfo) v);
                return unitValue;
            case 7: {
                String input4 = (String) v;
                input4.getClass();
                state.setValue(input4);
                return unitValue;
            }
            case 8: {
                Float input5 = (Float) v;
                input5.getClass();
                // Here the state holds a CacheConfig, not a plain value: the float is forwarded to
                // it and its Number result converted to float, e.g. an inner result of 2 gives
                // 2.0f.
                return ((Number) ((CacheConfig) state.getValue()).apply(input5)).floatValue();
            }
            case 9:
                state.setValue((String) v);
                return unitValue;
            case 10: {
                PackedOffset offset = (PackedOffset) v;
                ((CacheConfig) state.getValue()).apply(offset);
                return unitValue;
            }
            case 11:
                state.setValue((LayoutInfo) v);
                return unitValue;
            case 12: {
                // The LayoutInfo is packed into a long by ArrayUtils.packedValue and stored
                // wrapped in a PackedOffset.
                long j = ArrayUtils.packedValue((LayoutInfo) v);
                state.setValue(new PackedOffset(j));
                return unitValue;
            }
            default: {
                String input7 = (String) v;
                input7.getClass();
                state.setValue(input7);
                return unitValue;
            }
        }
    }
}
