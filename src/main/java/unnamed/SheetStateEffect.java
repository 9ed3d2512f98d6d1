/*
 * Runs one of several bottom-sheet actions, chosen by `mode`, against a shared `sheetState`. Most
 * actions launch a `SheetStateBlock` in `scope`, and some attach a completion callback that
 * receives `onHidden`.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SheetStateEffect implements Function0 {
    // Selects which sheet action this callback performs.
    public final byte mode;

    public final SheetState sheetState;

    public final Function0 onHidden;

    public final CoroutineScope scope;

    public SheetStateEffect(SheetState sheetState, Function0 onHidden, CoroutineScope scope) {
        // This constructor always builds the mode 0 action.
        this.mode = 0;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        SheetValue hidden = SheetValue.Hidden;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Ordinal 1 calls `onHidden` directly. Ordinal 2 launches block variant 2, and
                // every other state launches variant 3.
                int ordinal = this.sheetState.getCurrentValue().ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        FileIO.launch(this.scope, null, null, new SheetStateBlock(this.sheetState, null, (byte) 3), 3);
                    } else {
                        FileIO.launch(this.scope, null, null, new SheetStateBlock(this.sheetState, null, (byte) 2), 3);
                    }
                } else {
                    this.onHidden.invoke();
                }
                return unit;
            case 1:
                // This does nothing unless Hidden is one of the anchors; otherwise it launches
                // variant 6, and a listener given `onHidden` runs when that job completes.
                if ((Boolean) this.sheetState.getConfirmValueChange$material3().invoke(hidden)) {
                    FileIO.launch(this.scope, null, null, new SheetStateBlock(this.sheetState, null, (byte) 6), 3).invokeOnCompletion(new SheetStateListener(this.sheetState, this.onHidden, (byte) 1));
                }
                return unit;
            case 2:
                if ((Boolean) this.sheetState.getConfirmValueChange$material3().invoke(hidden)) {
                    FileIO.launch(this.scope, null, null, new SheetStateBlock(this.sheetState, null, (byte) 8), 3).invokeOnCompletion(new SheetStateListener(this.sheetState, this.onHidden, (byte) 2));
                }
                return unit;
            default:
                // Variant 9 runs only from Expanded when a PartiallyExpanded anchor exists.
                // Otherwise variant 10 runs, and its completion triggers an effect holding
                // `onHidden`.
                if (this.sheetState.getCurrentValue() == SheetValue.Expanded && this.sheetState.getHasPartiallyExpandedState()) {
                    FileIO.launch(this.scope, null, null, new SheetStateBlock(this.sheetState, null, (byte) 9), 3);
                } else {
                    FileIO.launch(this.scope, null, null, new SheetStateBlock(this.sheetState, null, (byte) 10), 3).invokeOnCompletion(new ByteSwitchEffect(this.onHidden, (byte) 4));
                }
                return unit;
        }
    }

    /**
     * This constructor sets `mode` explicitly, with the arguments in a different order from the
     * first constructor.
     */
    public SheetStateEffect(SheetState sheetState, CoroutineScope scope, Function0 function0, byte mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onHidden = function0;
    }
}
