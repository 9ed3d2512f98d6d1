/*
 * Declares a final subclass of IteratorBase that adds no members or behavior.
 */
package unnamed;

public final class DefaultSubscriber extends IteratorBase {
}
