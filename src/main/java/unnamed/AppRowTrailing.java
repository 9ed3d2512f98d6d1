/*
 * An app row's trailing slot (was qg, kind 0; wide rows only): the badge of the app's channel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppRowTrailing implements Function2 {
    public final AppItem appItem;
    public final NetworkChannel targetChannel;
    public final AppRowColors rowColors;
    public final boolean selected;
    public final byte kind;

    public AppRowTrailing(AppItem appItem, NetworkChannel targetChannel, AppRowColors rowColors, boolean selected, byte kind) {
        this.appItem = appItem;
        this.targetChannel = targetChannel;
        this.rowColors = rowColors;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            AppListUiKt.ChannelBadge(this.appItem, this.targetChannel, this.rowColors, false, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
