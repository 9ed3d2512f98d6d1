/*
 * Declares an empty abstract base class, marked @BindTo, for StateSource implementations.
 */
package unnamed;

@BindTo
public abstract class BaseStateHolder implements StateSource {}
