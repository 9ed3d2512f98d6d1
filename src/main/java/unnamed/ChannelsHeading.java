/*
 * The "channels-heading" row of ChannelsPanelContent (kind 1): ChannelsPanelSlotsKt.ChannelsHeadingRow
 * with the number of channels. Written from its call; the body is not in the tree.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChannelsHeading implements Function3 {
    public final List channels;
    public final byte kind;

    public ChannelsHeading(List channels, byte kind) {
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            ChannelsPanelSlotsKt.ChannelsHeadingRow(channels.size(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
