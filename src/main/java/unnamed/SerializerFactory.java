/*
 * Wraps an element serializer in NullableSerializer of kind 2 and holds no state.
 */
package unnamed;

public final class SerializerFactory {
    public SerializerFactory() {
    }

    public final <T> Serializer serializer(Serializer elementSerializer) {
        return new NullableSerializer(elementSerializer, (byte) 2);
    }
}
