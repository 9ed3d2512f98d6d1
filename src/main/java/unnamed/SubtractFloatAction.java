/*
 * Callback that subtracts the incoming Float from target.value and forwards the updated value to
 * next. Both actionId branches do the same thing. For example, a value of 10 and an input of 2.5
 * leave 7.5 stored and call next with 7.5.
 */
package unnamed;

public final class SubtractFloatAction implements ContentLambda6 {
    public final byte actionId;
    public final ValueHolder target;
    public final ContentLambda6 next;

    public SubtractFloatAction(ValueHolder valueHolder, ContentLambda6 contentLambda6, byte b) {
        this.actionId = b;
        this.target = valueHolder;
        this.next = contentLambda6;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = this.target;
        ContentLambda6 contentLambda6 = this.next;
        ij3 unit = ij3.VALUE;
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
