/*
 * Wraps a serializer so that it also accepts and produces null. Non-null values are encoded
 * through the parent, null is stored as a null string under the encoder's current key, and
 * decoding checks isNotNull before it delegates. The reported descriptor is a NullableType wrapped
 * around the parent's descriptor.
 */
package unnamed;

import android.os.BaseBundle;

public final class SerializerWrapper implements CharSequenceSerializer {

    public final SerializerDescriptor parent;

    public final NullableType nullableDescriptor;

    public SerializerWrapper(SerializerDescriptor serializerDescriptor) {
        this.parent = serializerDescriptor;
        // Built once, so every getDescriptor call returns the same object.
        this.nullableDescriptor = new NullableType(serializerDescriptor.getDescriptor());
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue(this.parent, value);
        } else {
            // Null is written with putString(key, null), so the bundle holds the key with a null
            // value rather than missing it.
            BaseBundle bundle = encoder.bundle;
            String key = encoder.key;
            bundle.putString(key, null);
        }
    }

    @Override
    public final Object decode(ScreenActions decoder) {
        Object NULL;

        // When isNotNull is false, the parent serializer is never called and null is returned.
        if (decoder.isNotNull()) {
            NULL = decoder.decodeValue(this.parent);
        } else {
            NULL = null;
        }

        return NULL;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.nullableDescriptor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The parent is compared by reference, so two wrappers around distinct but equal
            // parents are unequal; this matches hashCode, which depends only on the parent.
            return other != null && this.getClass() == other.getClass() && this.parent == ((SerializerWrapper)other).parent;
        }
    }

    public final int hashCode() {
        return this.parent.hashCode();
    }

}
