/*
 * The dual Wi-Fi panel's password prompt's connect (DualWifiPanel.kt): the typed password is
 * cleared, and it goes to the view model's submitPassword only while the prompt is still for this
 * network and the text is not empty. Moved out of EffectAction, an R8 merge of unrelated
 * callbacks, where it was kind 6.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSubmitAction implements Function0 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PasswordSubmitAction(ApplicationHolder holder, WifiScanItem item, MutableState passwordState) {
        this.arg1 = holder;
        this.arg2 = item;
        this.arg3 = passwordState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
                ApplicationHolder holder = (ApplicationHolder) arg1;
                WifiScanItem item = (WifiScanItem) arg2;
                MutableState mutableState = (MutableState) arg3;
                // The stored text is cleared before the check, so it is emptied even when nothing
                // is submitted.
                String string = (String) mutableState.getValue();
                mutableState.setValue("");
                item.getClass();
                string.getClass();
                // Submits only if this item is still the pending password item and the text is
                // non-empty.
                if (Intrinsics.areEqual(holder.pendingPasswordItem.getValue(), item) && string.length() != 0) {
                    holder.submitPassword(item, string);
                }
                return unit;
    }
}
