/*
 * Renders a content block inside a composer restart group and registers a listener that can call
 * renderContent again with the same content and flags. It runs the content only when shouldExecute
 * allows it, and otherwise skips to the end of the group.
 */
package unnamed;

public abstract class ComposableUtils {
    static {
        ByteStore byteStore = new ByteStore((byte) 16);
        new ByteWrapper(byteStore, (byte) 1);
    }

    public static final void renderContent(Content content, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(442516910);
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            CompositionScope compositionScope = Colors.current;
            composerImpl.startReplaceableGroup(1766838549);
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(1767392772);
            // Each startReplaceableGroup is closed by end(false) before the restart group ends,
            // keeping group starts and ends balanced.
            content.render(composerImpl, 6);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartGroupReducer endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener captures content and i, so a later restart runs this method again with
            // identical arguments.
            endRestartGroup.listener = new RenderLambda(content, i, (byte) 9);
        }
    }
}
