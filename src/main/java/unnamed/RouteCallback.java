/*
 * ScreenContentLambda kind 0's add-range chip (RouteCallback kind 4): appends the carrier-grade NAT range
 * 100.64.0.0/10 as a new line of the first range field. Only this kind is called in the tree.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RouteCallback implements Function0 {
    public final MutableState state;
    public final byte kind;

    public RouteCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String text = StringsKt.trim((CharSequence) this.state.getValue()).toString();
        this.state.setValue(text.isEmpty() ? "100.64.0.0/10" : text + "\n100.64.0.0/10");
        return Unit.INSTANCE;
    }
}
