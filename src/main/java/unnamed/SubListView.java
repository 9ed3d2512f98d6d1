/*
 * Read-only window of size elements over a SourceList, starting at offset; reads add offset to the
 * index.
 */
package unnamed;

import java.util.List;

public final class SubListView extends AbstractList2 {
    public final SourceList source;
    public final int offset;
    public final int size;

    public SubListView(SourceList source, int offset, int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;
        // The range is checked against the source's size before size is computed from it.
        ArrayUtil.checkRange(offset, toIndex, source.getSize());
        this.size = toIndex - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ArrayUtil.checkIndex(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ArrayUtil.checkRange(fromIndex, toIndex, this.size);
        // Nested views point straight at the original source: offset 2 with subList(1, 3) gives a
        // view from 3 to 5 on the source.
        return new SubListView(this.source, fromIndex + this.offset, this.offset + toIndex);
    }
}
