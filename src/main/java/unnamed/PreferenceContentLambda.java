/*
 * A Function2 that renders preference content for a captured app item, channel, state and compact
 * flag by calling RouteComposables.preferenceContent. The constructor chosen fixes caseIndex. Case
 * 0 is the normal content body and honours skipping. Case 1 is the restart path and always
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceContentLambda implements Function2 {
    /**
     * 0 from the four-argument constructor and 1 from the five-argument one. It selects the branch
     * in invoke.
     */
    public final int caseIndex;
    public final AppItem appItem;
    public final NetworkChannel channel;
    public final PreferenceState state;
    public final boolean compact;

    public PreferenceContentLambda(AppItem appItem, NetworkChannel channel, PreferenceState state, boolean z) {
        this.caseIndex = 0;
        this.appItem = appItem;
        this.channel = channel;
        this.state = state;
        this.compact = z;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer1 = (Composer) composer;
                int intValue = ((Integer) obj).intValue();
                Composer composerImpl = (Composer) composer1;
                // Skips the call only when the low two flag bits equal 2 and the composer can
                // skip. Otherwise it calls with zero changed flags.
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, (intValue & 3) != 2)) {
                    RouteComposables.preferenceContent(this.appItem, this.channel, this.state, this.compact, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                // Passes changed flags of 1, which Compose reads as a forced recomposition, so the
                // callee runs again.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RouteComposables.preferenceContent(this.appItem, this.channel, this.state, this.compact, composer2, changedFlags);
                return unit;
        }
    }

    /**
     * Setting caseIndex to 1 is all that the int argument selects.
     */
    public PreferenceContentLambda(AppItem appItem, NetworkChannel channel, PreferenceState state, boolean z, int i) {
        this.caseIndex = 1;
        this.appItem = appItem;
        this.channel = channel;
        this.state = state;
        this.compact = z;
    }
}
