/*
 * One channel's result of the test of all channels (SwitchLambda kind 17, moved here: SwitchLambda is a
 * grab-bag that does not build whole). ChannelTestLambda hands each channel's result to it as it arrives;
 * the result is stored in channelProbe.testResults under the channel's id.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TestResultCallback implements Function2 {
    public final Object target;

    public TestResultCallback(ChannelViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ChannelViewModel viewModel = (ChannelViewModel) this.target;
        String channelId = (String) arg1;
        String testResult = (String) arg2;
        Object updated;
        Object current;
        MutableStateFlow flow = (MutableStateFlow) viewModel.configState;
        // This is an optimistic update loop: each pass copies the current state, and
        // `compareAndSet` applies the copy only if no other writer changed the flow in
        // between. Otherwise the loop retries on the newer value, so concurrent results
        // are not lost.
        do {
            current = flow.getValue();
            MainUiState uiState = ((MainUiState) current);
            ChannelProbeUiState probe = uiState.channelProbe;
            Map results = kotlin.collections.MapsKt.toMutableMap(probe.testResults);
            results.put(channelId, testResult);
            // Besides storing the result in a copied map, the channel leaves both id sets
            // (`SetsKt.minus`), so its row stops showing "testing" as its result arrives, while
            // the fields the masks select are carried over from the old state.
            updated = MainUiState.copy(uiState, null, null, ChannelProbeUiState.copy(probe, null, null, results, false, false, false, SetsKt.minus(probe.testingChannelIds, channelId), SetsKt.minus(probe.probingHealthChannelIds, channelId), null, null, null, null, 0xF3B), null, null, null, null, 0x7B);
        } while (!flow.compareAndSet(current, updated));
        return Unit.INSTANCE;
    }
}
