package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dorvaza.model.AppItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The rows of a channel sheet (LazyListScope content): the header, then one row per built ChannelItem keyed by its id.
 * kind 0 the batch sheet (header: the count of selected apps), 1 the per-app picker (header: the app).
 */
public final class AppSheetList implements Function1 {
    public final List items;
    public final int requiredLevel;
    public final AppItem app;
    public final int kind;

    public AppSheetList(List items, int requiredLevel, AppItem app, int kind) {
        this.items = items;
        this.requiredLevel = requiredLevel;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        scope.item("header", null, (Function3) new ComposableLambdaImpl(-1130460541, true, new AppSheetRow(this.kind, null, 0, 0, this.app, this.requiredLevel)));
        List items = this.items;
        int count = items.size();
        for (int index = 0; index < count; index++) {
            ChannelItem item = (ChannelItem) items.get(index);
            scope.item(item.id, null, (Function3) new ComposableLambdaImpl(1463553014, true, new AppSheetRow(2, item, index, count, this.app, this.requiredLevel)));
        }
        return Unit.INSTANCE;
    }
}
