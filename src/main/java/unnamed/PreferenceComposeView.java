/*
 * A ComposeHostView whose content is a composable function held in snapshot state, starting as
 * ExtendedBase.Empty. renderContent invokes whatever function is stored now, and registers itself
 * to restart with the same flags. Whether composition is created on window attach follows
 * shouldCreateComposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import kotlin.jvm.functions.Function2;

public final class PreferenceComposeView extends ComposeHostView {
    public boolean shouldCreateComposition;
    /**
     * Structural equality means storing equal content triggers no recomposition.
     */
    public final MutableState contentState = SnapshotStateKt.mutableStateOf(ExtendedBase.Empty, SnapshotStateKt.structuralEqualityPolicy());

    public PreferenceComposeView(Context context) {
        super(context);
    }

    @Override
    public final void renderContent(int i, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(576708319);
        // Sets bit 4 when this instance changed and bit 2 otherwise, ORed with the caller's flags.
        // The content is skipped only when the low two bits equal 2 and the composer allows
        // skipping.
        int changed = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        if (ComposeRuntime.shouldExecute(composerImpl, changed & 1, (changed & 3) != 2)) {
            ((Function2) this.contentState.getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the scope calls back through DispatchingLambda with this view and
            // the original flags.
            endRestartGroup.updateScope(new DispatchingLambda(this, i, 19));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
}
