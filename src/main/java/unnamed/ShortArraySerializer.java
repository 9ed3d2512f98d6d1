/*
 * Serializes short arrays element by element through a shared builder protocol. toBuilder wraps an
 * existing array in a growable ShortArrayBuilder, decodeElement appends one decoded short at a
 * time, and writeElements emits the first size entries each under its own element index.
 */
package unnamed;

public final class ShortArraySerializer extends BaseArraySerializer {
    public static final ShortArraySerializer instance = new ShortArraySerializer(StringConversions.parseStringOrDefault);

    @Override
    public final int sizeOf(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void decodeElement(Decoder decoder, int index, Object valuesList) {
        // The decoder must be a StringUtils2, which supplies readShort.
        ShortArrayBuilder builder = (ShortArrayBuilder) valuesList;
        builder.getClass();
        short value = ((StringUtils2) decoder).readShort();
        // reserve runs before the write so that the buffer has room at the current position.
        DoubleList.reserve(builder);
        short[] buffer = builder.buffer;
        int position = builder.position;
        // The position advances first and the value is written at the old index. A builder at
        // position 3 stores the value in slot 3 and ends at 4.
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.buffer = sArr;
        // Position starts at the array length, so later appends go after the existing elements.
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new short[0];
    }

    @Override
    public final void writeElements(Encoder encoder, Object obj, int size) {
        short[] content = (short[]) obj;
        encoder.getClass();
        content.getClass();
        // Only indexes below size are written, which may be fewer than the array's length. Each
        // element is announced with beginElement before its value.
        for (int index = 0; index < size; index++) {
            short element = content[index];
            encoder.beginElement(descriptor, index);
            encoder.writeShort(element);
        }
    }

    public ShortArraySerializer(Serializer serializer) {
        super(serializer);
    }
}
