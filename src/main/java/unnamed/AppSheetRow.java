package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvaza.R;
import com.dorvaza.model.AppItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One lazy item of a channel sheet: kind 0 the batch sheet's header, 1 the app picker's header (name, package, icon),
 * 2 a channel row (channelListItem with its index among count rows, for the segmented shapes).
 */
public final class AppSheetRow implements Function3 {
    public final int kind;
    public final ChannelItem item;
    public final int index;
    public final int count;
    public final AppItem app;
    public final int requiredLevel;

    public AppSheetRow(int kind, ChannelItem item, int index, int count, AppItem app, int requiredLevel) {
        this.kind = kind;
        this.item = item;
        this.index = index;
        this.count = count;
        this.app = app;
        this.requiredLevel = requiredLevel;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 0:
                    AppChannelSheetKt.appHeaderRow(StringResources_androidKt.stringResource(R.string.batch_sheet_title, composer, 0),
                            StringResources_androidKt.stringResource(R.string.batch_sheet_selected, new Object[]{this.requiredLevel}, composer, 0), null, composer, 0, 4);
                    break;
                case 1:
                    AppChannelSheetKt.appHeaderRow(this.app.getAppName(), this.app.getPackageName(), this.app, composer, 0, 0);
                    break;
                default:
                    AppChannelSheetKt.channelListItem(this.item, this.index, this.count, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
