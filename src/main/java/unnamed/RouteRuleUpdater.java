/*
 * Applies one dual Wi-Fi setting change from the UI to a ConfigHolder2 view model, with the branch
 * chosen by the mode given at construction. Mode 0 launches an SSID save, mode 1 persists the
 * auto-reconnect flag, and any other mode persists a new scheme and launches a config refresh.
 * Preference writes go to the multiroute_rules shared preferences before the view model's uiState
 * flow is updated with compareAndSet.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import com.dorvaza.data.RouteConfigProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class RouteRuleUpdater implements Function1 {
    public final int mode;
    public final ConfigHolder2 viewModel;

    public RouteRuleUpdater(ConfigHolder2 configHolder2, int i) {
        this.mode = i;
        this.viewModel = configHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        ConfigHolder2 viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                String ssid = (String) obj;
                ssid.getClass();
                FileIO.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SsidSaveAction(ssid, null, 1), 3);
                return unitValue;
            }
            case 1: {
                // A null or non-Boolean argument throws here on the cast or the unboxing.
                boolean autoReconnect = (Boolean) obj;
                RouteConfigProvider.Companion companion = RouteConfigProvider.Companion;
                Context application = viewModel.getApplication();
                companion.getClass();
                application.getClass();
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                application.getSharedPreferences("multiroute_rules", 0).edit()
                        .putBoolean("dual_wifi_auto_reconnect", autoReconnect).apply();
                MutableStateFlow uiState = viewModel.uiState;
                // Each pass copies the latest value, so changes made to other fields between reads
                // are kept rather than overwritten.
                Object value;
                // Retry until the state update is applied without a concurrent change.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DualWifiUiState.copy((DualWifiUiState) value, null, false, false, false, null, null, autoReconnect, null, null, false,
                        959))) {}
                return unitValue;
            }
            default: {
                DualWifiScheme scheme = (DualWifiScheme) obj;
                scheme.getClass();
                // Incremented on every call, including when the chosen scheme equals the current
                // one.
                viewModel.schemeChangeCount += 1L;
                RouteConfigProvider.Companion companion = RouteConfigProvider.Companion;
                Context application = viewModel.getApplication();
                String key = scheme.key;
                companion.getClass();
                application.getClass();
                application.getSharedPreferences("multiroute_rules", 0).edit().putString("dual_wifi_scheme", key)
                        .apply();
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Retry until the state update is applied without a concurrent change.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DualWifiUiState.copy((DualWifiUiState) value, null, false, false, false, null, null, false, scheme, null, false, 895))) {}
                // Launched only after the preference has been written and uiState already holds
                // the new scheme.
                FileIO.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ConfigRefreshAction(viewModel, null, 5), 3);
                return unitValue;
            }
        }
    }
}
