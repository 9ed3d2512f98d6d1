/*
 * Captures every argument of ChannelUiUtils.ModalSheet so the call can be replayed later as a
 * two-argument function. g takes a Composer as its first argument, ignores the second, forwards
 * the stored values unchanged and always returns Unit.a. All fields are final, so every replay
 * uses exactly the values given at construction.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ScenarioContentLambda implements Function2 {

    public final Function0 action;

    public final Modifier modifier;

    public final SheetState transform;

    public final float scale;

    public final boolean enabled;

    public final NodeFactory factory;

    public final long primaryColor;

    public final long secondaryColor;

    public final long tertiaryColor;

    public final Function2 sheetHeader;

    public final Function2 sheetFooter;

    public final ShapeSpec shape;

    public final ComposableLambda content;

    public final int flags;

    /**
     * Stored as a short: the constructor's int is narrowed to its low 16 bits. For example,
     * 0x10003 becomes 3 and 0x8000 becomes -32768.
     */
    public final short flags2;

    public ScenarioContentLambda(
            Function0 action,
            Modifier modifier,
            SheetState transformState,
            float scale,
            boolean enabled,
            NodeFactory factory,
            long primaryColor,
            long secondaryColor,
            long tertiaryColor,
            Function2 sheetHeader,
            Function2 sheetFooter,
            ShapeSpec shape,
            ComposableLambda content,
            int flags,
            int flags2) {
        this.action = action;
        this.modifier = modifier;
        this.transform = transformState;
        this.scale = scale;
        this.enabled = enabled;
        this.factory = factory;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.sheetHeader = sheetHeader;
        this.sheetFooter = sheetFooter;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
        this.flags2 = (short) flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ChannelUiUtils.ModalSheet(
                this.action,
                this.modifier,
                this.transform,
                this.scale,
                this.enabled,
                this.factory,
                this.primaryColor,
                this.secondaryColor,
                this.tertiaryColor,
                this.sheetHeader,
                this.sheetFooter,
                this.shape,
                this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                this.flags2);
        return Unit.INSTANCE;
    }
}
