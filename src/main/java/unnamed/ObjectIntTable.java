/*
 * Maps object keys to int values in one open-addressed table. A byte per slot, packed eight to a
 * long, records each slot's state, and keys and values sit in parallel arrays indexed by the same
 * slot. Lookups and inserts hash the key into a start position and a 7-bit tag, then scan eight
 * slot bytes at a time, comparing keys only where the tag matches. findInsertIndex claims slots
 * for new keys. It reclaims removed slots in place or grows through initializeStorage when
 * growthLimit runs out. put, equals, hashCode and toString all read the slot states that it and
 * removeValueAt leave behind.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 以开放寻址方式存放 Object 键与 int 值的哈希表；
 * 每个槽位的状态以一个字节记录在 metadata 中，每 8 个槽位为一组。
 */
public final class ObjectIntTable {
    /**
     * Slot i's byte is in metadata[i >> 3] at bit shift (i & 7) * 8. A live slot holds its key's
     * tag, which is always below 128. removeValueAt writes 254, a 128 byte ends every search, and
     * initializeStorage and clear put 255 at index capacity.
     */
    public long[] metadata;

    /**
     * Parallel to metadata: slot i's key is keys[i] and its value is values[i]. Removal nulls the
     * key but leaves the stale int in values.
     */
    public Object[] keys;

    public int[] values;

    /**
     * Used directly as the AND mask that wraps probe positions, and as the index of the 255 byte.
     */
    public int capacity;

    public int size;

    /**
     * Counts how many 128 slots may still be taken before findInsertIndex must rebuild or grow. It
     * drops only when a 128 slot is used, and removeValueAt never raises it, so removed slots keep
     * counting until clear or a rebuild recomputes it.
     */
    public int growthLimit;


