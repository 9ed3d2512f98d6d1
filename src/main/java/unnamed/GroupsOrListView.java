/*
 * List adapter with two modes, chosen by the constructor. Over a RegexMatchResult it shows group 0
 * through groupCount as strings. Over another list it maps each index through
 * CollectionUtils.reversedIndex and iterates with ReversedIterator. Every override switches on
 * kind, and the casts of source only hold because each constructor pairs its kind with the
 * matching source type.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** List view over either the groups of a regex match (kind 0) or another list (kind 1). */
public final class GroupsOrListView extends AbstractList2 {
    public final byte kind;
    public final Object source;

    public GroupsOrListView(List list) {
        super(0);
        this.kind = 1;
        this.source = list;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // The +1 counts group 0 along with the numbered groups, so a pattern with two
                // groups gives a size of 3.
                return ((RegexMatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // In this mode get only ever returns strings, so any argument that is not a String
                // gets false without a search.
                return !(obj instanceof String) ? false : super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i2) {
        switch (this.kind) {
            case 0: {
                String group = ((RegexMatchResult) this.source).matcher.group(i2);
                // A null group is turned into an empty string, so this mode never yields null.
                return group == null ? "" : group;
            }
            default:
                return ((List) this.source).get(CollectionUtils.reversedIndex(i2, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns -1 for any argument that is not a String, for the same reason as
                // contains.
                return !(obj instanceof String) ? -1 : super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Both iterator methods use ReversedIterator in list mode, so iteration goes
                // through the same mapping as get and does not use the base class iterator.
                return new ReversedIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof String) ? -1 : super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReversedIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    public GroupsOrListView(RegexMatchResult regexMatchResult) {
        super(0);
        this.kind = 0;
        this.source = regexMatchResult;
    }

    @Override
    public ListIterator listIterator(int i2) {
        switch (this.kind) {
            case 1:
                return new ReversedIterator(this, i2);
            default:
                return super.listIterator(i2);
        }
    }
}
