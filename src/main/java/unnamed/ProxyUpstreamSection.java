/*
 * The "proxy-upstream" row of ChannelsPanelContent (kind 2): ChannelsPanelSlotsKt.ProxyUpstreamRow
 * over the page's state. Written from its call; the body is not in the tree.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProxyUpstreamSection implements Function3 {
    public final MainUiState uiState;
    public final Object failoverInfo;
    public final MutableState connectionA;
    public final MutableState connectionB;
    public final byte kind;

    public ProxyUpstreamSection(MainUiState uiState, Object failoverInfo, MutableState connectionA, MutableState connectionB, byte kind) {
        this.uiState = uiState;
        this.failoverInfo = failoverInfo;
        this.connectionA = connectionA;
        this.connectionB = connectionB;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            ChannelsPanelSlotsKt.ProxyUpstreamRow(uiState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
