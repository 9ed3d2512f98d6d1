/*
 * Function0 that derives a value from a Compose State each time it is invoked, with kind picking
 * the rule. Most kinds return the state's number as a float. Kind 1 clamps negatives to 0, kinds 4
 * and 5 return the ValueHolder itself, kinds 6 to 8 accept a null state and fall back to a
 * default, and kinds 9 and 10 return whether the value is above zero.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedFloat implements Function0 {

    public final int kind;
    public final State state;

    public DerivedFloat(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((Number)this.state.getValue()).floatValue();
            case 1: {
                float result = ((Number)this.state.getValue()).floatValue();
                // Example: -2.5 becomes 0.0, while 3.0 and 0.0 pass through unchanged.
                return result < 0.0f ? 0.0f : result;
            }
            case 2:
                return ((Number)this.state.getValue()).floatValue();
            case 3:
                return ((Number)this.state.getValue()).floatValue();
            case 4: {
                ValueHolder value = (ValueHolder)this.state.getValue();
                long packed = value.packed;
                return value;
            }
            case 5: {
                Marker marker = MarkerHolder.marker;
                ValueHolder value = (ValueHolder)this.state.getValue();
                long packed = value.packed;
                return value;
            }
            case 6:
                // A null state yields 1.0 here and 0.0 in kinds 7 and 8. The kinds without this
                // check throw NullPointerException when the state is null.
                return this.state != null ? ((Number)this.state.getValue()).floatValue() : 1.0f;
            case 7:
                return this.state != null ? ((Number)this.state.getValue()).floatValue() : 0.0f;
            case 8:
                return this.state != null ? ((Number)this.state.getValue()).floatValue() : 0.0f;
            case 9: {
                float v2 = this.state != null ? ((Number)this.state.getValue()).floatValue() : 0.0f;
                // Returns a boxed Boolean, not a float: a null state, or any value at or below 0,
                // gives false.
                return v2 > 0.0f;
            }
            case 10: {
                float v = this.state != null ? ((Number)this.state.getValue()).floatValue() : 0.0f;
                return v > 0.0f;
            }
            case 11:
                return ((Number)this.state.getValue()).floatValue();
            case 12:
                return ((Number)this.state.getValue()).floatValue();
            case 13:
                return ((Number)this.state.getValue()).floatValue();
            default:
                return ((Number)this.state.getValue()).floatValue();
        }
    }

}
