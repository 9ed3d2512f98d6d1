/*
 * A test result's latency as a badge (TestAllChannelList draws it in a rounded surface): SwitchLambda kind 7,
 * moved here (SwitchLambda, a grab-bag of 32 kinds, stays out).
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LatencyBadge implements Function2 {
    public final Object target;

    public LatencyBadge(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        EgressSummary summary = (EgressSummary) this.target;
        Composer composer = (Composer) arg1;
        int flags = ((Integer) arg2).intValue();
        boolean shouldRun = true;
        if ((flags & 3) == 2) {
            shouldRun = false;
        }
        Composer impl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(impl, flags & 1, shouldRun)) {
            // The displayed text is the summary's latency with an " ms" suffix. Both the
            // colour and the merged body style come from the same typography local.
            String text = summary.latencyMs + " ms";
            Modifier modifier = AppListBridges.padding(Modifier.Companion, 7F, 2F);
            CompositionLocal typographyLocal = ColorSchemeKt.getLocalColorScheme();
            TextBridges.text(text, modifier, SettingsUi.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, MaterialTheme.$stable)), 0, null, null, 0, null, 0, 0, false, 0, 0, TextBridges.copy(MaterialTheme.INSTANCE.getTypography(impl, MaterialTheme.$stable).getBodyMedium(), 0, 0, null, null, 0, 0, null, null, 16777151), impl, 0x30, 0, 0x1FFF8);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
