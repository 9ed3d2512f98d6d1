/*
 * Reads a CharSequence array straight from the Bundle behind a BundleDecoderImpl, using the
 * decoder's key, and rejects every other decoder type.
 */
package unnamed;

import android.os.Bundle;

/**
 * Serializer for `Array<CharSequence>` values read from a [Bundle].
 */
public abstract class CharSequenceArrayCodec implements Serializer {

    public static final BuiltSerialDescriptor charSequenceArrayDescriptor;

    static {
        charSequenceArrayDescriptor = StringResources.createDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);
    }

    /**
     * A missing key, or a value of another type, makes getCharSequenceArray return null, which is
     * reported through throwMissingKey; throw null then ends that branch. Other decoders fail
     * through decodeUnsupported with this descriptor's serial name.
     */
    public static CharSequence[] readCharSequenceArray(BundleDecoder decoder) {
        if (decoder instanceof BundleDecoderImpl) {
            BundleDecoderImpl bundleDecoder = (BundleDecoderImpl)decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            key.getClass();
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            PrefPairs.throwMissingKey(key);
            throw null;
        } else {
            SerializationErrors.fail(DecodingErrors.decodeUnsupported(charSequenceArrayDescriptor.serialName, decoder));
            return null;
        }
    }
}
