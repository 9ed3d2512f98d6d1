/*
 * Renders one slot of a list or a row of tool icons, chosen by the kind byte that the constructors
 * set. Kinds 0 to 2 each look up the slot holding the global index, turn that index into a
 * slot-local one and pass it to the slot's content or emitter. Any other kind walks
 * ToolsScreensKt.toolItems and renders one PrefPairs entry per tool, with the tool at the stored
 * index marked selected. In every kind, g draws nothing when composerImpl.U returns false; it
 * calls X instead.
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

    /**
     * Always sets kind 3, which no case label matches, so g takes the default tool-row branch and
     * payload must be a ContentLambda6.
     */
    public ContentLambda(int index, Function1 onSelect) {
        this.kind = (byte) 3;
        this.index = index;
        this.payload = onSelect;
    }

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
            case 2: {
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
            default: {
                Function1 onSelect = (Function1) payload;
                Composer composer = (Composer)p1;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = (Composer)composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flags, changed)) {
                    c32 marker = r40.a;
                    Iterator iterator = ToolsScreensKt.toolItems.iterator();
                    // Position counts the tools in iteration order and is compared to the stored
                    // index to pick the selected tool.
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextPosition = position + 1;
                        // Position can only be negative after int overflow on a very long list;
                        // that branch calls qm.B0 and never reaches the render call.
                        if (position < 0) {
                            qm.B0();
                            throw null;
                        }
                        ToolIcon toolIcon = (ToolIcon) item;
                        boolean selected = index == position;
                        // The non-short-circuit | makes sure both f and d run on every pass, even
                        // when the first already reports a change.
                        boolean callbackChanged = composerImpl.changed(onSelect) | composerImpl.changed(position);
                        Object callback = composerImpl.rememberedValue();
                        // Reuse the remembered selection callback unless its inputs changed.
                        if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                            callback = new IndexedCallback(onSelect, position, (byte) 0);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // Each row gets two content lambdas built from the same toolIcon, and only
                        // the first of them also receives the selected flag.
                        PrefPairs.render(selected, (Function0) callback, ComposeRuntime.composableLambda(1804416173, new SimpleComposeLambda(toolIcon, selected, (byte) 0), composerImpl), ComposeRuntime.composableLambda(-151730740, new ToolDetailContent(toolIcon, (byte) 6), composerImpl), null, false, null, composerImpl, 3456);
                        position = nextPosition;
                    }
                    c32 endMarker = r40.a;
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
