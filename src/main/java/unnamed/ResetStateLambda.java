/*
 * One Function0 class with two behaviours picked by kind: 0 returns the captured TransformState,
 * and any other value resets that state's flags, tint, scale, history, origin and offset, then
 * returns Unit.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Color;

public final class ResetStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final TransformState state;

    public ResetStateLambda(TransformState transformState, int kind) {
        super(0);
        this.kind = kind;
        this.state = transformState;
    }

    @Override
    public final Object invoke() {

        Object result;
        int kind = this.kind;
        TransformState state = this.state;
        switch (kind) {
            case 0:
                result = state;
                return result;

            default:
                // All flags are cleared first, the active flag, the interacting state and the four
                // gesture flags, and only then are tint, scale, history, origin and offset set
                // back to their defaults.
                state.active.setValue(Boolean.FALSE);
                state.setInteracting(false);
                GestureFlags gestureFlags = state.gestureFlags;
                gestureFlags.tapActive.setValue(Boolean.FALSE);
                gestureFlags.dragActive.setValue(Boolean.FALSE);
                gestureFlags.zoomActive.setValue(Boolean.FALSE);
                gestureFlags.rotateActive.setValue(Boolean.FALSE);
                Color.Companion.getClass();
                state.tint = ColorValues.unspecified;
                state.scaleX = 1.0f;
                state.scaleY = 1.0f;
                HistoryBuffer history = state.history;
                if (history != null) {
                    HistoryEntry[] entries = history.entries;
                    // Nulling the slots drops references to old entries while the array keeps its
                    // length for reuse; size 0 marks it empty. A null history is skipped.
                    Arrays.fill(entries, 0, entries.length, null);
                    history.size = 0;
                }
                OriginValues.Companion.getClass();
                state.origin = OriginValues.center;
                OffsetValues.Companion.getClass();
                state.offset = 0L;
                result = Unit.INSTANCE;
                return result;
        }
    }
}
