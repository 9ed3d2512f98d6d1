/*
 * The channel badge's AnimatedContent content (was ug): for the target channel id it shows, a pill
 * in the row's badge colour with the channel's name, "Default network" for the default route, or
 * the id marked offline when no current channel has it. Compact rows get the smaller label.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.dorvaza.R;
import com.dorvaza.model.NetworkChannel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

public final class ChannelBadgeContent implements Function4 {
    public final boolean compact;
    public final AppRowColors badgeColors;
    public final NetworkChannel networkChannel;
    public final Context context;

    public ChannelBadgeContent(boolean compact, AppRowColors badgeColors, NetworkChannel networkChannel, Context context) {
        this.compact = compact;
        this.badgeColors = badgeColors;
        this.networkChannel = networkChannel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String targetChannelId = (String) target;
        NetworkChannel channel = this.networkChannel;
        String label;
        if (Intrinsics.areEqual(targetChannelId, "default")) {
            label = this.context.getString(R.string.app_sheet_default_title);
        } else if (channel != null && (Intrinsics.areEqual(channel.getId(), targetChannelId) || Intrinsics.areEqual(channel.getInterfaceName(), targetChannelId))) {
            label = channel.getDisplayName();
        } else {
            label = this.context.getString(R.string.app_sheet_offline_title, targetChannelId);
        }
        TextStyle style = this.compact ? MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall()
                : MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
        Modifier pill = AppListBridges.padding(AppListBridges.background(Modifier.Companion, this.badgeColors.content, RoundedCornerShapeKt.getCircleShape()),
                this.compact ? 8.0F : 10.0F, this.compact ? 2.0F : 4.0F);
        AppListBridges.text(label, pill, this.badgeColors.accent, style, composer, 0);
        return Unit.INSTANCE;
    }
}
