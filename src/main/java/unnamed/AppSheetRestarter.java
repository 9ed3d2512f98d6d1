package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvaza.model.AppItem;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of AppChannelSheetKt's composables: each calls its function again with the captured arguments.
 * kind 0 buildChannelSection, 1 channelListItem, 2 appHeaderRow, 3 modalSheetHost, 4 appChannelSection.
 */
public final class AppSheetRestarter implements Function2 {
    public final int kind;
    public final Object[] args;
    public final int changed;
    public final int defaults;

    public AppSheetRestarter(int kind, Object[] args, int changed, int defaults) {
        this.kind = kind;
        this.args = args;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        Object[] a = this.args;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                AppChannelSheetKt.buildChannelSection((Integer) a[0], (ArrayList) a[1], (Map) a[2], (Function1) a[3], (Function0) a[4], composer, flags);
                break;
            case 1:
                AppChannelSheetKt.channelListItem((ChannelItem) a[0], (Integer) a[1], (Integer) a[2], composer, flags);
                break;
            case 2:
                AppChannelSheetKt.appHeaderRow((String) a[0], (String) a[1], (AppItem) a[2], composer, flags, this.defaults);
                break;
            case 3:
                AppChannelSheetKt.modalSheetHost((Boolean) a[0], (Function0) a[1], (Function1) a[2], composer, flags);
                break;
            default:
                AppChannelSheetKt.appChannelSection((AppItem) a[0], (ArrayList) a[1], (Function1) a[2], (Function1) a[3], (Function0) a[4], composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
