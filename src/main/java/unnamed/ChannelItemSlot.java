package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The slots of one channel sheet row (AppChannelSheetKt.channelListItem): kind 0 the supporting text (subtitle), 1 the
 * leading icon, 2 the trailing badge (nothing when the row has none), 3 and 4 the title (the selectable and the plain
 * row's content).
 */
public final class ChannelItemSlot implements Function2 {
    public final ChannelItem item;
    public final int kind;

    public ChannelItemSlot(ChannelItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            ChannelItem item = this.item;
            switch (this.kind) {
                case 0:
                    AppSheetBridges.text(item.subtitle, composer, 0);
                    break;
                case 1:
                    AppSheetBridges.icon(item.icon, composer, 0);
                    break;
                case 2:
                    if (item.badge != null) {
                        AppSheetBridges.text(item.badge, composer, 0);
                    }
                    break;
                default:
                    AppSheetBridges.text(item.title, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
