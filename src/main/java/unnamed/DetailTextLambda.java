/*
 * Composable lambda that draws either a label or an icon from the same resource id, chosen by
 * kind. Kind 0 loads the string and renders it with 7-by-3 padding in the label style, copied with
 * FontWeightSpec.selectedWeight. Any other kind loads a painter and draws it as an icon. enabled
 * only chooses the colour, read from the Holder that j returns for localTypography. When U returns
 * false for the argument flags, X is called instead of drawing.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;

public final class DetailTextLambda implements Function2 {

    public final byte kind;
    public final int resId;
    public final boolean enabled;

    /**
     * Parameters arrive as resource id, enabled, kind, which differs from the field order, so
     * callers pass the byte last.
     */
    public DetailTextLambda(int i, boolean z, byte b) {
        this.kind = b;
        this.resId = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        boolean z = enabled;
        int i2 = resId;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flag = 1 & intValue;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, flag, changed)) {
                    String text = StringResources_androidKt.stringResource(i2, composerImpl, 0);
                    Modifier modifier = AppListBridges.padding(Modifier.Companion, 7.0f, 3.0f);
                    CompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                    TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getLabelMedium();
                    FontWeight.Companion.getClass();
                    TextStyle a = TextBridges.copy(baseStyle, 0L, 0L, FontWeightSpec.selectedWeight, null, 0L, 0L, null, null, 16777211);
                    long j2;
                    // The label uses emphasis when enabled and muted otherwise; each branch opens
                    // with d0 using its own constant and ends with q(false) before the colour is
                    // used.
                    if (z) {
                        composerImpl.startReplaceGroup(862159366);
                        j2 = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(862281413);
                        j2 = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, MaterialTheme.$stable));
                        composerImpl.endReplaceGroup();
                    }
                    TextBridges.text(text, modifier, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, a, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                int flag2 = 1 & intValue2;
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeRuntime.shouldExecute(composerImpl2, flag2, changed2)) {
                    // Here resId is resolved as a drawable, while kind 0 resolves it as a string,
                    // so the resource type must match the kind.
                    Painter painter = PainterResources_androidKt.painterResource(i2, composerImpl2, 0);
                    long j4;
                    // The icon uses muted when enabled is true and accent otherwise, the reverse
                    // of the label's emphasis/muted choice.
                    if (z) {
                        composerImpl2.startReplaceGroup(917325950);
                        j4 = AppListBridges.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable));
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(917328113);
                        j4 = AppListBridges.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable));
                        composerImpl2.endReplaceGroup();
                    }
                    SharedUi.icon(painter, null, null, j4, composerImpl2, 56, 4);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
