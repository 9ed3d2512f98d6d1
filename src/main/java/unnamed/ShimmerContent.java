/*
 * Composable body that draws a filled tonal icon button, using the stored Function0 as its click
 * handler and a remembered lambda built from tag as its content. The button colors start from the
 * theme's default filled tonal colors, which are built and stored on the color scheme the first
 * time they are missing. They are then copied with the two stored long color values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Color;

public final class ShimmerContent implements Function2 {
    public final Function0 modifier;
    public final long minX;
    public final long maxX;
    public final String tag;

    public ShimmerContent(Function0 modifier, long minX, long maxX, String tag) {
        this.modifier = modifier;
        this.minX = minX;
        this.maxX = maxX;
        this.tag = tag;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        final Composer composer = (Composer) arg1;
        final int flags = (Integer) arg2;
        Composer composerImpl = (Composer) composer;
        // shouldExecute receives the low bit of flags and whether the low two bits differ from 2;
        // when it returns false, the group is skipped.
        if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, (flags & 3) != 2)) {
            Color.Companion.getClass();
            long value = GraphicsBridges.unspecified;
            ColorScheme layout = MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable);
            // The card colors are built once and then cached on the theme object.
            IconButtonColors local = layout.getDefaultFilledTonalIconButtonColorsCached$material3();
            if (local == null) {
                // The defaults come from the SecondaryContainer and OnSecondaryContainer tokens,
                // plus OnSurface at alpha 0.1 and 0.38 for the last two colors.
                local = Material3Bridges.iconButtonColors(
                        ColorSchemeKt.fromToken(layout, ColorSchemeKeyTokens.SecondaryContainer),
                        ColorSchemeKt.fromToken(layout, ColorSchemeKeyTokens.OnSecondaryContainer),
                        AppListBridges.withAlpha(0.1f, ColorSchemeKt.fromToken(layout, ColorSchemeKeyTokens.OnSurface)),
                        AppListBridges.withAlpha(0.38f, ColorSchemeKt.fromToken(layout, ColorSchemeKeyTokens.OnSurface))
                );
                layout.setDefaultFilledTonalIconButtonColorsCached$material3(local);
            }
            // minX and maxX are passed as the first two colors, and the other two are passed as
            // unspecified.
            IconButtonColors brush = Material3Bridges.copy(local, minX, maxX, value, value);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                    756406049, true,
                    new SwitchingComposableLambda(tag, (byte) 12),
                            composerImpl, 54
            );
            // The default mask 46 is binary 101110, which marks parameters 1, 2, 3 and 5 (counting
            // from 0) as defaulted, so the null and false placeholders are not used; onClick,
            // colors and content are taken as passed.
            IconButtonKt.FilledTonalIconButton(modifier, null, false, null, brush, null, (Function2) content, composerImpl, 1572864, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
