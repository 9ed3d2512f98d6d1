/*
 * Mutable serializable holder whose text is String.valueOf(value), so a null value prints "null".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBox implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
