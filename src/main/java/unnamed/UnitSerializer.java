/*
 * Serializer for the Unit value that delegates both directions to a primitive descriptor named
 * kotlin.Unit; INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.Unit;

public final class UnitSerializer implements Serializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final PrimitiveDescriptor descriptor = new PrimitiveDescriptor(Unit.INSTANCE, "kotlin.Unit");

    @Override
    public final Object deserialize(StringUtils2 decoder) {
        this.descriptor.deserialize(decoder);
        // Whatever the descriptor reads, the result is always the one Unit instance.
        return Unit.INSTANCE;
    }

    @Override
    public final EnumValue getDescriptor() {
        return this.descriptor.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Unit unit = (Unit) value;
        unit.getClass();
        this.descriptor.serialize(encoder, unit);
    }
}
