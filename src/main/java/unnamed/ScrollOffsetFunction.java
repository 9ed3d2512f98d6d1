/*
 * Resolves layout keys to packed sizes and, in mode 0, picks an animation spec for a pair of those
 * sizes. Both paths use the same key lookup. The layout's own key maps to the scroll state's
 * targetOffset, or to the startOffset captured at construction while targetOffset holds the fixed
 * packed value tested here. Any other key maps to the IntSize held by its entry in
 * layoutState.states. Mode 0 then asks the current SpecHolder for a cached item keyed by the two
 * sizes.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollOffsetFunction extends Lambda implements Function1 {
    public final byte mode;
    public final ScrollState state;
    public final long startOffset;

    public ScrollOffsetFunction(ScrollState scrollState, long j, byte b) {
        super(1);
        this.mode = b;
        this.state = scrollState;
        this.startOffset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        long j;
        // Mode 0 expects a KeyPair and returns an animation spec, while every other mode expects a
        // single key and returns an IntSize, so callers must pass the argument type that matches
        // the mode or the cast fails.
        switch (this.mode) {
            case 0:
                KeyPair keyPair = (KeyPair) obj;
                long j2 = 0;
                if (Intrinsics.areEqual(keyPair.getFirst(), this.state.layoutState.getLayoutKey())) {
                    ScrollState scrollState = this.state;
                    long j3 = scrollState.targetOffset;
                    if (IntSize.areEqual(j3, -9223372034707292160L)) {
                        j = this.startOffset;
                    } else {
                        j = scrollState.targetOffset;
                    }
                } else {
                    State hotspotState = (State) this.state.layoutState.states.get(keyPair.getFirst());
                    if (hotspotState != null) {
                        j = ((IntSize) hotspotState.getValue()).packedValue;
                    } else {
                        // A key that is neither the layout key nor present in states resolves to
                        // zero, so an unknown key produces IntSize(0) instead of an error.
                        IntSize.Companion.getClass();
                        j = 0;
                    }
                }
                if (Intrinsics.areEqual(keyPair.getSecond(), this.state.layoutState.getLayoutKey())) {
                    if (IntSize.areEqual(this.state.targetOffset, -9223372034707292160L)) {
                        j2 = this.startOffset;
                    } else {
                        j2 = this.state.targetOffset;
                    }
                } else {
                    State hotspotState2 = (State) this.state.layoutState.states.get(keyPair.getSecond());
                    if (hotspotState2 != null) {
                        j2 = ((IntSize) hotspotState2.getValue()).packedValue;
                    } else {
                        IntSize.Companion.getClass();
                    }
                }
                // When curveState holds null the cache lookup is skipped entirely, and a
                // SpecHolder with no entry for this size pair leads to the same default spring.
                SpecHolder specHolder = (SpecHolder) this.state.curveState.getValue();
                if (specHolder != null) {
                    obj2 = (CachedItem) specHolder.map.lookup(new IntSize(j), new IntSize(j2));
                    if (obj2 != null) {
                        return obj2;
                    }
                }
                // no cached spec for this size pair: fall back to a default spring
                obj2 = EmptyArrays.spring(0.0f, 400.0f, null, 5);
                return obj2;
        }
        long j4;
        Object obj3 = obj;
        // This repeats the key resolution from mode 0 for a single key and wraps the result in a
        // new IntSize.
        if (Intrinsics.areEqual(obj3, this.state.layoutState.getLayoutKey())) {
            ScrollState scrollState2 = this.state;
            long j5 = scrollState2.targetOffset;
            if (IntSize.areEqual(j5, -9223372034707292160L)) {
                j4 = this.startOffset;
            } else {
                j4 = this.state.targetOffset;
            }
        } else {
            State hotspotState3 = (State) this.state.layoutState.states.get(obj3);
            if (hotspotState3 != null) {
                j4 = ((IntSize) hotspotState3.getValue()).packedValue;
            } else {
                IntSize.Companion.getClass();
                j4 = 0;
            }
        }
        return new IntSize(j4);
    }
}
