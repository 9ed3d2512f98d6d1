/*
 * A `LinkedListNode` subclass whose only behaviour is printing itself as `<Head>`.
 */
package unnamed;

public final class HeadItem extends LinkedListNode {
    public HeadItem() {
        super();
    }

    @Override
    public final String toString() {
        return "<Head>";
    }
}
