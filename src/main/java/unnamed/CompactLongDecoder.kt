/*
 * Yields the values of occupied slots in owner.c.b by scanning the control words in owner.c.a, one
 * byte per slot. Before each yield, the slot index is written to iterator.c, so it always holds
 * the index of the value just yielded.
 */
package unnamed

class CompactLongDecoder(
    private val owner: lu1,
    private val iterator: ex0,
) {
    suspend fun SequenceScope<Any?>.run() {
        val words = owner.c.a
        // The final word is never scanned, and an array of fewer than two words yields nothing.
        val lastIndex = words.size - 2
        if (lastIndex < 0) {
            return
        }
        for (index in 0..lastIndex) {
            var curLong = words[index]
            // Words without any used slot are skipped.
            if (((curLong.inv() shl 7) and curLong and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last word is read with one byte fewer.
                val numBytes = 8 - ((index - lastIndex).inv() ushr 31)
                for (byteIndex in 0 until numBytes) {
                    // A control byte below 0x80 marks a slot in use.
                    if ((curLong and 0xffL) < 0x80L) {
                        // Slot is word index times eight plus byte position; e.g. word 2, byte 5
                        // gives slot 21.
                        val slot = (index shl 3) + byteIndex
                        iterator.c = slot
                        yield(owner.c.b[slot])
                    }
                    curLong = curLong shr 8
                }
                if (numBytes != 8) {
                    return
                }
            }
        }
    }
}
