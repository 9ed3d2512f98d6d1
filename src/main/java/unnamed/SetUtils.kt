/*
 * ActionThunk's default kind: the set with value added, or removed when already present.
 */
package unnamed

object SetUtils {
    @JvmStatic
    fun toggle(set: Set<Int>, value: Int): Set<Int> = if (value in set) set - value else set + value
}
