package unnamed;

import com.dorvaza.model.NetworkChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A channel sheet row's click: kind 0 picks the default network ("default"), 1 the row's channel (its id); both hand the
 * id to the sheet's onSelect.
 */
public final class AppSheetAction implements Function0 {
    public final Function1 onSelect;
    public final NetworkChannel channel;
    public final int kind;

    public AppSheetAction(Function1 onSelect, NetworkChannel channel, int kind) {
        this.onSelect = onSelect;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.kind == 0 ? "default" : this.channel.getId());
        return Unit.INSTANCE;
    }
}
