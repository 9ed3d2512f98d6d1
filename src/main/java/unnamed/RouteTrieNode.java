/*
 * Trie node keyed by the ints a MatchResult gives through keyAt, with its children held in a
 * SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public final class RouteTrieNode {
    public MatchResult value;
    public final SparseArray children;

    public RouteTrieNode(int capacity) {
        children = new SparseArray(capacity);
    }

    /**
     * Walks keys i through i2, creating missing children, and stores matchResult on the node for
     * key i2. For example, insert(m, 0, 2) builds a path through keyAt(0), keyAt(1) and keyAt(2),
     * and overwrites any earlier value at the last node.
     */
    public final void insert(MatchResult matchResult, int i, int i2) {
        int key = matchResult.keyAt(i);
        SparseArray sparseArray = this.children;
        RouteTrieNode routeTrieNode = (RouteTrieNode) sparseArray.get(key);
        if (routeTrieNode == null) {
            routeTrieNode = new RouteTrieNode(1);
            sparseArray.put(matchResult.keyAt(i), routeTrieNode);
        }
        if (i2 > i) {
            routeTrieNode.insert(matchResult, i + 1, i2);
        } else {
            routeTrieNode.value = matchResult;
        }
    }
}
