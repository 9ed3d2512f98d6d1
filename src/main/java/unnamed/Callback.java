/*
 * Callback that receives a single ArrayUtils value through accept.
 */
package unnamed;

public interface Callback {
    void accept(ArrayUtils value);
}
