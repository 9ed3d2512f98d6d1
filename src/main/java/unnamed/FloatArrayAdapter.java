/*
 * Serialization adapter for float[] that builds arrays through a growable ck0 builder, whose a
 * field holds the array and whose b field holds the count of filled slots. Reading appends one
 * float per call, and writing emits the requested number of elements in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FloatArrayAdapter extends LongArrayTypeBase {
    public static final FloatArrayAdapter INSTANCE = new FloatArrayAdapter(hk0.a);

    public FloatArrayAdapter(KSerializer format) {
        super(format);
    }

    @Override
    public final int size(Object contents) {
        float[] fArr = (float[]) contents;
        fArr.getClass();
        return fArr.length;
    }

    @Override
    public final void readInto(UntypedValue c, int index, Object builder) {
        ck0 b = (ck0) builder;
        b.getClass();
        float element = ((RouteComposables) c).readFloat();
        // Growth comes before the store so that index b.b is inside b.a.
        LittleArrayUtils.growIfNeeded(b);
        float[] bArr = b.a;
        int i = b.b;
        b.b = i + 1;
        bArr[i] = element;
    }

    @Override
    public final Object toBuilder(Object content) {
        float[] bArr = (float[]) content;
        bArr.getClass();
        ck0 arrayBuilder = new ck0();
        // The builder wraps the given array itself, with the count set to its full length.
        arrayBuilder.a = bArr;
        arrayBuilder.b = bArr.length;
        arrayBuilder.b(10);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeElements(ArrayEncoder c, Object collection, int parentOffset) {
        float[] fArr = (float[]) collection;
        c.getClass();
        fArr.getClass();
        // Writes only the first parentOffset elements: with {1f, 2f, 3f} and parentOffset 2, it
        // writes 1f at index 0 and 2f at index 1; a count above the length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < parentOffset; i++) {
            float element = fArr[i];
            c.startElement(descriptor, i);
            c.writeFloat(element);
        }
    }
}
