/* RouteSelectors.EditorScreen's scaffold body: OverridesEditorUi.body. Written. */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.model.ScenarioProfile;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditorBodyContent implements Function3 {
    private final boolean selecting;
    private final MutableState search;
    private final MutableState showAll;
    private final ScenarioProfile profile;
    private final MutableState showSystem;
    private final List rows;
    private final Set selected;
    private final Function2 onSelection;
    private final MutableState sheet;
    private final Function1 onRemove;

    public EditorBodyContent(boolean selecting, MutableState search, MutableState showAll, ScenarioProfile profile, MutableState showSystem, List rows, Set selected, Function2 onSelection, MutableState sheet, Function1 onRemove) {
        this.selecting = selecting;
        this.search = search;
        this.showAll = showAll;
        this.profile = profile;
        this.showSystem = showSystem;
        this.rows = rows;
        this.selected = selected;
        this.onSelection = onSelection;
        this.sheet = sheet;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        OverridesEditorUi.body((PaddingValues) padding, selecting, search, showAll, profile, showSystem, rows, selected, onSelection, sheet, onRemove, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
