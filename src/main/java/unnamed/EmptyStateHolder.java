/*
 * A final QueuedTask subclass with no added fields or methods.
 */
package unnamed;

public final class EmptyStateHolder extends QueuedTask {
}
