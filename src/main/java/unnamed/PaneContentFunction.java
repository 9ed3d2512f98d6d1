/*
 * Composable lambda that draws pane content held in a State. Kind 0 renders each item of a
 * ComposableList value in index order; any other kind renders a PaneContent's content through
 * PaneRenderer. Both paths read the second argument as an int and call U with its low bit and with
 * whether its low two bits differ from 2. When U returns false, X is called instead of drawing.
 * The lambda always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaneContentFunction implements Function2 {

    public final byte kind;
    public final State content;

    public PaneContentFunction(State content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        State keyPanelState = content;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0: {
                // Example: an int of 2 gives changed false and flag 0, while 3 gives changed true
                // and flag 1.
                boolean changed = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flag, changed)) {
                    // The state's value is cast according to kind, so a kind 0 instance must hold
                    // a ComposableList or a ClassCastException follows; an empty list draws
                    // nothing.
                    ArrayList items = ((ComposableList) keyPanelState.getValue()).items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        ((ComposableItem) items.get(index)).render(0, composerImpl);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flag, changed)) {
                    PaneRenderer.render(((PaneContent) keyPanelState.getValue()).content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
