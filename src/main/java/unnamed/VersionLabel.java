/*
 * The ABOUT section's version label (DispatchingLambda kind 5, moved): "v<versionName> (<versionCode>)" in a monospace,
 * emphasised small style, padded 8 by 4.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VersionLabel implements Function2 {
    /** The version code, printed as a number. */
    public final long color;
    public final String text;

    public VersionLabel(long versionCode, String versionName) {
        this.color = versionCode;
        this.text = versionName;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer6 = (Composer) o1;
        int bits5 = ((Integer) o2).intValue();
        if (ComposeRuntime.shouldExecute(composer6, bits5 & 1, (bits5 & 3) != 2)) {
            // Example: text "1.2" and color 34 give "v1.2 (34)", because the long is
            // appended as a decimal number.
            StringBuilder sb = new StringBuilder("v");
            sb.append(this.text);
            sb.append(" (");
            sb.append(this.color);
            sb.append(')');
            String string = sb.toString();
            Typography holder4 = MaterialTheme.INSTANCE.getTypography(composer6, 6);
            TextStyle textStyle5 = holder4.getBodySmall();
            FontWeight.Companion.getClass();
            FontFamily.Companion.getClass();
            // Monospace family with emphasis weight over the caption style; the text color
            // argument is 0 rather than this.color.
            TextStyle textStyle6 = SettingsUi.withWeightAndFamily(textStyle5, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getMonospace());
            AppListBridges.text(string, ToolsUi.padding(Modifier.Companion, 8.0f, 4.0f), 0L, textStyle6, composer6, 48);
        } else {
            composer6.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
