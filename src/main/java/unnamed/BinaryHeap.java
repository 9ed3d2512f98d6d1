/*
 * Array-backed min-heap of HeapNode elements, ordered by compareTo. Each node stores its own array
 * index, so poll can remove any element and not only the root. The element count lives in a
 * volatile int that is read and written through Unsafe at sizeOffset. insert and poll set or clear
 * each node's owner as it enters or leaves, and the heap casts itself to HeapOwner for that, so a
 * concrete subclass must also be a HeapOwner.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {
    private volatile int _size$volatile;
    public HeapNode[] heap;

    public final void insert(HeapNode node) {
        node.setOwner((HeapOwner) this);
        HeapNode[] array = this.heap;
        // The first insert allocates 4 slots, and the array doubles whenever size reaches its
        // length, for example 4 to 8 to 16.
        if (array == null) {
            array = new HeapNode[4];
            this.heap = array;
        } else if (this.size() >= array.length) {
            array = Arrays.copyOf(array, this.size() * 2);
            this.heap = array;
        }
        int i = this.size();
        // The size grows before the node is stored, and siftUp then moves the node from the last
        // slot toward the root.
        Unsafe2.unsafe.putIntVolatile(this, sizeOffset, i + 1);
        array[i] = node;
        node.index = i;
        this.siftUp(i);
    }

    /**
     * Offset of _size$volatile, used by size() and by every volatile write of the count.
     */
    public static final long sizeOffset;

    static {
        try {
            sizeOffset = Unsafe2.unsafe.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable e) {
            // Reflection can throw checked exceptions, and sneakyThrow rethrows them unchecked so
            // the static initializer can compile.
            throw sneakyThrow(e);
        }
    }

    public final int size() { 
        return Unsafe2.unsafe.getIntVolatile(this, BinaryHeap.sizeOffset);
    }

    /**
     * Removes and returns the node at index. It shrinks the size, swaps the last node into the
     * hole, restores order by sifting up or down, then detaches the removed node, which now sits
     * at the old last slot.
     */
    public final HeapNode poll(int index) {
        HeapNode[] stateRefs = this.heap;
        Unsafe2.unsafe.putIntVolatile(this, BinaryHeap.sizeOffset, this.size() - 1);

        // When index equals the new size, the removed node was already last and no reordering is
        // needed. For example, size 3 and poll(2) give size 2, and only slot 2 is cleared.
        if (index < this.size()) {
            this.swap(index, this.size());

            int parentIndex = (index - 1) / 2;

            if (index > 0) {
                HeapNode childNode = stateRefs[index];
                HeapNode parentNode = stateRefs[parentIndex];

                // If the node moved into the hole is smaller than its parent, it can only need to
                // move up, so the sift-down loop is skipped.
                if (childNode.compareTo(parentNode) < 0) {
                    this.swap(index, parentIndex);
                    this.siftUp(parentIndex);

                    HeapNode removed = stateRefs[this.size()];
                    removed.setOwner(null);
                    removed.index = -1;
                    stateRefs[this.size()] = null;
                    return removed;
                }
            }

            // sift down
            int current = index;
            while (true) {
                int leftIdx = current * 2 + 1;
                if (leftIdx >= this.size()) {
                    break;
                }
                int rightIdx = leftIdx + 1;
                int minIdx = leftIdx;

                if (rightIdx < this.size()) {
                    HeapNode rightChild = stateRefs[rightIdx];
                    HeapNode leftChild = stateRefs[leftIdx];
                    // The smaller child is chosen, so after the swap the promoted node stays no
                    // larger than both of its children.
                    if (rightChild.compareTo(leftChild) < 0) {
                        minIdx = rightIdx;
                    }
                }

                HeapNode currentNode = stateRefs[current];
                HeapNode minChild = stateRefs[minIdx];
                // Using <= stops at equal keys, which avoids needless swaps.
                if (currentNode.compareTo(minChild) <= 0) {
                    break;
                }
                this.swap(current, minIdx);
                current = minIdx;
            }
        }

        // The removed node has its owner cleared and its index set to -1, and its slot is nulled
        // so the array no longer refers to it.
        HeapNode state = stateRefs[this.size()];
        state.setOwner(null);
        state.index = -1;
        stateRefs[this.size()] = null;
        return state;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] stateRefs = this.heap;
            int p = (i - 1) / 2;
            HeapNode parentNode = stateRefs[p];
            HeapNode childNode = stateRefs[i];
            // Stops once the parent is no larger than the child, and otherwise swaps the two and
            // continues from the parent slot.
            if (parentNode.compareTo(childNode) <= 0) {
                break;
            }
            this.swap(i, p);
            i = p;
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] stateRefs = this.heap;
        HeapNode x = stateRefs[j];
        HeapNode y = stateRefs[i];
        stateRefs[i] = x;
        stateRefs[j] = y;
        // Both nodes get their index updated after the swap, which keeps node.index valid for
        // later poll calls.
        x.index = i;
        y.index = j;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
