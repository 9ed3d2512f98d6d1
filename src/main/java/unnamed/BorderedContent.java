/*
 * Composable body that draws content inside a border, shape and padding, under a supplied color
 * and text style. When invoked, it passes the color and text style to TrafficUiUtils.provideStyle
 * and hands border width, shape, paddings and content to a BorderedContentBody lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;

public final class BorderedContent implements Function2 {

    public final long color;
    public final TextStyle textStyle;
    public final float borderWidth;
    public final ContainerShape shape;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ComposableLambda content;

    public BorderedContent(long color, TextStyle textStyle, float borderWidth, ContainerShape shape, float horizontalPadding, float verticalPadding, ComposableLambda content) {
        this.color = color;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide shouldCompose, and the value 2 in those bits makes it
        // false. The else branch then calls X instead of providing the style.
        boolean shouldCompose = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, shouldCompose)) {
            TrafficUiUtils.provideStyle(this.color, this.textStyle, ComposeRuntime.composableLambda(2064547490, new BorderedContentBody(this.borderWidth, this.shape, this.horizontalPadding, this.verticalPadding, this.content), composerImpl), composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
