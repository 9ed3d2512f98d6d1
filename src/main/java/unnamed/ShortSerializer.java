/*
 * Serializer for Short with one shared instance and descriptor. serialize narrows any Number with
 * shortValue, so 70000 is written as 4464, and deserialize boxes the result of decodeShort.
 */
package unnamed;

public final class ShortSerializer implements CharSequenceSerializer {
    public static final ShortSerializer instance = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", Sentinel.THETA);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.encodeShort(((Number) obj).shortValue());
    }

    @Override
    public final Object deserialize(ScreenActions decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
