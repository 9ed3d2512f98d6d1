/*
 * Stores a list of more than 32 elements as a trie of 32-slot arrays plus a separate tail array
 * holding the last 1 to 32 elements. Every edit copies only the arrays on the path it touches and
 * returns a new instance. Reads walk from the root down shift/5 levels to a leaf. Appends fill the
 * tail; when the tail is full, pushTail and newPath hang it into the trie, adding a root level on
 * overflow. Inserts and removals in the middle pass one element from leaf to leaf through a
 * ValueHolder, then finish on the tail through insertInLeaf or slice.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

public final class PersistentVector extends PersistentList {

    /**
     * Each trie level uses 5 index bits, so every node and leaf has WIDTH = 32 slots.
     */
    private static final int BITS = 5;
    private static final int WIDTH = 1 << BITS;

    /**
     * Total number of elements, tail included.
     */
    public final int count;
    /**
     * Levels below the root times BITS: 0 means the root is itself a full leaf, and 5 means the
     * root's children are leaves.
     */
    public final int shift;
    public final Object[] root;
    /**
     * Holds elements tailOffset() to count - 1 in its first slots; every copy made here is WIDTH
     * long.
     */
    public final Object[] tail;

    public PersistentVector(Object[] root, Object[] tail, int count, int shift) {
        this.root = root;
        this.tail = tail;
        this.count = count;
        this.shift = shift;

        // Lists of 32 or fewer elements must use another representation; slice returns a
        // PersistentVectorLeaf when a removal shrinks the list to that size.
        if (size() <= WIDTH) {
            Requirements.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        int length = tail.length;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public PersistentList insert(int index, Object element) {
        DeviceStateReader.checkPosition(index, count);
        if (index == count) {
            return append(element);
        }

        int tailOffset = tailOffset();
        Object[] root = this.root;
        if (index >= tailOffset) {
            return insertInLeaf(root, index - tailOffset, element);
        }

        // For an index inside the trie, doAssoc shifts every later trie element one slot right and
        // leaves the element pushed out of the last leaf in the holder. That element then becomes
        // the new first element of the tail.
        ValueHolder tailNodeHolder = new ValueHolder(null, (byte) 19);
        Object[] newRoot = doAssoc(root, shift, index, element, tailNodeHolder);
        return insertInLeaf(newRoot, 0, tailNodeHolder.value);
    }

    @Override
    public PersistentList append(Object element) {
        int tailOffset = tailOffset();

        // room in tail?
        int size = count - tailOffset;
        Object[] root = this.root, tail = this.tail;
        // Example: count 40 gives tailOffset 32 and size 8, so the element lands in tail slot 8.
        if (size < WIDTH) {
            Object[] newTail = Arrays.copyOf(tail, WIDTH);
            newTail[size] = element;
            return new PersistentVector(root, newTail, count + 1, shift);
        }
        // full tail, push into tree
        Object[] newTail = new Object[WIDTH];
        newTail[0] = element;
        // The full old tail becomes a trie leaf, and the new one-element tail starts the next
        // block.
        return pushTail(root, tail, newTail);
    }

    @Override
    public PersistentVectorIterator builder() {
        return new PersistentVectorIterator(this, root, tail, shift);
    }

    @Override
    public PersistentList edit(Editor editor) {
        // The editor runs against an iterator seeded with this vector's arrays, and build() yields
        // the resulting list.
        PersistentVectorIterator iter = new PersistentVectorIterator(this, root, tail, shift);
        iter.removeAllMatching(editor);
        return iter.build();
    }

    @Override
    public PersistentList removeAt(int index) {
        DeviceStateReader.checkIndex(index, size());
        int tailOffset = tailOffset();
        int shift = this.shift;
        Object[] root = this.root;
        if (index >= tailOffset) {
            return slice(root, tailOffset, shift, index - tailOffset);
        }

        // The holder starts with tail[0]. removeFromTree moves every later trie element one slot
        // left and drops tail[0] into the last trie slot, so every leaf stays full. slice with
        // index 0 then removes tail[0] from the tail.
        ValueHolder tailNodeHolder = new ValueHolder(tail[0], (byte) 19);
        Object[] newRoot = removeFromTree(root, shift, index, tailNodeHolder);
        return slice(newRoot, tailOffset, shift, 0);
    }

    /**
     * Returns a copy without tail element index, built on the given root and shift, which removeAt
     * may already have rebuilt. The new count is tailOffset + newSize - 1.
     */
    public PersistentList slice(Object[] root, int tailOffset, int shift, int index) {
        int newSize = count - tailOffset;

        if (newSize == 1) { // special case - the only element is in the tail
            if (shift == 0) { // the root is a single leaf, which becomes the whole list
                if (root.length == WIDTH + 1) {
                    root = Arrays.copyOf(root, WIDTH);
                }
                return new PersistentVectorLeaf(root);
            }

            // The tail would become empty, so popTail detaches the last trie leaf, the one holding
            // index tailOffset - 1, and it becomes the new tail. Example: count 65 gives
            // tailOffset 64; the root loses its second leaf, keeps only slot 0, and that leaf
            // becomes a shift-0 root of 64 elements.
            ValueHolder tailNW = new ValueHolder(null, (byte) 19);
            Object[] newRoot = popTail(root, shift, tailOffset - 1, tailNW);
            newRoot.getClass(); // the root holds more than one leaf, so it is never emptied here
            Object[] newTail = (Object[]) tailNW.value;
            if (newRoot[1] != null) { // the root keeps more than one child
                return new PersistentVector(newRoot, newTail, tailOffset, shift);
            } else { // the root now only has one node as the child, we can discard it occupying a root slot
                Object newRootElem = newRoot[0];
                newRootElem.getClass();
                return new PersistentVector((Object[]) newRootElem, newTail, tailOffset, shift - BITS);
            }
        }

        // Tail-only removal shifts later tail elements one slot left, then clears the now
        // duplicated last slot. Example: tail size 5 and index 2 copies slots 3 and 4 into 2 and
        // 3, then clears slot 4.
        Object[] tail = Arrays.copyOf(this.tail, WIDTH);
        int tailLastIndex = newSize - 1;
        // removing the last element of the tail needs no shifting
        if (index < tailLastIndex) {
            ArraysKt.copyInto(this.tail, tail, index, index + 1, newSize);
        }
        tail[tailLastIndex] = null;
        return new PersistentVector(root, tail, tailOffset + newSize - 1, shift);
    }

    @Override
    public Object get(int index) {
        DeviceStateReader.checkIndex(index, size());

        Object[] array;

        // Indexes from tailOffset on live in the tail; all others take shift/5 steps down the
        // trie.
        if (tailOffset() <= index) {
            array = tail;
        } else {
            array = root;
            // navigate to where the element is
            for (int level = shift; level > 0; level -= BITS) {
                array = (Object[]) array[TrieUtils.indexAt(index, level)];
            }
        }

        // The low 5 bits pick the slot inside the leaf or tail; index 70 uses slot 6.
        return array[index & WIDTH - 1];
    }

    @Override
    public PersistentList set(int index, Object element) {
        int count = this.count;
        DeviceStateReader.checkIndex(index, count);
        int tailOffset = tailOffset();
        Object[] root = this.root, tail = this.tail;
        int shift = this.shift;
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(tail, WIDTH);
            newTail[index & WIDTH - 1] = element;
            return new PersistentVector(root, newTail, count, shift);
        }
        // setInTree copies one node per level, so the result shares every other node with this
        // vector.
        Object[] newRoot = setInTree(root, shift, index, element);
        return new PersistentVector(newRoot, tail, count, shift);
    }

    @Override
    public ListIterator listIterator(int index) {
        DeviceStateReader.checkPosition(index, count);
        // Counts levels including the leaf level: shift 5 gives depth 2.
        final int depth = shift / BITS + 1;
        return new VectorListIterator(root, tail, index, count, depth);
    }

    /**
     * count - 1 rounded down to a multiple of 32, so the tail always holds 1 to 32 elements.
     * Example: count 64 gives 32, and count 65 gives 64.
     */
    public int tailOffset() {
        return ((count - 1) & ~(WIDTH - 1));
    }

    /**
     * Copies the nodes from parent down to the leaf level and stores tailNode in the slot that
     * size() - 1, the old tail's last index, selects at each level. Missing nodes on that path are
     * created empty. Recursion stops at BITS because nodes at that level hold leaves directly.
     */
    public Object[] newPath(int level, Object[] parent, Object[] tailNode) {
        int cIndex = TrieUtils.indexAt(size() - 1, level);
        Object[] array = (parent != null) ? Arrays.copyOf(parent, WIDTH) : new Object[WIDTH];
        if (level == BITS) {
            array[cIndex] = tailNode;
        } else {
            array[cIndex] = newPath(level - BITS, (Object[]) array[cIndex], tailNode);
        }
        return array;
    }

    public PersistentVector pushTail(Object[] root, Object[] tail, Object[] newTail) {
        int count = this.count;
        int shift = this.shift;
        // count >> BITS is the number of full blocks, tail included, and 1 << shift is how many
        // leaves the root can hold. Example: at shift 5, count 1024 still fits as the 32nd leaf,
        // while count 1056 needs a 33rd leaf, so the old root moves into slot 0 of a new, higher
        // root.
        if ((count >> BITS) > (1 << shift)) { // overflow root?
            Object[] newRoot = new Object[WIDTH];
            newRoot[0] = root;
            shift += BITS;
            return new PersistentVector(newPath(shift, newRoot, tail), newTail, count + 1, shift);
        }

        return new PersistentVector(newPath(shift, root, tail), newTail, count + 1, shift);
    }

    /**
     * Returns a copy of the subtree with element inserted at index and every later element moved
     * one slot right. The element pushed out of a leaf's last slot is carried in tailNode.value.
     * The while loop inserts that carried element at the front of each later occupied sibling.
     * This relies on every trie leaf being full.
     */
    public static Object[] doAssoc(Object[] array, int level, int index, Object element, ValueHolder tailNode) {
        int currentSlotIndex = TrieUtils.indexAt(index, level);
        if (level == 0) {
            // Inserting at slot 0 moves every old slot, so there is nothing to copy first.
            Object[] result = currentSlotIndex == 0 ? new Object[WIDTH] : Arrays.copyOf(array, WIDTH);
            ArraysKt.copyInto(array, result, currentSlotIndex + 1, currentSlotIndex, WIDTH - 1);
            tailNode.value = array[WIDTH - 1];
            result[currentSlotIndex] = element;
            return result;
        }
        Object[] result = Arrays.copyOf(array, WIDTH);
        int lowerShift = level - BITS;
        result[currentSlotIndex] = doAssoc((Object[]) array[currentSlotIndex], lowerShift, index, element, tailNode);
        // since we insert an element into the slot `currentSlotIndex`, we need to update all
        // positions shifted by this insertion
        while (++currentSlotIndex < WIDTH && result[currentSlotIndex] != null) {
            // the element pushed out of the previous node goes to the front of this one
            result[currentSlotIndex] = doAssoc((Object[]) array[currentSlotIndex], lowerShift, 0, tailNode.value, tailNode);
        }
        return result;
    }

    /**
     * Inserts into the tail, shifting later tail elements right. When the tail is already full,
     * its first 32 elements go into the trie and its overflowed last element starts a one-element
     * tail. Example: count 64 and index 3 moves old slot 31 into the new tail, giving count 65.
     */
    public PersistentVector insertInLeaf(Object[] maybePushedUpRoot, int index, Object element) {
        int tailOffset = tailOffset();
        int tailSize = count - tailOffset;
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, WIDTH);

        if (tailSize < WIDTH) { // room in the tail
            ArraysKt.copyInto(tail, newTail, index + 1, index, tailSize);
            newTail[index] = element;
            return new PersistentVector(maybePushedUpRoot, newTail, count + 1, shift);
        }

        Object lastElementInTail = tail[WIDTH - 1];
        ArraysKt.copyInto(tail, newTail, index + 1, index, tailSize - 1);
        newTail[index] = element;
        Object[] overflowTail = new Object[WIDTH];
        overflowTail[0] = lastElementInTail;
        return pushTail(maybePushedUpRoot, newTail, overflowTail);
    }

    /**
     * Reverse of doAssoc. Later children are visited right to left with index 0; each drops its
     * first element, takes the carried value into its last slot and passes the dropped element on.
     * The loop must run before the call for currentSlotIndex so the target leaf receives the carry
     * from its right.
     */
    public Object[] removeFromTree(Object[] array, int level, int index, ValueHolder tailNodeHolder) {
        int currentSlotIndex = TrieUtils.indexAt(index, level);
        if (level == 0) {
            Object[] result = currentSlotIndex == 0 ? new Object[WIDTH] : Arrays.copyOf(array, WIDTH);
            ArraysKt.copyInto(array, result, currentSlotIndex, currentSlotIndex + 1, WIDTH);
            result[WIDTH - 1] = tailNodeHolder.value;
            tailNodeHolder.value = array[currentSlotIndex];
            return result;
        }
        // Only the rightmost node can have an empty last slot; for it, the visit starts at the
        // slot holding index tailOffset() - 1.
        int lastOccupiedSlot = array[WIDTH - 1] == null ? TrieUtils.indexAt(tailOffset() - 1, level) : WIDTH - 1;
        Object[] result = Arrays.copyOf(array, WIDTH);
        int lowerShift = level - BITS;

        // `lastOccupiedSlot` is either last slot or last that is occupied in the node
        for (int i = lastOccupiedSlot; i > currentSlotIndex; --i) {
            // since tail node marker will be put at the end of the node, we can just go from the end
            // to the beginning passing the tail node through
            result[i] = removeFromTree((Object[]) result[i], lowerShift, 0, tailNodeHolder);
        }
        result[currentSlotIndex] = removeFromTree((Object[]) array[currentSlotIndex], lowerShift, index, tailNodeHolder);

        return result;
    }

    /**
     * Detaches the rightmost leaf into tailNodeHolder and returns copies of the nodes on its path
     * with that slot cleared. A node left empty, having lost its slot 0, returns null so its
     * parent clears that slot too.
     */
    public static Object[] popTail(Object[] array, int shift, int index, ValueHolder tailNodeHolder) {
        int currentIndex = TrieUtils.indexAt(index, shift);
        Object[] childNew;
        if (shift == BITS) {
            tailNodeHolder.value = array[currentIndex];
            childNew = null;
        } else { // shift > BITS
            Object childContainer = array[currentIndex];
            childContainer.getClass();
            childNew = popTail((Object[]) childContainer, shift - BITS, index, tailNodeHolder);
        }
        if (childNew == null && currentIndex == 0) {
            return null;
        }

        Object[] ret = Arrays.copyOf(array, WIDTH);
        ret[currentIndex] = childNew;
        return ret;
    }

    public static Object[] setInTree(Object[] array, int level, int index, Object element) {
        int currentIndex = TrieUtils.indexAt(index, level);
        Object[] result = Arrays.copyOf(array, WIDTH);
        if (level == 0) {
            result[currentIndex] = element;
            return result;
        }
        Object childContainer = result[currentIndex];
        result[currentIndex] = setInTree((Object[]) childContainer, level - BITS, index, element);
        return result;
    }
}
