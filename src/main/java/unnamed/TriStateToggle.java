/*
 * Toggle element whose semantics report the current three-way state, a toggle role, an autofill
 * toggle value and a click action.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function0;

public final class TriStateToggle extends ProximityMatcher {
    public ToggleState state;

    public TriStateToggle(ToggleStyle toggleStyle, ToggleLayout toggleLayout, boolean enabled, boolean focusable, String label, ToggleColors toggleColors, Function0 onClick) {
        super(toggleStyle, toggleLayout, enabled, focusable, label, toggleColors, onClick);
    }

    @Override
    public final void applySemantics(Builder builder) {
        Resources2.setToggleState(builder, this.state);
        RoleHolder.Companion.getClass();
        Resources2.setRole(builder, RoleCompanion.toggleRole);
        ToggleCompanion toggleCompanion = ToggleStateHolder.Companion;
        // Autofill gets true only for the On state, so a two-way value stands for
        // the three-way state.
        boolean checked = this.state == ToggleState.On;
        Resources2.setAutofill(builder, new AutofillValueHolder(AutofillValue.forToggle(checked)));
        Resources2.setOnClick(builder, new AutofillToggleHandler(builder, (byte) 2));
    }
}
