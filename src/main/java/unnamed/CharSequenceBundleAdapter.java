/*
 * Serializes a CharSequence to and from an Android Bundle under the key the bundle encoder or
 * decoder currently points at. Reading and writing each check the concrete decoder or encoder
 * type. Any other kind is reported through Failures.raise with a message built from the
 * kotlin.CharSequence descriptor name. The KSerializer methods only delegate to the two static
 * helpers.
 */
package unnamed;

import android.os.Bundle;
import kotlinx.serialization.KSerializer;

public final class CharSequenceBundleAdapter implements KSerializer {
    public static final CharSequenceBundleAdapter INSTANCE = new CharSequenceBundleAdapter();
    public static final NamedTypeDescriptor descriptor = DescriptorFactory.build("kotlin.CharSequence", new TypeDescriptor[0]);

    public static CharSequence readCharSequence(ScreenActions source) {
        if (source instanceof BundleDecoder) {
            BundleDecoder bundleSource = (BundleDecoder) source;
            Bundle bundle = bundleSource.bundle;
            String key = bundleSource.currentKey;
            key.getClass();
            CharSequence charSequence = bundle.getCharSequence(key);
            // A missing key is reported through MatcherUtils.reportMissingKey; the throw null that
            // follows makes sure the method does not continue if that call returns.
            if (charSequence == null) {
                MatcherUtils.reportMissingKey(key);
                throw null;
            }
            return charSequence;
        }
        // null is returned only if Failures.raise returns without throwing.
        Failures.raise(ContextUtils.unsupportedDecoder(descriptor.name, source));
        return null;
    }

    public static void writeCharSequence(BundleEncoder target, CharSequence value) {
        // A null value fails here, before the bundle is touched.
        value.getClass();
        if (target instanceof BundleEncoder) {
            BundleEncoder encoder = target;
            Bundle bundle = encoder.bundle;
            String key = encoder.key;
            key.getClass();
            bundle.putCharSequence(key, value);
            return;
        }
        Failures.raise(ContextUtils.unsupportedEncoder(descriptor.name, target));
    }

    @Override
    public final void write(BundleEncoder target, Object value) {
        writeCharSequence(target, (CharSequence) value);
    }

    @Override
    public final Object read(ScreenActions source) {
        return readCharSequence(source);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
