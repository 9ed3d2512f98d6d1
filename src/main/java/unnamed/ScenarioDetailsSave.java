/*
 * The details editor's Save, standing in for ScenarioEditorContent kind 1 (that grab-bag's other kinds
 * are navigation3 panes and stay out): the edited name, trigger, default-channel switch and VPN
 * condition go to the view model for the selected profile's id.
 */
package unnamed;

import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.model.ScenarioVpnCondition;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScenarioDetailsSave implements Function4 {
    public final MainScreenViewModel viewModel;
    public final ScenarioProfile selected;

    public ScenarioDetailsSave(MainScreenViewModel viewModel, ScenarioProfile selected) {
        this.viewModel = viewModel;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String name = (String) obj;
        ScenarioTrigger trigger = (ScenarioTrigger) obj2;
        boolean defaultChannel = (Boolean) obj3;
        ScenarioVpnCondition vpnCondition = (ScenarioVpnCondition) obj4;
        // Only the selected profile's id is taken from it. The other four arguments are the edited
        // values, passed on in order.
        viewModel.saveScenarioDetails(selected.getId(), name, trigger, defaultChannel, vpnCondition);
        return Unit.INSTANCE;
    }
}
