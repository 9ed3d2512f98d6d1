/*
 * The content of the active-failovers banner's card (kind 1 as ActiveFailoversBanner builds it):
 * the summary line, with a warning icon when a failover blocks traffic (ChannelsPanelUi.failoverBannerContent).
 * Written from its call; the body is not in the tree.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusContent implements Function2 {
    public final boolean blocked;
    public final String summary;
    public final byte kind;

    public StatusContent(boolean blocked, String summary, byte kind) {
        this.blocked = blocked;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (ComposeRuntime.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
            ChannelsPanelUi.failoverBannerContent(blocked, summary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
