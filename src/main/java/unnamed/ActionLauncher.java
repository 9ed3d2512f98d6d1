/*
 * Holds the arguments for one StringResources.launch call and replays them each time g runs with a
 * composer. p2 is not read, and the mode is narrowed to a byte when the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLauncher implements Function2 {
    public final String name;
    public final boolean enabled;
    public final Function0 callback;
    public final Modifier scope;
    public final String label;
    public final byte mode;

    public ActionLauncher(String name, boolean enabled, Function0 callback, Modifier scope, String label, int flags, int mode) {
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
        this.scope = scope;
        this.label = label;
        this.mode = (byte) mode;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags value passed here is always updateChangedFlags(1), whatever was given to the
        // constructor.
        StringResources.launch(this.name, this.enabled, this.callback, this.scope, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.mode);
        return Unit.INSTANCE;
    }
}
