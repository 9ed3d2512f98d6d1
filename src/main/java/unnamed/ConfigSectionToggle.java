/*
 * The import preview's row click and checkbox (ConfigImportPreview): both tick or untick one section
 * of the file through the view model. Written: the first commit's bodies are ActionRunner's last kind
 * and LambdaStep kind 10, two R8 bags that stay out of the build.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigSectionToggle implements Function0, Function1 {
    public final MainScreenViewModel viewModel;
    public final ConfigSection section;

    public ConfigSectionToggle(MainScreenViewModel viewModel, ConfigSection section) {
        this.viewModel = viewModel;
        this.section = section;
    }

    @Override
    public final Object invoke() {
        viewModel.toggleConfigImportSection(section);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        viewModel.toggleConfigImportSection(section);
        return Unit.INSTANCE;
    }
}
