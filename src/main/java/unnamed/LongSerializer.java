/*
 * A singleton serializer for Long values: it writes any Number through encodeLong, describes
 * itself as the primitive kotlin.Long, and leaves reading to decoder.M().
 */
package unnamed;

public final class LongSerializer implements Serializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", ShapeKind.SHAPE_7);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a Number or the cast throws ClassCastException; other numeric types
        // are converted through longValue.
        encoder.encodeLong(((Number) value).longValue());
    }

    @Override
    public final Object deserialize(j81 decoder) {
        return decoder.M();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
