/*
 * The restart block of ScenarioDialogsKt.showScenarioPicker: calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScenarioPickerRecomposer implements Function2 {
    public final List profiles;
    public final boolean enabled;
    public final Set selectedIds;
    public final List triggers;
    public final Function1 onSelect;
    public final Set excludedIds;
    public final Map labels;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onToggle;
    public final Function2 onAction;
    public final Function0 onClose;
    public final Function1 onReorder;
    public final ScenarioMode mode;
    public final Function0 onDisabled;
    public final int changed;

    public ScenarioPickerRecomposer(List profiles, boolean enabled, Set selectedIds, List triggers, Function1 onSelect, Set excludedIds, Map labels, Function1 onConfirm, Function0 onDismiss, Function0 onSave, Function1 onEdit, Function1 onDelete, Function1 onToggle, Function2 onAction, Function0 onClose, Function1 onReorder, ScenarioMode mode, Function0 onDisabled, int changed) {
        this.profiles = profiles;
        this.enabled = enabled;
        this.selectedIds = selectedIds;
        this.triggers = triggers;
        this.onSelect = onSelect;
        this.excludedIds = excludedIds;
        this.labels = labels;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onReorder = onReorder;
        this.mode = mode;
        this.onDisabled = onDisabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ScenarioDialogsKt.showScenarioPicker(this.profiles, this.enabled, this.selectedIds, this.triggers, this.onSelect, this.excludedIds, this.labels, this.onConfirm, this.onDismiss, this.onSave, this.onEdit, this.onDelete, this.onToggle, this.onAction, this.onClose, this.onReorder, this.mode, this.onDisabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
