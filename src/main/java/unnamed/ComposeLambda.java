/*
 * Composable lambda that renders one item through LayoutHelpers.renderItem, using the captured
 * owner, index, column and payload. It ignores the caller's int argument and always passes flags
 * from StateFactory.start(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final ComposeOwner owner;
    public final int index;
    public final int column;
    public final MainScreenActions payload;

    public ComposeLambda(ComposeOwner composeOwner, int i, int i2, MainScreenActions mainScreenActions, int i3) {
        this.owner = composeOwner;
        this.index = i;
        this.column = i2;
        this.payload = mainScreenActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int start = RecomposeScopeImplKt.updateChangedFlags(1);
        LayoutHelpers.renderItem(this.owner, this.index, this.column, this.payload, composer, start);
        return Unit.INSTANCE;
    }
}
