package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final Function1 content;

    public final LongQuad colors;

    public final PanelSpec spec;

    public final NodeFactory factory;

    public final ComposableLambda body;

    public final int flags;

    public final int flags2;

    public SectionContentLambda(
            Modifier modifier,
            boolean enabled,
            Function1 contentLambda6,
            LongQuad longQuad,
            PanelSpec panelSpec,
            NodeFactory factory,
            ComposableLambda body,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = contentLambda6;
        this.colors = longQuad;
        this.spec = panelSpec;
        this.factory = factory;
        this.body = body;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ChannelUiUtils.AnimatedPanel(
                this.modifier,
                this.enabled,
                this.content,
                this.colors,
                this.spec,
                this.factory,
                this.body,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.flags2));
        return Unit.INSTANCE;
    }
}
