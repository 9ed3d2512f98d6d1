/*
 * Abstract BaseDefaults subclass adding a constant DEFAULT_INDEX set to zero.
 */
package unnamed;

public abstract class AbstractDefaults extends BaseDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
