/*
 * Function2 that forwards the stored config, state, item list and callback, plus the Composer
 * passed to invoke, to one of two functions. The kind byte fixed at construction picks which one,
 * and invoke always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionDispatcher2 implements Function2 {
    /**
     * A value of 0 routes invoke to qm.i; every other value routes to ChannelConfigContent.render.
     */
    public final byte kind;
    public final ChannelConfig config;
    public final ConfigState2 state;
    public final List items;
    public final Function0 callback;

    public ActionDispatcher2(ChannelConfig config, ConfigState2 state, List items, Function0 callback, int changed, byte kind) {
        this.kind = kind;
        this.config = config;
        this.state = state;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The second argument must be a non-null Integer, or the cast and getClass
                    // below throw. Its value is only type-checked: the flags passed on come from
                    // updateChangedFlags(1), not from this argument.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    qm.i(this.config, state, items, callback, composer, flags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ChannelConfigContent.render(this.config, state, items, callback, composer, flags);
                    return unit;
                }
        }
    }
}
