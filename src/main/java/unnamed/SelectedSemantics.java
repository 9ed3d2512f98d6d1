/*
 * semantics { selected = selected } (was rg, kind 0): an app row in selection mode tells
 * accessibility whether it is selected.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedSemantics implements Function1 {
    public final byte kind;
    public final boolean selected;

    public SelectedSemantics(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.selected);
        return Unit.INSTANCE;
    }
}