    public ObjectIntTable(int initialCapacity) {
        super();
        this.metadata = ScatterSizes.EMPTY_GROUP;
        this.keys = EmptyArrays.OBJECTS;
        this.values = EmptyIntArrays.EMPTY;
        // Negative counts are rejected; zero passes this check.
        if (!(initialCapacity >= 0)) {
            Intrinsics.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // Converts the requested entry count to a slot capacity through
        // ScatterSizes.capacityForSize before allocating.
        initializeStorage(ScatterSizes.capacityForSize(initialCapacity));
    }

    public ObjectIntTable() {
        this(6);
    }

    public final void clear() {
        size = 0;
        // The shared empty group is never rewritten. A table with real storage has every slot byte
        // reset in bulk.
        if (metadata != ScatterSizes.EMPTY_GROUP) {
            ArraysKt.fill(metadata, -9187201950435737472L, 0, metadata.length);
            long[] groups = metadata;
            int cap = capacity;
            int index = cap >> 3;
            // The bulk fill also overwrote the byte at index capacity, so it is set back to 255,
            // matching what initializeStorage writes there.
            groups[index] = (groups[index] & (~(255L << ((cap & 7) << 3)))) | (255L << ((cap & 7) << 3));
        }
        // Values are left in place; they are read only at slots whose byte marks them live.
        ArraysKt.fill(keys, null, 0, capacity);
        // size is already 0 here, so the whole growth budget for this capacity is restored.
        growthLimit = ScatterSizes.growthLimit(capacity) - size;
    }

    /** 从 hash 对应的位置开始探测，返回第一个空闲或已删除的槽位。 */
    public final int findFirstAvailableSlot(int hash) {
        int mask = capacity;
        int probeOffset = hash & mask;
        int probeIndex = 0;
        while (true) {
            long[] groups = metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Builds an 8-byte window starting at probeOffset from two adjacent longs. The last
            // mask zeroes the second word's part when shift is 0: Java reduces a shift by 64 to a
            // shift by 0, and without the mask the whole next word would be ORed in.
            long group = (groups[groupIndex] >>> shift) | ((groups[groupIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            // Keeps one flag for each window byte equal to 128 or 254, the slots a new key may
            // take. Live tags and the 255 byte never qualify.
            long available = group & ((~group) << 7) & (-9187201950435737472L);
            if (available != 0L) {
                // The lowest flagged byte is the nearest free slot; its position in the window is
                // the trailing-zero count divided by 8.
                return (probeOffset + (Long.numberOfTrailingZeros(available) >> 3)) & mask;
            }
            // Each round jumps 8 further than the last. With capacity 63 and a start of 3, the
            // windows begin at 3, 11, 27, 51 and then 19.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    /** 返回键所在的槽位；键不存在时占用一个槽位（必要时整理或扩容）并返回其按位取反的值。 */
    public final int findInsertIndex(Object key) {
        // h1 picks the start position, and h2, the low 7 bits, is the tag stored in the slot byte.
        // The same derivation appears in findKeyIndex and in both rebuild paths, and all four must
        // stay identical.
        int hashBase = (key != null ? key.hashCode() : 0) * (-862048943);
        int spread = hashBase ^ (hashBase << 16);
        int h1 = spread >>> 7;
        int h2 = spread & 127;
        int mask = capacity;
        int probeOffset = h1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] groups = metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = (groups[groupIndex] >>> shift) | ((groups[groupIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long tag = h2;
            // XOR with the tag repeated across all eight bytes turns matching bytes into zero. The
            // loop visits those bytes from lowest to highest, and comparing the stored key rules
            // out tag collisions.
            long candidates = group ^ (tag * 72340172838076673L);
            for (long matches = (~candidates) & (candidates - 72340172838076673L) & (-9187201950435737472L); matches != 0L; matches &= matches - 1L) {
                int index = (probeOffset + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                if (Intrinsics.areEqual(keys[index], key)) {
                    return index;
                }
            }
            // The key is known to be absent once the window contains a 128 byte, because inserts
            // along this probe sequence take the first 128 or 254 slot they meet. Only then is a
            // slot claimed.
            if ((((~group) << 6) & group & (-9187201950435737472L)) != 0L) {
                int slot = findFirstAvailableSlot(h1);
                // A 254 slot can be reused without touching the budget. Any other slot, when
                // growthLimit is 0, forces a rebuild first.
                if (growthLimit == 0 && ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 255L) != 254L) {
                    int currentCapacity = capacity;
                    // Rebuilds in place when capacity exceeds 8 and size is at most 25/32 of
                    // capacity; otherwise the table grows. With capacity 15, size 11 gives 352 ≤
                    // 375 and stays in place, while size 12 gives 384 and grows.
                    if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                        // 原地整理：清除已删除标记并重新放置元素
                        long[] rehashGroups = metadata;
                        int cap = capacity;
                        Object[] keyArray = keys;
                        int[] valueArray = values;
                        int groupCount = (cap + 7) >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long special = rehashGroups[g] & (-9187201950435737472L);
                            // Converts a whole word at once. Live tags become 254, and every byte
                            // with its high bit set, removed slots included, becomes 128. After
                            // this, each 254 byte marks an entry still waiting to be placed.
                            rehashGroups[g] = 0xfefefefefefefefeL & ((~special) + (special >>> 7));
                        }
                        int lastIndex = ArraysKt.getLastIndex(rehashGroups);
                        int beforeLast = lastIndex - 1;
                        // The conversion also rewrote the trailing words, so the next-to-last word
                        // is rebuilt and word 0 is copied into the last word before anything
                        // moves.
                        rehashGroups[beforeLast] = (rehashGroups[beforeLast] & 72057594037927935L) | (-72057594037927936L);
                        rehashGroups[lastIndex] = rehashGroups[0];
                        int index = 0;
                        while (index != cap) {
                            int slotGroup = index >> 3;
                            long slotGroupValue = rehashGroups[slotGroup];
                            int slotShift = (index & 7) << 3;
                            long slotState = (slotGroupValue >> slotShift) & 255L;
                            // Only 254 bytes are pending. 128 bytes, and slots already given a tag
                            // in this pass, are skipped.
                            if (slotState == 128L || slotState != 254L) {
                                index++;
                                continue;
                            }
                            Object movedKey = keyArray[index];
                            int movedHashBase = (movedKey != null ? movedKey.hashCode() : 0) * (-862048943);
                            int movedSpread = movedHashBase ^ (movedHashBase << 16);
                            int movedH1 = movedSpread >>> 7;
                            int target = findFirstAvailableSlot(movedH1);
                            int probeStart = movedH1 & cap;
                            // If the new slot and the current one fall in the same 8-slot stride,
                            // counted from the key's start position, lookups already reach the
                            // entry where it is, so only its tag is written back.
                            if ((((target - probeStart) & cap) / 8) == (((index - probeStart) & cap) / 8)) {
                                rehashGroups[slotGroup] = ((long) (movedSpread & 127) << slotShift) | (rehashGroups[slotGroup] & (~(255L << slotShift)));
                                // Refreshes the last word from word 0 after this metadata write.
                                rehashGroups[rehashGroups.length - 1] = (rehashGroups[0] & 72057594037927935L) | Long.MIN_VALUE;
                                index++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetGroupValue = rehashGroups[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // A 128 target is free: the entry moves there and its old slot becomes
                            // 128.
                            if (((targetGroupValue >> targetShift) & 255L) == 128L) {
                                rehashGroups[targetGroup] = ((~(255L << targetShift)) & targetGroupValue) | ((long) (movedSpread & 127) << targetShift);
                                rehashGroups[slotGroup] = (rehashGroups[slotGroup] & (~(255L << slotShift))) | (128L << slotShift);
                                keyArray[target] = keyArray[index];
                                keyArray[index] = null;
                                valueArray[target] = valueArray[index];
                                valueArray[index] = 0;
                            } else {
                                // Otherwise the target holds another pending entry. The two
                                // entries swap and the target gets the moved key's tag. index is
                                // stepped back so the entry now at index is placed in the next
                                // round.
                                rehashGroups[targetGroup] = ((long) (movedSpread & 127) << targetShift) | ((~(255L << targetShift)) & targetGroupValue);
                                Object swappedKey = keyArray[target];
                                keyArray[target] = keyArray[index];
                                keyArray[index] = swappedKey;
                                int swappedValue = valueArray[target];
                                valueArray[target] = valueArray[index];
                                valueArray[index] = swappedValue;
                                index--;
                            }
                            rehashGroups[rehashGroups.length - 1] = (rehashGroups[0] & 72057594037927935L) | Long.MIN_VALUE;
                            index++;
                        }
                        // Removed slots were turned into 128 slots, so the budget is recomputed
                        // from capacity and size.
                        growthLimit = ScatterSizes.growthLimit(capacity) - size;
                    } else {
                        // 扩容并把所有元素搬到新表
                        int newCapacity = ScatterSizes.nextCapacity(capacity);
                        long[] oldMetadata = metadata;
                        Object[] oldKeys = keys;
                        int[] oldValues = values;
                        int oldCapacity = capacity;
                        initializeStorage(newCapacity);
                        long[] newMetadata = metadata;
                        Object[] newKeys = keys;
                        int[] newValues = values;
                        int newMask = capacity;
                        for (int j = 0; j < oldCapacity; j++) {
                            // Only live slots, whose bytes are below 128, are carried over;
                            // removed slots are dropped here.
                            if (((oldMetadata[j >> 3] >> ((j & 7) << 3)) & 255L) < 128L) {
                                Object oldKey = oldKeys[j];
                                int oldHashBase = (oldKey != null ? oldKey.hashCode() : 0) * (-862048943);
                                int oldSpread = oldHashBase ^ (oldHashBase << 16);
                                int newSlot = findFirstAvailableSlot(oldSpread >>> 7);
                                int newGroup = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Writes the tag into the slot's word and stores that same word in
                                // its mirror. With capacity 15, slot 2 also updates word 2, the
                                // copy past the 255 byte, while slot 9 maps back to its own word
                                // 1.
                                newMetadata[(((newSlot - 7) & newMask) + (newMask & 7)) >> 3] = newMetadata[newGroup] = (newMetadata[newGroup] & (~(255L << newShift))) | ((long) (oldSpread & 127) << newShift);
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[j];
                            }
                        }
                    }
                    // The arrays have changed, so the free slot is searched for again in the
                    // rebuilt table.
                    slot = findFirstAvailableSlot(h1);
                }
                size++;
                int limit = growthLimit;
                long[] finalGroups = metadata;
                int finalGroup = slot >> 3;
                long finalGroupValue = finalGroups[finalGroup];
                int finalShift = (slot & 7) << 3;
                // Only taking a 128 slot uses up growth budget; reusing a 254 slot leaves
                // growthLimit as it was.
                growthLimit = limit - (((finalGroupValue >> finalShift) & 255L) == 128L ? 1 : 0);
                int finalMask = capacity;
                // The chosen slot now carries the tag, but keys and values are left for the caller
                // to fill.
                finalGroups[(((slot - 7) & finalMask) + (finalMask & 7)) >> 3] = finalGroups[finalGroup] = (finalGroupValue & (~(255L << finalShift))) | (tag << finalShift);
                // Returns the complement so callers can tell a newly claimed slot (negative) from
                // an existing key (zero or more). Applying ~ again recovers the index.
                return ~slot;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    /** 返回键所在的槽位，不存在时返回 -1。 */
    public final int findKeyIndex(Object key) {
        int probeIndex = 0;
        int hashBase = (key != null ? key.hashCode() : 0) * (-862048943);
        int spread = hashBase ^ (hashBase << 16);
        int h2 = spread & 127;
        int mask = capacity;
        int probe = spread >>> 7;
        while (true) {
            // The probe position is masked at the start of each round, following the same sequence
            // as findInsertIndex.
            int probeOffset = probe & mask;
            long[] groups = metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = (groups[groupIndex] >>> shift) | ((groups[groupIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long candidates = (h2 * 72340172838076673L) ^ group;
            for (long matches = (~candidates) & (candidates - 72340172838076673L) & (-9187201950435737472L); matches != 0L; matches &= matches - 1L) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & mask;
                if (Intrinsics.areEqual(keys[index], key)) {
                    return index;
                }
            }
            // A 128 byte in the window means the key was never placed further along, so the search
            // ends with -1.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probe = probeOffset + probeIndex;
        }
    }

    public final void initializeStorage(int requestedCapacity) {
        int newCapacity;
        if (requestedCapacity > 0) {
            // Any positive request becomes at least 7 slots after ScatterSizes.normalizeCapacity.
            // A request of 0 or less gives capacity 0 and the shared ScatterSizes.EMPTY_GROUP.
            newCapacity = Math.max(7, ScatterSizes.normalizeCapacity(requestedCapacity));
        } else {
            newCapacity = 0;
        }
        capacity = newCapacity;
        long[] groups;
        if (newCapacity == 0) {
            groups = ScatterSizes.EMPTY_GROUP;
        } else {
            // Allocates words for the slot bytes, the 255 byte and the mirrored bytes after it:
            // capacity 7 needs 2 words, capacity 15 needs 3.
            int groupCount = ((newCapacity + 15) & (~7)) >> 3;
            groups = new long[groupCount];
            Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
        }
        metadata = groups;
        int sentinelIndex = newCapacity >> 3;
        long sentinel = 255L << ((newCapacity & 7) << 3);
        // Puts 255 at index capacity, right after the last slot byte.
        groups[sentinelIndex] = (groups[sentinelIndex] & (~sentinel)) | sentinel;
        // Uses the current size, so during a growth rebuild the entries about to be reinserted are
        // already counted.
        growthLimit = ScatterSizes.growthLimit(capacity) - size;
        // Keys and values are always fresh arrays, which is why the growth path saves the old
        // arrays before calling this.
        keys = new Object[newCapacity];
        values = new int[newCapacity];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectIntTable)) {
            return false;
        }
        ObjectIntTable other = (ObjectIntTable) obj;
        // With equal sizes, finding every entry of this table in other with the same value is
        // enough, because other then has no room for extra keys.
        if (other.size != size) {
            return false;
        }
        Object[] keyArray = keys;
        int[] valueArray = values;
        long[] groups = metadata;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = groups[groupIndex];
                // Skips a word whose bytes are all 128 or 254, meaning it has no live slot.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Scans 8 bytes per word, but only 7 in the word at groups.length - 2, whose
                    // last byte is the 255 byte. With capacity 15 that is word 1, covering slots 8
                    // to 14, and the scan ends after it.
                    int slotsInGroup = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotsInGroup; slotIndex++) {
                        if ((group & 255L) < 128L) {
                            int index = (groupIndex << 3) + slotIndex;
                            Object key = keyArray[index];
                            int value = valueArray[index];
                            int otherIndex = other.findKeyIndex(key);
                            // A missing key or a different value ends the comparison at once.
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    public final void removeValueAt(int index) {
        size--;
        long[] groups = metadata;
        int mask = capacity;
        int groupIndex = index >> 3;
        int shift = (index & 7) << 3;
        // Marks the slot 254 in both its word and its mirror, so later probes keep going past it.
        // size drops but growthLimit does not.
        groups[(((index - 7) & mask) + (mask & 7)) >> 3] = groups[groupIndex] = (groups[groupIndex] & (~(255L << shift))) | (254L << shift);
        keys[index] = null;
    }

    public final void put(int value, Object key) {
        int index = findInsertIndex(key);
        // A negative index means a new slot was claimed. Either way the key and value are written,
        // so an existing key's value is replaced.
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    @Override
    public final int hashCode() {
        Object[] keyArray = keys;
        int[] valueArray = values;
        long[] groups = metadata;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInGroup = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotsInGroup; slotIndex++) {
                        if ((group & 255L) < 128L) {
                            int index = (groupIndex << 3) + slotIndex;
                            Object key = keyArray[index];
                            int value = valueArray[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Adds value XOR key hash for each entry, so the result does not
                            // depend on slot order. For example, value 3 with key hash 5 adds 6.
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keyArray = keys;
        int[] valueArray = values;
        long[] groups = metadata;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInGroup = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotsInGroup; slotIndex++) {
                        if ((group & 255L) < 128L) {
                            int index = (groupIndex << 3) + slotIndex;
                            Object key = keyArray[index];
                            int value = valueArray[index];
                            // A table holding itself as a key prints "(this)" instead of recursing
                            // into its own toString.
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // written counts the printed entries, so the separator is left off
                            // after the last of size entries.
                            if (written < size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
