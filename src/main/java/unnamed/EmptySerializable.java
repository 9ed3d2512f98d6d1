/*
 * Serializable class with one shared instance, INSTANCE, created when the class initializes.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {

    public static final EmptySerializable INSTANCE;
    static {
        EmptySerializable instance = new EmptySerializable();
        INSTANCE = instance;
    }

}
