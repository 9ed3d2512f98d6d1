/*
 * Removes a key from a doubly linked list held in a persistent map, where each key maps to a pair
 * of its previous and next keys. DualWifiPolicy.KIND_8 marks a missing neighbour, and the snapshot
 * also holds the first and last keys.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScopedValueStore {
   // Unlinks the key from its neighbours and publishes the new snapshot, retrying until the swap succeeds.
   public static final void removeEntry(ScopedKey scoped) {
      MutableStateFlow flowField;
      StoreSnapshot expected;
      StoreSnapshot next;
      do {
         flowField = ScopedValueHolder.store;
         expected = (StoreSnapshot)flowField.getValue();
         PersistentMap map = expected.entries;
         ValuePair links = (ValuePair)map.get(scoped);
         // An absent key leaves next equal to expected, so the method returns without writing.
         if (links == null) {
            next = expected;
         } else {
            Object scopeId = links.first;
            Object paired = links.second;
            TrieNode node = map.root;
            // A null key hashes as 0. A newRoot equal to the old root means nothing was removed,
            // so the map and its size stay unchanged.
            TrieNode newRoot = map.root.remove(scoped != null ? scoped.hashCode() : 0, 0, scoped);
            PersistentMap newMap;
            if (node != newRoot) {
               if (newRoot == null) {
                  PersistentMap.Companion.getClass();
                  newMap = PersistentMap.EMPTY;
               } else {
                  newMap = new PersistentMap(newRoot, map.size - 1);
               }

               map = newMap;
            }

            DualWifiPolicy none = DualWifiPolicy.KIND_8;
            if (scopeId != none) {
               Object previousLinks = map.get(scopeId);
               // getClass fails with NullPointerException if a neighbour named in a pair is not
               // itself a key in the map.
               previousLinks.getClass();
               ValuePair previousPair = (ValuePair)previousLinks;
               map = map.put(scopeId, new ValuePair(previousPair.first, paired));
            }

            if (paired != none) {
               Object followingLinks = map.get(paired);
               followingLinks.getClass();
               ValuePair followingPair = (ValuePair)followingLinks;
               map = map.put(paired, new ValuePair(scopeId, followingPair.second));
            }

            // Removing the first key makes its successor the new first key. Removing the last key
            // makes its predecessor, still held in scopeId, the new last key.
            Object head = scopeId != none ? expected.leftValue : paired;
            if (paired != none) {
               scopeId = expected.rightValue;
            }

            next = new StoreSnapshot(head, scopeId, map);
         }

         if (expected == next) {
            return;
         }
      } while (!flowField.compareAndSet(expected, next));

   }
}
