/*
 * The scenario details editor's Save: ScenarioEditorContent's stage 1, moved here verbatim (that
 * grab-bag's other stages need navigation3 and stay out). It forwards the edited name, trigger,
 * default-channel switch and VPN condition to the view model for the selected profile's id.
 */
package unnamed;

import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.model.ScenarioVpnCondition;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScenarioFieldsSave implements Function4 {
    public final byte stage;
    public final Object primary;
    public final Object secondary;

    public ScenarioFieldsSave(Object obj, Object obj2, byte b) {
        this.stage = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage) {
            case 1: {
                MainScreenViewModel viewModel = (MainScreenViewModel) this.primary;
                ScenarioProfile selected = (ScenarioProfile) this.secondary;
                String name = (String) obj;
                ScenarioTrigger trigger = (ScenarioTrigger) obj2;
                boolean defaultChannel = (Boolean) obj3;
                ScenarioVpnCondition vpnCondition = (ScenarioVpnCondition) obj4;
                // Only the selected profile's id is taken from it. The other four arguments are
                // the edited values, passed on in order.
                viewModel.saveScenarioDetails(selected.getId(), name, trigger, defaultChannel, vpnCondition);
                return unit;
            }
        }
        throw new IllegalStateException("stage " + this.stage);
    }
}
