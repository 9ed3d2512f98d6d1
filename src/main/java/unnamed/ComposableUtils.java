/*
 * Renders a content block inside a composer restart group and registers a listener that can call
 * renderContent again with the same content and flags. It runs the content only when shouldExecute
 * allows it, and otherwise skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
public abstract class ComposableUtils {
    static {
        ByteStore byteStore = new ByteStore((byte) 16);
        new ByteWrapper(byteStore, (byte) 1);
    }

    public static final void renderContent(ComposableLambda content, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(442516910);
        if (ComposeRuntime.shouldExecute(composerImpl, i & 1, (i & 3) != 2)) {
            composerImpl.startReplaceableGroup(1766838549);
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1767392772);
            // Each startReplaceableGroup is closed by end(false) before the restart group ends,
            // keeping group starts and ends balanced.
            content.invoke(composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener captures content and i, so a later restart runs this method again with
            // identical arguments.
            endRestartGroup.listener = new RenderLambda(content, i, (byte) 9);
        }
    }
}
