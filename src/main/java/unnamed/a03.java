/*
 * Serializer singleton for android.util.Size that works only with Bundle-backed encoders and
 * decoders. It writes the size under the encoder's key with Bundle.putSize and reads it back with
 * Bundle.getSize. Any other encoder or decoder ends in Errors.fail with a mismatch message.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;

public final class a03 implements Serializer {
    public static final a03 a = new a03();
    /**
     * The descriptor's name, "android.util.Size", is what the mismatch messages report.
     */
    public static final lw2 b = StringResources.descriptorFor("android.util.Size", new EnumValue[0]);

    @Override
    public final void c(BundleWriter encoder, Object value) {
        Size size = (Size) value;
        size.getClass();
        if (encoder instanceof BundleWriter) {
            Bundle bundle = encoder.bundle;
            String key = encoder.key;
            bundle.putSize(key, size);
            return;
        }
        Errors.fail(SerializationMessages.encoderMismatch(b.name, encoder));
    }

    @Override
    public final Object d(StringUtils2 decoder) {
        if (decoder instanceof BundleReader) {
            BundleReader reader = (BundleReader) decoder;
            Bundle bundle = reader.bundle;
            String key = reader.key;
            Size size = bundle.getSize(key);
            // A null from getSize means nothing is stored under the key, so a missing entry is
            // reported instead of returning null.
            if (size == null) {
                PrefPairs.throwMissingKey(key);
                // Stops the method here so the null size can never be returned.
                throw null;
            }
            return size;
        }
        Errors.fail(SerializationMessages.decoderMismatch(b.name, decoder));
        return null;
    }

    @Override
    public final EnumValue e() {
        return b;
    }
}
