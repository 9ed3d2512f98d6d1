/*
 * A Compose host view for a dialog window. It exposes the window and keeps the dialog's composable
 * content in a state, which starts as empty content. During composition it runs that content
 * inside a group, or skips it. shouldCreateComposition, false until set, is reported as whether
 * composition starts when the view is attached to a window.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.Window;

public final class DialogWrapper extends ComposeViewBase implements WindowHolder {
    public final Window window;
    public final State content;
    public boolean shouldCreateComposition;

    public DialogWrapper(Context context, Window window) {
        super(context);
        this.window = window;
        // Holding the content in a state lets a caller replace it after construction; Content
        // always invokes whatever the state holds.
        this.content = StateFactory.mutableState(Defaults2.emptyContent);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getDialogWindow() {
        return this.window;
    }

    @Override
    public final void Content(int currentIndex, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(576708319);
        // Adds a bit recording whether this wrapper changed; together with the caller's bits, it
        // decides below whether to run or skip the body.
        int i = currentIndex | (composerImpl.changed(this) ? 4 : 2);
        if (composerImpl.shouldRun(i & 1, (i & 3) != 2)) {
            ((Function2) this.content.getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skip();
        }
        EventDispatcher dispatcher = composerImpl.endGroup();
        if (dispatcher != null) {
            // When endGroup returns a dispatcher, its listener becomes a lambda capturing this
            // wrapper and currentIndex.
            dispatcher.listener = new SwitchLambda(this, currentIndex, (byte) 23);
        }
    }
}
