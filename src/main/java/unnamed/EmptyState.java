package unnamed;

/**
 * Adds no members; all behaviour comes from IteratorBase.
 */
public final class EmptyState extends IteratorBase {
}
