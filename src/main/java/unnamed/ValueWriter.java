/*
 * Adapts a MutableState into an EmitTarget that writes each emitted value into it.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class ValueWriter implements FlowCollector {
    public final byte kind;
    public final MutableState stateHolder;

    public ValueWriter(MutableState channelRequest, byte b) {
        this.kind = b;
        this.stateHolder = channelRequest;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every kind takes the same path: the value is stored through setValue and Unit.INSTANCE is
        // returned at once, without using continuation.
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
