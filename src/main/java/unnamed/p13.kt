/*
 * Emits every member of a q13 set to the collector. Each element of the optional list e comes
 * first. Then come d plus the index of each set bit in c, then d plus 64 plus the index of each
 * set bit in b, ascending within each word.
 */
package unnamed

internal suspend fun p13(set: q13, collector: fw2) {
    var highBits = set.b;
            val base = set.d;
            var lowBits = set.c;
            val list = set.e;
            if (list != null) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    collector.b(iterator.next())
                }
            }
            var i: Int

            if (lowBits != 0L) {
                i = 0;
                while (i < 64) {
                    var mask: Long = 1L shl i;
                    if (mask and lowBits != 0L) {
                        collector.b(base + i.toLong())
                    }
                    i += 1
                }
            }

            // For example, d=100 and c=0b101 emit 100 and 102, and bit 0 of b then emits 164, so b
            // covers offsets 64 to 127.
            if (highBits != 0L) {
                i = 0;
                while (i < 64) {
                    var mask: Long = 1L shl i;
                    if (mask.inv().inv() and highBits != 0L) {
                        collector.b(base + i.toLong() + 64L)
                    }
                    i += 1
                }
            }
}
