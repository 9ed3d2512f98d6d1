/*
 * Abstract base holding one mutable int count for subclasses.
 */
package unnamed;

public abstract class CounterBase {
    public int count;
}
