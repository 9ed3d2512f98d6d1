/*
 * Collects, in child order, the values of a tree node's children that pass a predicate, and keeps
 * the node's owner.
 */
package unnamed;

import java.util.List;

public final class FilteredChildren {
    public final Owner owner;
    public final ResultBuilder result;

    public FilteredChildren(TreeNode source, Predicate predicate) {
        this.owner = source.owner;
        List children = TreeNode.children(4, source);
        int count = children.size();
        // The capacity is the full child count, an upper bound on how many values can pass.
        this.result = new ResultBuilder(count);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (predicate.test(child.value)) {
                this.result.add(child.value);
            }
        }
    }
}
