/*
 * Renders one slot of a list, chosen by the kind byte that the constructor sets. Kinds 0 to 2 each
 * look up the slot holding the global index, turn that index into a slot-local one and pass it to
 * the slot's content or emitter. (The row of tab icons that was the last kind is NavBarItems.) In
 * every kind, g draws nothing when composerImpl.U returns false; it calls X instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Iterator;

public final class ContentLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final Object payload;


    @Override // unnamed.bw0
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int index = this.index;
        boolean fallback = false;
        switch (kind) {
            case 0: {
                ItemHolder itemHolder = (ItemHolder) payload;
                Composer composer = (Composer)p1;
                int intValue = (Integer) p2;
                // changed is true unless the low two bits of p2 equal 2; for example, 6 gives 2,
                // so changed is false, and 7 gives 3, so changed is true.
                boolean changed = (intValue & 3) != 2 ? true : fallback;
                int flags = intValue & 1;
                Composer composerImpl = (Composer)composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags, changed)) {
                    c32 marker = r40.a;
                    Slot slot = itemHolder.b.b.b(index);
                    // The slot covers a run of global indices that starts at its offset, so index
                    // 7 in a slot with offset 5 reaches the content as local index 2.
                    int localIndex = index - slot.offset;
                    ComposableLambda content = ((ListSlotWrapper) slot.c).content;
                    Integer boxedIndex = localIndex;
                    Integer changedFlags = 6;
                    content.invoke(ListItemScope.INSTANCE, boxedIndex, composerImpl, changedFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemProvider itemProvider = (ItemProvider) payload;
                Composer composer = (Composer)p1;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = (Composer)composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags, changed)) {
                    c32 marker = r40.a;
                    Slot slot = itemProvider.items.a.b(index);
                    // Same global-to-local step as kind 0, but the emitter gets
                    // itemProvider.target as its first argument and 0 as its flags.
                    int localIndex = index - slot.offset;
                    ((SlotWrapper2) slot.c).emitter.m(itemProvider.target, localIndex, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Holder2 holder = (Holder2) payload;
                Composer composer = (Composer)p1;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = (Composer)composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags, changed)) {
                    c32 marker = r40.a;
                    // The slot list comes from holder.b.L(), not from a stored field, so it is
                    // read again on each call.
                    Slot slot = holder.b.L().b(index);
                    int localIndex = index - slot.offset;
                    Emitter emitter = ((SlotWrapper3) slot.c).emitter;
                    Integer boxedIndex = localIndex;
                    Integer changedFlags = 0;
                    emitter.emit(ContentKeys2.KEY, boxedIndex, composerImpl, changedFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The payload is cast by kind in g: 0 needs an ItemHolder, 1 an ItemProvider, 2 a Holder2. A
     * mismatch throws ClassCastException on the first call.
     */
    public ContentLambda(ItemLambda provider, int index, byte kind) {
        this.kind = kind;
        this.payload = provider;
        this.index = index;
    }
}
