/*
 * Adapts a ChannelRequest into an EmitTarget that writes each emitted value into it.
 */
package unnamed;

public final class ValueWriter implements EmitTarget {
    public final byte kind;
    public final ChannelRequest stateHolder;

    public ValueWriter(ChannelRequest channelRequest, byte b) {
        this.kind = b;
        this.stateHolder = channelRequest;
    }

    @Override
    public final Object accept(Object obj, h80 continuation) {
        // Every kind takes the same path: the value is stored through setValue and ij3.a is
        // returned at once, without using continuation.
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(obj);
                return ij3.a;
            case 1:
                this.stateHolder.setValue(obj);
                return ij3.a;
            default:
                this.stateHolder.setValue(obj);
                return ij3.a;
        }
    }
}
