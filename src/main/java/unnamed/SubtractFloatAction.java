/*
 * Callback that subtracts the incoming Float from target.value and forwards the updated value to
 * next. Both actionId branches do the same thing. For example, a value of 10 and an input of 2.5
 * leave 7.5 stored and call next with 7.5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtractFloatAction implements Function1 {
    public final byte actionId;
    public final ValueHolder target;
    public final Function1 next;

    public SubtractFloatAction(ValueHolder valueHolder, Function1 contentLambda6, byte b) {
        this.actionId = b;
        this.target = valueHolder;
        this.next = contentLambda6;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = this.target;
        Function1 contentLambda6 = this.next;
        Unit unit = Unit.INSTANCE;
        float floatValue = ((Float) obj).floatValue();
        switch (this.actionId) {
            case 0:
                contentLambda6.invoke(valueHolder.value -= floatValue);
                return unit;
            default:
                contentLambda6.invoke(valueHolder.value -= floatValue);
                return unit;
        }
    }
}
