/*
 * A deferred call that replays one of two composable functions with stored arguments. kind picks
 * Flags.b or TrafficUiUtils.j, and it also decides how target and owner are cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ThunkAction implements Function2 {
    public final byte kind;
    public final long key;
    public final Object target;
    public final ThunkOwner owner;
    public final int flags;

    public ThunkAction(long j, Object obj, ThunkOwner thunkOwner, int i, byte b) {
        this.kind = b;
        this.key = j;
        this.target = obj;
        this.owner = thunkOwner;
        this.flags = i;
    }

    /**
     * The second argument is only unboxed, so a null throws, and its value is ignored; the stored
     * flags drive the call instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        ThunkOwner thunkOwner = this.owner;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                NodeFactory nodeFactory = (NodeFactory) obj3;
                Action action = (Action) thunkOwner;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before Flags.P, so stored flags 6 become 7, while 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                Flags.b(this.key, nodeFactory, action, composer, changed);
                break;
            default:
                TextStyle textStyle = (TextStyle) obj3;
                Function2 function2 = (Function2) thunkOwner;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                TrafficUiUtils.j(this.key, textStyle, function2, composer2, changed2);
                break;
        }
        return unit;
    }
}
