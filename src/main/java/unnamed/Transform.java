/*
 * Single-method interface taking one argument plus a Kotlin continuation and returning an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transform
{
    Object invoke(final Object p0, final Continuation p1);
}
