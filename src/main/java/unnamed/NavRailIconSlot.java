/*
 * The navigation rail's items: one rail item per tab of MainNavigation.toolItems, the one at the selected
 * index selected; labels always show on the full rail, only under the selected tab on the compact one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavRailIconSlot implements Function3 {
    public final boolean compact;
    public final int selectedIndex;
    public final Function1 onSelect;

    public NavRailIconSlot(boolean compact, int selectedIndex, Function1 onSelect) {
        this.compact = compact;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            int position = 0;
            for (ToolItem item : MainNavigation.toolItems) {
                boolean selected = selectedIndex == position;
                boolean callbackChanged = composer.changed(onSelect) | composer.changed(position);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                    callback = new IndexedCallback(onSelect, position, (byte) 0);
                    composer.updateRememberedValue(callback);
                }
                SharedUi.navigationRailItem(selected, (Function0) callback,
                        (Function2) ComposeRuntime.composableLambda(1804416173, new SimpleComposeLambda(item, selected, (byte) 0), composer),
                        (Function2) ComposeRuntime.composableLambda(-151730740, new ToolDetailContent(item, (byte) 6), composer), !compact, composer, 0);
                position++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
