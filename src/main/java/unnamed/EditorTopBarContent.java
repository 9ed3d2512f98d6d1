/* RouteSelectors.EditorScreen's top bar content: OverridesEditorUi.topBar. Written. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.dorvaza.model.ScenarioProfile;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditorTopBarContent implements Function2 {
    private final State color;
    private final boolean selecting;
    private final Set selected;
    private final ScenarioProfile profile;
    private final Function2 onSelection;
    private final Function0 onBack;
    private final List rows;

    public EditorTopBarContent(State color, boolean selecting, Set selected, ScenarioProfile profile, Function2 onSelection, Function0 onBack, List rows) {
        this.color = color;
        this.selecting = selecting;
        this.selected = selected;
        this.profile = profile;
        this.onSelection = onSelection;
        this.onBack = onBack;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OverridesEditorUi.topBar(color, selecting, selected, profile, onSelection, onBack, rows, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
