/*
 * Mutable builder over a persistent hash trie. Each edit replaces the root held in node, passing
 * the builder itself so the trie can report displaced values and size changes. readSnapshot turns
 * the current trie into a HashTrieMap and reuses the previous one when nothing changed. Whenever a
 * new snapshot map is created, a fresh MutationOwner replaces the old one.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class HashTrieMapBuilder extends AbstractMap implements Map, MutableMapMarker {
   /**
    * Reset to null before put and remove and returned afterwards; the trie receives the builder
    * and fills in any displaced value, so null means the key was absent.
    */
   public Object oldValue;
   /**
    * Incremented by every updateSize call, including calls that leave size unchanged.
    */
   public int modCount;
   public HashTrieMap root;
   public MutationOwner mutability;
   public HashTrieNode node;
   public int size;

   public HashTrieMapBuilder(HashTrieMap root) {
      this.root = root;
      this.mutability = new MutationOwner((byte) 3);
      this.node = root.node;
      this.size = root.size;
   }

   public HashTrieMap readSnapshot() {
      HashTrieNode node = this.node;
      HashTrieMap root = this.root;
      // A new map is only created when the trie changed since the last snapshot
      if (node != root.node) {
         this.mutability = new MutationOwner((byte) 3);
         root = new HashTrieMap(this.node, this.size);
      }

      this.root = root;
      return root;
   }

   public HashTrieMap build() {
      return this.readSnapshot();
   }

   public final void updateSize(int size) {
      this.size = size;
      this.modCount++;
   }

   @Override
   public final void clear() {
      this.node = HashTrieNode.EMPTY;
      this.updateSize(0);
   }

   @Override
   public boolean containsKey(Object key) {
      // Null keys hash to 0, and every lookup starts at trie depth 0.
      return this.node.containsKey(key != null ? key.hashCode() : 0, 0, key);
   }

   @Override
   public final Set entrySet() {
      return new BuilderSetView(this, (byte) 0);
   }

   @Override
   public Object get(Object key) {
      return this.node.get(key != null ? key.hashCode() : 0, 0, key);
   }

   @Override
   public final Set keySet() {
      return new BuilderSetView(this, (byte) 1);
   }

   @Override
   public final Object put(Object key, Object value) {
      this.oldValue = null;
      // The trie may return a new root, so node is always reassigned.
      this.node = this.node.put(key != null ? key.hashCode() : 0, key, value, 0, this);
      return this.oldValue;
   }

   @Override
   public final void putAll(Map from) {
      HashTrieMap source = null;
      HashTrieMap map;
      // Fast path for trie-backed sources: another builder is snapshotted first, then both tries
      // are merged node by node.
      if (from instanceof HashTrieMap) {
         map = (HashTrieMap) from;
      } else {
         map = null;
      }

      if (map == null) {
         HashTrieMapBuilder builder;
         if (from instanceof HashTrieMapBuilder) {
            builder = (HashTrieMapBuilder) from;
         } else {
            builder = null;
         }

         if (builder != null) {
            source = builder.readSnapshot();
         }
      } else {
         source = map;
      }

      if (source != null) {
         CountHolder counter = new CountHolder();
         counter.count = 0;
         int size = this.size;
         this.node = this.node.putAll(source.node, 0, counter, this);
         // counter holds the number of keys present in both maps, so the size is source plus old
         // minus overlaps, e.g. 5 existing and 3 incoming with 1 shared gives 7.
         int newSize = source.size + size - counter.count;
         if (size != newSize) {
            this.updateSize(newSize);
         }
         return;
      }

      // Any other map falls back to AbstractMap.putAll, which calls put per entry.
      super.putAll(from);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int size = this.size;
      // A null result means the trie became empty, so EMPTY is stored; whether anything was
      // removed is judged by the size changing, which the trie reports through the builder.
      HashTrieNode node = this.node.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
      if (node == null) {
         node = HashTrieNode.EMPTY;
      }

      this.node = node;
      return size != this.size;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Collection values() {
      return new BuilderValues(this, (byte) 1);
   }

   @Override
   public Object remove(Object key) {
      this.oldValue = null;
      HashTrieNode node = this.node.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
      if (node == null) {
         node = HashTrieNode.EMPTY;
      }

      this.node = node;
      return this.oldValue;
   }
}
