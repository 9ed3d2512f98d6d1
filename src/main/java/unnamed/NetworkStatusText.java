/*
 * Draws an offline notice inside a row: an 18 dp Wi-Fi-off icon, an 8 dp spacer, then one line of
 * bodySmall text. invoke receives the RowScope, the Composer and a change bitmask, and either
 * emits these three children or skips the group. The text depends on isOffline. When it is true,
 * network_offline_cached_count is formatted with messageCount; otherwise
 * network_offline_could_be_paywalled is shown unformatted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WifiOffKt;
import com.dorvaza.R;

public final class NetworkStatusText implements Function3 {
    public final boolean isOffline;
    public final int messageCount;

    /**
     * The count comes first and the flag second, the reverse of the field declaration order.
     */
    public NetworkStatusText(int offlineMessageCount, boolean isOffline) {
        this.isOffline = isOffline;
        this.messageCount = offlineMessageCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope synPath = (RowScope) obj;
        final Composer composer = (Composer) obj2;
        int num = (Integer) obj3;
        // getClass() throws NullPointerException when no RowScope is passed; this is the only use
        // of the scope.
        synPath.getClass();

        // changed is false only when the bits masked by 17 read exactly 16, that is bit 4 set and
        // bit 0 clear. Together with bit 0 it decides whether the body runs.
        boolean changed = (num & 17) != 16;
        final Composer imp = (Composer) composer;
        if (ComposeRuntime.shouldExecute(imp, num & 1, changed)) {
            final ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();
            Modifier modifR = Modifier.Companion;

            ImageVector wifiOffIcon = WifiOffKt.getWifiOff(Icons.Filled.INSTANCE);
            Modifier iconSize = AppListBridges.size(modifR, 18.0F);
            Material3Bridges.icon(wifiOffIcon, null, iconSize, 0L, imp, 432, 8);

            Modifier modText = ToolsUi.width(modifR, 8.0F);
            SpacerKt.Spacer(modText, imp, 0);

            String baseOfflineText = null;
            // The branches use different group keys, -1539193409 passed to stringResourceInGroup
            // and -1539190871 here, so flipping isOffline swaps groups instead of reusing the
            // other branch's slots.
            if (!this.isOffline) {
                baseOfflineText = TextBridges.stringResourceInGroup(imp, -1539193409, R.string.network_offline_could_be_paywalled, imp, false);
            } else {
                imp.startReplaceGroup(-1539190871);
                // messageCount is boxed into the format arguments array. A new count therefore
                // produces a new string on the next composition.
                baseOfflineText = StringResources_androidKt.stringResource(R.string.network_offline_cached_count, new Object[]{this.messageCount}, imp, 0);
                imp.endReplaceGroup();
            }

            String disclaimer = baseOfflineText;
            final String text = disclaimer;
            int textMaxLines = 1;
            int modifier = 0;
            final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(imp, MaterialTheme.$stable).getBodySmall();

            TextBridges.text(text, null, 0L, 0L, null, null, 0L, null, 0L, modifier, false, textMaxLines, 0, textStyle, imp, 0, 24576, 114686);
        } else {
            // When nothing changed, the icon, spacer and text from the previous composition are
            // left in place.
            imp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
