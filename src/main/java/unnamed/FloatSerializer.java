/*
 * Serializer for kotlin.Float: c writes the value's float through the encoder, d reads it through
 * decoder.K, and e returns the shared descriptor.
 */
package unnamed;

public final class FloatSerializer
implements s91 {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final wd2 descriptor = new wd2("kotlin.Float", vd2.f);

    @Override
    public final void c(jo2 encoder, Object value) {
        // Any Number is accepted and narrowed with floatValue; a non-Number value throws
        // ClassCastException.
        encoder.g(((Number)value).floatValue());
    }

    @Override
    public final Object d(j81 decoder) {
        return decoder.K();
    }

    @Override
    public final jw2 e() {
        return descriptor;
    }
}
