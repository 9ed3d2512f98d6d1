/*
 * The summary line of the Tools rows CELLULAR, DUAL_WIFI and HOTSPOT (RouteTypeItem ordinals 4-6):
 * the section's current setting as stored by RouteConfigProvider. Nothing in the app stores a
 * hotspot setting, so HOTSPOT keeps its section summary, as RouteTypeItem's other rows do.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.ui.main.MainScreenViewModel;

public final class PolicySummary {
    private PolicySummary() {
    }

    public static String policySummary(RoutePolicy policy, MainScreenViewModel viewModel, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        switch (policy) {
            case CELLULAR:
                return StringResources_androidKt.stringResource(RouteConfigProvider.isSecondaryCellularAutoStart(context)
                        ? R.string.policy_cellular_auto_start_on : R.string.policy_cellular_auto_start_off, composer, 0);
            case DUAL_WIFI:
                return StringResources_androidKt.stringResource(RouteConfigProvider.isDualWifiDisabled(context)
                        ? R.string.policy_dual_wifi_off : R.string.policy_dual_wifi_on, composer, 0);
            default:
                return StringResources_androidKt.stringResource(ToolSection.HOTSPOT.labelRes, composer, 0);
        }
    }
}
