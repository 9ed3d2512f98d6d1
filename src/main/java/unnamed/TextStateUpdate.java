/*
 * The trigger dialog's name field: each edit becomes the field state's value (TriggerFormContent).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStateUpdate implements Function1 {
    public final MutableState state;

    public TextStateUpdate(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        ((String) text).getClass();
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
