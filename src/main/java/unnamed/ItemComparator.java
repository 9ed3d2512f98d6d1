/*
 * Orders item keys horizontally within a layout. Each key is reduced to a float: a placement
 * mapped to case 1 gives -1, case 2 gives the float in the upper 32 bits of timer.getSize() plus
 * 1, and a key with no entry or placement uses the x of its snapshot rect's centre. The two
 * derived floats are then compared.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    /**
     * Variant 0 looks up rects by ItemKey.key, and any other value looks them up by ItemKey.id.
     */
    public final byte variant;
    public final ItemLayout layout;
    public final Timer timer;
    public final SnapshotSource snapshot;

    public ItemComparator(ItemLayout itemLayout, Timer timer, SnapshotSource snapshotSource, byte b) {
        this.variant = b;
        this.layout = itemLayout;
        this.timer = timer;
        this.snapshot = snapshotSource;
    }

    // Items without a placement are ordered by the horizontal position of their rect;
    // the two placements put an item before or after all others.
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemLayout layout = this.layout;
        ItemPlacement otherPlacement = null;
        Timer timer = this.timer;
        // f starts at -1, which is already the case-1 value, so the second key's case-1 branch
        // compares against it unchanged.
        float f = -1.0f;
        SnapshotSource snapshot = this.snapshot;
        int result = 0;
        switch (this.variant) {
            case 0: {
                ItemKey itemKey = (ItemKey) obj;
                ItemEntry itemEntry = (ItemEntry) layout.entries.get(itemKey);
                ItemPlacement placement;
                if (itemEntry != null) {
                    placement = itemEntry.placement;
                } else {
                    placement = null;
                }
                int firstCase;
                if (placement == null) {
                    firstCase = -1;
                } else {
                    // The switch map turns the placement's ordinal into a case number. Only 1 and
                    // 2 are handled; any other number reports noWhenBranch and returns 0.
                    firstCase = PlacementOrdinals.$SwitchMap$unnamed$ItemPlacement[placement.ordinal()];
                }
                float f1;
                if (firstCase != -1) {
                    if (firstCase != 1) {
                        if (firstCase != 2) {
                            Logger.noWhenBranch();
                            return result;
                        }
                        // Case 2 sorts last. For example, if the upper float of the size is 400,
                        // the key gets 401, which is beyond any centre at 400 or less.
                        f1 = Float.intBitsToFloat((int) (timer.getSize() >> 32)) + 1.0f;
                    } else {
                        // Case 1 sorts before any centre at 0 or above.
                        f1 = -1.0f;
                    }
                } else {
                    Rect2 rect2 = (Rect2) snapshot.rects.get(itemKey.key);
                    // A key without a rect counts as 0, so it ties with a centre at x 0.
                    f1 = rect2 != null ? Float.intBitsToFloat((int) (rect2.getCenter() >> 32)) : 0.0f;
                }
                Float valueOf = f1;
                ItemKey itemKey2 = (ItemKey) obj2;
                ItemEntry itemEntry2 = (ItemEntry) layout.entries.get(itemKey2);
                if (itemEntry2 != null) {
                    otherPlacement = itemEntry2.placement;
                }
                int secondCase;
                if (otherPlacement == null) {
                    secondCase = -1;
                } else {
                    secondCase = PlacementOrdinals.$SwitchMap$unnamed$ItemPlacement[otherPlacement.ordinal()];
                }
                if (secondCase == -1) {
                    Rect2 rect22 = (Rect2) snapshot.rects.get(itemKey2.key);
                    if (rect22 != null) {
                        f = Float.intBitsToFloat((int) (rect22.getCenter() >> 32));
                    } else {
                        f = 0.0f;
                    }
                    // Both keys have no placement: their rect centres are compared, for example
                    // 120 against 80, or 0 where a rect is missing.
                    return ComparisonsKt.compareValues(valueOf, f);
                }
                if (secondCase == 1) {
                    return ComparisonsKt.compareValues(valueOf, f);
                }
                if (secondCase == 2) {
                    f = Float.intBitsToFloat((int) (timer.getSize() >> 32)) + 1.0f;
                    return ComparisonsKt.compareValues(valueOf, f);
                }
                Logger.noWhenBranch();
                return result;
            }
            // Same steps as variant 0, except that rects are looked up by the key's id.
            default: {
                ItemKey itemKey = (ItemKey) obj;
                ItemEntry itemEntry = (ItemEntry) layout.entries.get(itemKey);
                ItemPlacement placement;
                if (itemEntry != null) {
                    placement = itemEntry.placement;
                } else {
                    placement = null;
                }
                int firstCase;
                if (placement == null) {
                    firstCase = -1;
                } else {
                    firstCase = PlacementOrdinals.$SwitchMap$unnamed$ItemPlacement[placement.ordinal()];
                }
                float f1;
                if (firstCase != -1) {
                    if (firstCase != 1) {
                        if (firstCase != 2) {
                            Logger.noWhenBranch();
                            return result;
                        }
                        f1 = Float.intBitsToFloat((int) (timer.getSize() >> 32)) + 1.0f;
                    } else {
                        f1 = -1.0f;
                    }
                } else {
                    // The id, not the key field, selects the rect in this variant.
                    Rect2 rect2 = (Rect2) snapshot.rects.get(itemKey.id);
                    f1 = rect2 != null ? Float.intBitsToFloat((int) (rect2.getCenter() >> 32)) : 0.0f;
                }
                Float valueOf = f1;
                ItemKey itemKey2 = (ItemKey) obj2;
                ItemEntry itemEntry2 = (ItemEntry) layout.entries.get(itemKey2);
                if (itemEntry2 != null) {
                    otherPlacement = itemEntry2.placement;
                }
                int secondCase;
                if (otherPlacement == null) {
                    secondCase = -1;
                } else {
                    secondCase = PlacementOrdinals.$SwitchMap$unnamed$ItemPlacement[otherPlacement.ordinal()];
                }
                if (secondCase == -1) {
                    Rect2 rect22 = (Rect2) snapshot.rects.get(itemKey2.id);
                    if (rect22 != null) {
                        f = Float.intBitsToFloat((int) (rect22.getCenter() >> 32));
                    } else {
                        f = 0.0f;
                    }
                    return ComparisonsKt.compareValues(valueOf, f);
                }
                if (secondCase == 1) {
                    return ComparisonsKt.compareValues(valueOf, f);
                }
                if (secondCase == 2) {
                    f = Float.intBitsToFloat((int) (timer.getSize() >> 32)) + 1.0f;
                    return ComparisonsKt.compareValues(valueOf, f);
                }
                Logger.noWhenBranch();
                return result;
            }
        }
    }
}
