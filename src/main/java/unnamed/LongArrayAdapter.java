/*
 * Serializer adapter for long arrays. It decodes elements into a growable LongArrayAccumulator and
 * encodes a LongArrayHolder element by element.
 */
package unnamed;

public final class LongArrayAdapter extends PrimitiveArrayAdapter {

    public static final LongArrayAdapter DEFAULT;

    static {
        UnsignedLongValue.Companion.getClass();
        // DEFAULT uses UnsignedLongSerializer as its element serializer.
        DEFAULT = new LongArrayAdapter(UnsignedLongSerializer.INSTANCE);
    }

    public LongArrayAdapter(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        LongArrayHolder value = (LongArrayHolder) obj;
        return value.storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        LongArrayAccumulator accumulator = (LongArrayAccumulator) obj;

        StringUtils2 stringUtils2 = (StringUtils2) decoder;
        this.descriptor.getElementDescriptor(i);
        // Each decoded long is appended at position, which then advances by one. Capacity is
        // ensured first so the write stays in bounds.
        long jM = stringUtils2.decodeLong();
        ArrayBuilders.ensureCapacity(accumulator);
        long[] jArr = accumulator.buffer;
        int i3 = accumulator.position;
        accumulator.position = i3 + 1;
        jArr[i3] = jM;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = ((LongArrayHolder) obj).storage;
        LongArrayAccumulator accumulator = new LongArrayAccumulator();
        // The accumulator starts from the holder's existing array, counted as full to its length,
        // so decoding appends after the current elements.
        accumulator.buffer = jArr;
        accumulator.position = jArr.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public final Object emptyValue() {
        long[] jArr = new long[0];
        return new LongArrayHolder(jArr);
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        long[] jArr = ((LongArrayHolder) obj).storage;
        // Only the first i elements are written, each preceded by its element index.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeElementIndex(this.descriptor, i2);
            encoder.encodeLong(jArr[i2]);
        }
    }
}
