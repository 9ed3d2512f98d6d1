/*
 * Runs a stored suspend function inside a Modifier2 scope through one of two helpers, chosen by
 * kind. Kind 0 uses StringUtils2.runWith and any other kind uses ActionHelper.run. Both always
 * pass changed flags built from 1, whatever the caller supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingFunction2 implements Function2 {
    public final byte kind;
    public final Function2 action;
    public final Modifier scope;

    public DelegatingFunction2(Modifier modifier2, Function2 suspendFunction2, int i, byte b) {
        this.kind = b;
        this.scope = modifier2;
        this.action = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                StringUtils2.runWith(this.scope, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionHelper.run(this.scope, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
