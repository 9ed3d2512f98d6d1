/*
 * Serializer that stores a list of CharSequence values in an Android Bundle under the encoder's or
 * decoder's key and reads it back as an ArrayList. It works only with the Bundle-backed encoder
 * and decoder. Any other kind is reported through Errors.fail with a mismatch message naming the
 * descriptor.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class CharSequenceListSerializer implements Serializer {
    public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();
    /**
     * The serial name identifies this descriptor and appears in the mismatch messages.
     */
    public static final SerialDescriptorImpl DESCRIPTOR = StringResources.createSerialDescriptor("kotlin.collections.List<kotlin.CharSequence>", new EnumValue[0]);

    @Override
    public final void serialize(BundleEncoder encoder, Object value) {
        writeList(encoder, (List) value);
    }

    @Override
    public final EnumValue getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final ArrayList deserialize(StringUtils2 decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            key.getClass();
            ArrayList<CharSequence> seqList = bundle.getCharSequenceArrayList(key);
            // A null list means the key is absent or holds no list of that type. This is reported
            // through PrefPairs.missingKey instead of returning null.
            if (seqList == null) {
                PrefPairs.missingKey(key);
                throw null;
            }
            return seqList;
        }
        Errors.fail(FlowKt.decodeMismatch(DESCRIPTOR.serialName, decoder));
        return null;
    }

    public final void writeList(BundleEncoder encoder, List list) {
        list.getClass();
        if (encoder instanceof BundleEncoder) {
            Bundle bundle = encoder.bundle;
            String key = encoder.key;
            key.getClass();
            // putCharSequenceArrayList requires an ArrayList, so the incoming List goes through
            // ArrayUtils.toArrayList first.
            bundle.putCharSequenceArrayList(key, ArrayUtils.toArrayList(list));
            return;
        }
        Errors.fail(FlowKt.encodeMismatch(DESCRIPTOR.serialName, encoder));
    }
}
