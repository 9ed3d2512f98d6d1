/*
 * The bottom bar's items (moved out of ContentLambda, an R8 merge of slot renderers, where it was the
 * last kind): one navigation bar item per tab of MainNavigation.toolItems, the one at the stored index
 * selected; choosing one calls onSelect with its position.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;

public final class NavBarItems implements Function3 {
    public final int index;
    public final Object payload;

    public NavBarItems(int index, Function1 onSelect) {
        this.index = index;
        this.payload = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        RowScope rowScope = (RowScope) scope;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        int index = this.index;
            Function1 onSelect = (Function1) payload;
            Composer composer = (Composer)p1;
            int intValue = (Integer) p2;
            boolean changed = (intValue & 3) != 2;
            int flags = intValue & 1;
            Composer composerImpl = (Composer)composer;
            if (ComposeRuntime.shouldExecute(composerImpl, flags, changed)) {
                Iterator iterator = MainNavigation.toolItems.iterator();
                // Position counts the tools in iteration order and is compared to the stored
                // index to pick the selected tool.
                int position = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextPosition = position + 1;
                    // Position can only be negative after int overflow on a very long list;
                    // that branch calls throwIndexOverflow and never reaches the render call.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ToolItem toolIcon = (ToolItem) item;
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
                    SharedUi.navigationBarItem(rowScope, selected, (Function0) callback, (Function2) ComposeRuntime.composableLambda(1804416173, new SimpleComposeLambda(toolIcon, selected, (byte) 0), composerImpl), (Function2) ComposeRuntime.composableLambda(-151730740, new ToolDetailContent(toolIcon, (byte) 6), composerImpl), null, false, composerImpl, 3456);
                    position = nextPosition;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
    }
}
