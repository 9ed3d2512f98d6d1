/*
 * The overrides editor's dismiss request (back, outside), standing in for StateAwareSupplier kind 1 (a
 * merged class whose kind 0 stays out): a selection in progress ends first (the flag reset, the
 * selected set emptied); otherwise the editor closes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EditorDismissRequest implements Function0 {
    private final Function0 close;
    private final MutableState selecting;
    private final MutableState selected;

    public EditorDismissRequest(Function0 close, MutableState selecting, MutableState selected) {
        this.close = close;
        this.selecting = selecting;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        if ((Boolean) selecting.getValue()) {
            selecting.setValue(Boolean.FALSE);
            selected.setValue(EmptySet.INSTANCE);
        } else {
            close.invoke();
        }
        return Unit.INSTANCE;
    }
}
