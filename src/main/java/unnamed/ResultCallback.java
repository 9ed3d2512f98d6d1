/*
 * A callback with two arguments: a LayoutRequest and an untyped output value.
 */
package unnamed;

public interface ResultCallback {

    void accept(LayoutRequest request, Object output);
}
