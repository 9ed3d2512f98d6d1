package unnamed;

/**
 * Modifier that acts as exactly one element when folded or matched.
 */
public interface FoldableElement extends Modifier {
    @Override
    default Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean matches(CacheConfig predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
