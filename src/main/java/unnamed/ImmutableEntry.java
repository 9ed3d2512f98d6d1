/*
 * A read-only Map.Entry that holds a key and a value. In mode 0 it follows the Map.Entry contract:
 * it equals any Map.Entry with equal key and value, its hash is the key hash XOR the value hash,
 * and it prints as "key=value". Any other mode falls back to Object identity equality, hashing and
 * toString. setValue always throws, and KMappedMarker tells Kotlin the entry is immutable.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ImmutableEntry implements Map.Entry, KMappedMarker {

    public final int mode;
    public final Object key;

    public final Object value;


    public ImmutableEntry(int mode, Object key, Object value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (mode) {
            case 0:
                // Objects that are not entries compare unequal, and areEqual compares null keys
                // and values without throwing.
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                if (entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                    return true;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (mode) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (mode) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (mode) {
            case 0:
                Object key = getKey();
                int hashCode = 0;
                // A null key or value hashes as 0. For a null key and value "a", the result is
                // "a".hashCode(), the same as a standard map entry.
                int hashCode2 = key != null ? key.hashCode() : 0;
                Object value = getValue();
                if (value != null) {
                    hashCode = value.hashCode();
                }
                return hashCode2 ^ hashCode;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (mode) {
            case 0:
                // Both branches throw, so every mode is read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return getKey() + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
