/*
 * ActionRunner2's kind 4 and its default kind, moved here verbatim (its kinds 0-3, library
 * text-selection code, stay out with it): kind 4 sets the traffic statistics' period (the Tools
 * page's period chips, TrafficStatsSection.kt), the default kind opens Developer options and records
 * whether that failed (the wireless ADB panel's button, ServiceStatusContent, with kind 13).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

import com.dorvaza.ui.main.MainScreenViewModel;
import androidx.compose.runtime.MutableState;

public final class ToolsPageAction implements Function0 {
    public final Object context;
    public final Object data;
    /** Kind 4 has its own branch; every other value runs the developer-settings branch. */
    public final byte kind;

    public ToolsPageAction(Object context, Object data, byte kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final Object data = this.data;
        final Object context = this.context;
        switch (kind) {
            case 4: {
                ((MainScreenViewModel) context).setTrafficTimeRange(((Period) data));
                return unit;
            }
            default: {
                Context appContext = (Context) context;
                MutableState failedState = (MutableState) data;
                Object outcome;
                try {
                    // Any `Throwable` from starting the activity, such as the settings screen not
                    // being available, is caught and turned into a `Failure`.
                    appContext.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
                    outcome = unit;
                }
                catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                // The state is set to true only when starting the activity threw, and to false on
                // success, so a later success clears an earlier failure.
                failedState.setValue(outcome instanceof Result.Failure);
                return unit;
            }
        }
    }
}
