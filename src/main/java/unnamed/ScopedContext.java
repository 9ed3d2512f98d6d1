/*
 * A context of keyed elements that can be combined, looked up, folded over and reduced by key.
 */
package unnamed;

public interface ScopedContext {
    ScopedContext plus(ScopedContext context);

    ContextElement get(ContextElementKey key);

    Object fold(SuspendFunction2 operation, Object initial);

    ScopedContext minusKey(ContextElementKey key);
}
