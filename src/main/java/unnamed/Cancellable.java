/*
 * Contract for something that can be cancelled; Companion points to ar.a.
 */
package unnamed;

public interface Cancellable {

    ar Companion = ar.a;

    void cancel();

}
