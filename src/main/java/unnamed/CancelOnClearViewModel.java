/*
 * When the view model is cleared, visits every occupied slot of its cancellable map. For each
 * subscription queued there, it cancels and drops the job, then marks the holder's state cancelled
 * and inactive before releasing it. The map is read directly through its hash, entry and control
 * arrays rather than through an iterator.
 */
package unnamed;

public final class CancelOnClearViewModel extends ViewModel {
    public final CancellableMap cancellables;

    public CancelOnClearViewModel() {
        CancellableMap empty = EmptyMaps.EMPTY;
        this.cancellables = new CancellableMap();
    }

    @Override
    public final void onCleared() {
        CancellableMapStorage storage = cancellables;
        int[] hashes = storage.hashes;
        Object[] entries = storage.entries;
        long[] control = storage.control;
        // Control words come in groups of eight slots. With fewer than two words, lastGroup is
        // negative and nothing is visited.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long controlWord = control[group];
                // A group whose control word fails this mask test is skipped whole, without
                // looking at its slots.
                if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each group before the last gets 8 slots and the last gets 7. With lastGroup
                    // 1, group 0 gives 8 and group 1 gives 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of the shifted word is this slot's control byte, and only
                        // values below 128 are treated as live entries.
                        if ((controlWord & 255) < 128) {
                            int entryIndex = (group << 3) + slot;
                            int hash = hashes[entryIndex];
                            MeasureQueue queue = (MeasureQueue) entries[entryIndex];
                            Object[] queueData = queue.items;
                            int queueSize = queue.size;
                            for (int index = 0; index < queueSize; index++) {
                                Subscription subscription = (Subscription) queueData[index];
                                Cancellable cancellable = subscription.job;
                                if (cancellable != null) {
                                    cancellable.cancel();
                                }
                                // The job is cleared even when it was already null, so a second
                                // pass finds nothing left to cancel.
                                subscription.job = null;
                                SymbolDrawable symbolDrawable = subscription.holder.state;
                                CancelState cancelState = (CancelState) symbolDrawable;
                                cancelState.cancelled = true;
                                cancelState.active = false;
                                ((CancelState) symbolDrawable).release();
                            }
                        }
                        controlWord >>= 8;
                    }
                    // A short slot count only happens on the last group, so the scan ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    return;
                } else {
                    group++;
                }
            }
        }
    }
}
