/*
 * Snapshot record for a cached value. It stores the value, a hash of the state items it depends
 * on, and the snapshot stamp and count of its last validation. validateAndUpdate reads the stamp
 * under GlobalSnapshotManager.lock and calls computeHash only when the snapshot moved. computeHash
 * walks the slots table group by group, mixing in identities of the records the dependencies
 * resolve to in the given snapshot. It brackets that walk with onStart and onDone calls on the
 * derived-state observers.
 */
package unnamed;

public final class CacheEntry extends ReusableNode {
   public static final CacheEntryCompanion Companion = new CacheEntryCompanion();
   // Marks an entry whose value has not been computed yet.
   public static final Object sentinel = new Object();
   /**
    * Dependency hash saved alongside cachedValue; validateAndUpdate compares it with a fresh
    * computeHash result to detect changed dependencies.
    */
   public int cachedHash;
   public Object cachedValue;
   /**
    * lastCount and lastStamp record the snapshot this entry was last validated against; a mismatch
    * in either makes validateAndUpdate recompute the hash.
    */
   public int lastCount;
   public long lastStamp;
   /**
    * Maps each StateItem to an int; the outer walk in computeHash mixes in only keys whose value
    * is 1.
    */
   public ObjectIntTable slots;

   public CacheEntry(long id) {
      super(id);
      this.slots = ConstantHolder.emptyTable;
      // Starting at the sentinel makes validateAndUpdate return false until a value is stored.
      this.cachedValue = sentinel;
   }

   /**
    * Copies slots, value and hash but not lastStamp or lastCount, so the copy keeps its own
    * validation stamp.
    */
   @Override
   public final void copyFrom(ReusableNode node) {
      CacheEntry other = (CacheEntry)node;
      this.slots = other.slots;
      this.cachedValue = other.cachedValue;
      this.cachedHash = other.cachedHash;
   }

   /**
    * Returns 7 for an empty table. Otherwise it starts at 7 and, for each occupied slot with value
    * 1, applies hash*31 + identityHashCode(record), then *31 + Long.hashCode(record.id).
    */
   public final int computeHash(StateRecordHolder holder, SnapshotView snapshot) {
      ObjectIntTable slots;
      // Only the table reference is read under the lock; the walk then runs on that table without
      // holding it.
      synchronized(GlobalSnapshotManager.lock) {
         slots = this.slots;
      }

      int hash = 7;
      if (slots.size != 0) {
         ObserverSet observers = SnapshotState2.derivedStateObservers();
         Object[] startItems = observers.items;
         int startCount = observers.size;

         // All observers get onStart before the walk; the finally block calls onDone, so the calls
         // pair up even on an exception or the early return.
         for(int index = 0; index < startCount; ++index) {
            ((Observer)startItems[index]).onStart();
         }

         try {
            Object[] keys = slots.keys;
            int[] values = slots.values;
            long[] controlBytes = slots.controlBytes;
            // One control word covers 8 slots and the final word is never read. With fewer than
            // two words the loop is skipped and the hash stays 7.
            int lastGroup = controlBytes.length - 2;
            if (lastGroup >= 0) {
               hash = 7;
               int group = 0;

               while(true) {
                  long word = controlBytes[group];
                  // Skip groups in which no slot is occupied.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Evaluates to 8 while group < lastGroup and 7 on the last group. For
                     // example, with lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotsInGroup; ++slot) {
                        // A low byte below 128 marks an occupied slot; shifting the word right by
                        // 8 after each slot brings the next slot's byte down.
                        if ((word & 0xffL) < 128L) {
                           int position = (group << 3) + slot;
                           Object key = keys[position];
                           int dependency = values[position];
                           StateItem item = (StateItem)key;
                           if (dependency == 1) {
                              ReusableNode record;
                              // A nested holder is resolved to its record for this snapshot, and
                              // that record's own slot keys are mixed in too, so a different
                              // dependency set there changes this hash.
                              if (item instanceof StateRecordHolder) {
                                 StateRecordHolder nested = (StateRecordHolder)item;
                                 CacheEntry entry = nested.resolveRecord((CacheEntry)GlobalSnapshotManager.readRecord(nested.records, snapshot), snapshot, false, nested.calculation);
                                 record = entry;
                                 ObjectIntTable nestedSlots = entry.slots;
                                 Object[] nestedKeys = nestedSlots.keys;
                                 long[] nestedControlBytes = nestedSlots.controlBytes;
                                 int nestedLastGroup = nestedControlBytes.length - 2;
                                 if (nestedLastGroup >= 0) {
                                    int nestedGroup = 0;

                                    while(true) {
                                       long nestedWord = nestedControlBytes[nestedGroup];
                                       if ((~nestedWord << 7 & nestedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                          int nestedSlotsInGroup = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);

                                          for(int nestedSlot = 0; nestedSlot < nestedSlotsInGroup; ++nestedSlot) {
                                             // Unlike the outer walk, nested keys are mixed in
                                             // whatever their int value.
                                             if ((nestedWord & 0xffL) < 128L) {
                                                hash = hash * 31 + System.identityHashCode((StateItem)nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                             }

                                             nestedWord >>= 8;
                                          }

                                          if (nestedSlotsInGroup != 8) {
                                             break;
                                          }
                                       }

                                       if (nestedGroup == nestedLastGroup) {
                                          break;
                                       }

                                       ++nestedGroup;
                                    }
                                 }
                              } else {
                                 // A plain item contributes the record that is readable in this
                                 // snapshot, starting from its first record.
                                 record = GlobalSnapshotManager.readRecord(item.firstRecord(), snapshot);
                              }

                              hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                           }
                        }

                        word >>= 8;
                     }

                     // A group with fewer than 8 slots is the last one, so the hash returns here;
                     // the finally block still runs onDone.
                     if (slotsInGroup != 8) {
                        return hash;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }
         } finally {
            Object[] doneItems = observers.items;
            int doneCount = observers.size;

            for(int index = 0; index < doneCount; ++index) {
               ((Observer)doneItems[index]).onDone();
            }

         }

         return hash;
      }

      // An empty table returns 7 without notifying any observer.
      return 7;
   }

   /**
    * Returns false when no value is stored yet, or when the snapshot stamp or count moved and the
    * recomputed hash differs from cachedHash; otherwise returns true.
    */
   public final boolean validateAndUpdate(StateRecordHolder holder, SnapshotView snapshot) {
      Object lock = GlobalSnapshotManager.lock;
      boolean valid;
      boolean changed;
      synchronized(lock) {
         long stamp = this.lastStamp;
         long currentStamp = snapshot.getStamp();
         valid = true;
         // True if either value differs from the stored pair; for example, the same stamp with
         // count 3 against a stored 2 counts as changed.
         changed = !(stamp == currentStamp && this.lastCount == snapshot.getCount());
      }

      // Short-circuit evaluation runs computeHash only when changed is true, so an unmoved
      // snapshot skips the table walk.
      if (this.cachedValue == sentinel || changed && this.cachedHash != this.computeHash(holder, snapshot)) {
         valid = false;
      }

      // The stored stamp and count advance only while the entry is valid, so an invalid entry is
      // rechecked on later calls.
      if (valid && changed) {
         synchronized(lock) {
            this.lastStamp = snapshot.getStamp();
            this.lastCount = snapshot.getCount();
         }

         return valid;
      }

      return valid;
   }
}
