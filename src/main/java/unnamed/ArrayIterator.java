package unnamed;

import java.util.Iterator;

/**
 * Walks a HashTable's slots by index and yields, per kind, a TableEntry view (0), the key (1) or
 * the value (any other kind). The constructor records the table's modCount and calls advance()
 * before the first next(). Each next() checks that count, stores the current index in lastIndex,
 * moves index one past it and calls advance() again before returning.
 */
public final class ArrayIterator extends IteratorBase implements Iterator, IteratorMarker {
    public final int kind;

    public ArrayIterator(HashTable table, int i) {
        super(0);
        this.kind = i;
        this.owner = table;
        // -1 marks that no element has been returned yet; each next() then sets it to the slot it
        // just returned.
        this.lastIndex = -1;
        this.expectedModCount = table.modCount;
        advance();
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (this.kind) {
            case 0:
                checkModCount();
                int i = this.index;
                HashTable table = (HashTable) this.owner;
                // Once index reaches limit there is nothing left, so the error helper is called
                // instead of reading a slot.
                if (i < table.limit) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    result = new TableEntry(table, i);
                    advance();
                } else {
                    CoroutineErrors.throwNoSuchElement();
                }
                return result;
            case 1:
                checkModCount();
                int i2 = this.index;
                HashTable table2 = (HashTable) this.owner;
                if (i2 < table2.limit) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    result = table2.keys[i2];
                    advance();
                } else {
                    CoroutineErrors.throwNoSuchElement();
                }
                return result;
            default:
                checkModCount();
                int i3 = this.index;
                HashTable table3 = (HashTable) this.owner;
                if (i3 < table3.limit) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] values = table3.values;
                    // getClass() is only a null check: it throws NullPointerException if the table
                    // has no values array.
                    values.getClass();
                    result = values[this.lastIndex];
                    advance();
                } else {
                    CoroutineErrors.throwNoSuchElement();
                }
                return result;
        }
    }
}
