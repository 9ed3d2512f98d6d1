/*
 * Stores the arguments of one of two Card renderers and replays them with a Composer. Kind 0 calls
 * renderFlag and any other kind calls renderChannel. first and second are kept as Object and cast
 * per kind, so the constructor must get types that match the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaDispatcher extends Lambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Modifier scope;
    public final ExtensionMarker parent;
    public final Object second;
    public final ComposableLambda content;
    public final int changedFlags;

    /**
     * For kind 0, first must be a Boolean and second a String. For any other kind they must be a
     * ChannelInfo and a Function1, or invoke throws ClassCastException.
     */
    public ComposeLambdaDispatcher(Object first, Modifier modifier2, ExtensionMarker extensionMarker, Object second, ComposableLambda content, int i, byte b) {
        super(2);
        this.kind = b;
        this.first = first;
        this.scope = modifier2;
        this.parent = extensionMarker;
        this.second = second;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Card.renderFlag((Boolean) this.first, this.scope, this.parent, (String) this.second, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Card.renderChannel((ChannelInfo) this.first, this.scope, this.parent, (Function1) this.second, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
