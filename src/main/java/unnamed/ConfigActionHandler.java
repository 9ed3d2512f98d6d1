/*
 * Runs a settings-screen action picked by actionId as a Kotlin Function0 and returns Unit. Ids 0
 * and 1 both set the shared MutableState to an empty string and then refresh the fragment. Any
 * other id writes the inverse of supportDetailsExpanded, read from that same state, into the
 * fragment's uiState flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * インデックスで選ばれた設定画面のアクションを実行する
 */
public final class ConfigActionHandler implements Function0 {

    public final int actionId;
    public final DualWifiConfigFragment fragment;
    public final MutableState state;

    public ConfigActionHandler(DualWifiConfigFragment fragment, MutableState state, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                state.setValue("");
                fragment.refresh();
                return done;
            case 1:
                state.setValue("");
                fragment.refresh();
                return done;
            default:
                {
                    // The flag comes from the MutableState, not from uiState. It is computed once
                    // before the retry loop, so every retry writes the same flag even if uiState
                    // changed in between.
                    boolean currentState = !((ConfigUiState) state.getValue()).supportDetailsExpanded;
                    MutableStateFlow uiState = fragment.uiState;
                    Object value;
                    // 他の更新と競合した場合は再試行する
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            ConfigUiState.copy((ConfigUiState) value, null, currentState, false, false, null, null,
                                    false, null, null, false, 1021))) {}
                    return done;
                }
        }
    }
}
