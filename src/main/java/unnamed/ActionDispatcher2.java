package unnamed;

import java.util.List;

public final class ActionDispatcher2 implements bw0 {
    public final byte kind;
    public final ChannelConfig config;
    public final ConfigState2 state;
    public final List items;
    public final mv0 callback;

    public ActionDispatcher2(ChannelConfig config, ConfigState2 state, List items, mv0 callback, int changed, byte kind) {
        this.kind = kind;
        this.config = config;
        this.state = state;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ij3 unit = ij3.a;
        switch (kind) {
            case 0:
                {
                    o40 composer = (o40) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ex1.P(1);
                    qm.i(this.config, state, items, callback, composer, flags);
                    return unit;
                }
            default:
                {
                    o40 composer = (o40) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ex1.P(1);
                    ChannelConfigContent.render(this.config, state, items, callback, composer, flags);
                    return unit;
                }
        }
    }
}
