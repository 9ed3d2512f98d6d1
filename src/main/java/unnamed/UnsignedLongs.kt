/*
 * Bridge: kotlin.ULong equality (ULong.equals-impl0, which has no Java name) in the form the decompiled
 * Java calls it, the ULong values passed raw as long.
 */
package unnamed

object UnsignedLongs {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first.toULong() == second.toULong()
}
