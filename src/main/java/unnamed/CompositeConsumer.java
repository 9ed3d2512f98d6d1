package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Function that passes its one argument to two functions in turn, first then second, and returns
 * Unit. Kind 0 first casts the argument to NodeCoordinates and null-checks it, so a wrong type or
 * null fails before either function runs; the other kinds forward the argument unchecked.
 */
public final class CompositeConsumer implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public CompositeConsumer(Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                coordinates.getClass();
                this.first.invoke(coordinates);
                this.second.invoke(coordinates);
                return Unit.INSTANCE;
            case 1:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
