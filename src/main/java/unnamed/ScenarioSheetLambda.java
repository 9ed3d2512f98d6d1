/*
 * The scenario sheet's content (ScenarioDialogsKt.showScenarioPicker's ModalBottomSheet): its
 * captures go to ScenarioUi.scenarioSheet, which lays the sheet out. The decompiled tree lacks this
 * body; the captures are the picker's, in the order the picker passes them.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScenarioSheetLambda implements Function3 {
    public final List profiles;
    /** Opens the add dialog. */
    public final Function0 onAdd;
    /** Manual mode: the profiles are switched on by hand. */
    public final boolean manualMode;
    /** The enabled profiles among the manual ids. */
    public final Set chosenIds;
    /** Back to automatic, after the question (runs through the picker's confirmation). */
    public final Function0 onAutoMode;
    public final MutableState confirmAuto;
    public final MutableState pendingManual;
    public final Set manualIds;
    public final Set activeIds;
    /** Profile id -> overrides a later active profile takes over. */
    public final Map conflicts;
    public final List channels;
    public final Context context;
    public final Function1 onToggleManually;
    public final Function1 onOverrides;
    public final Function1 onDetails;
    public final Function2 onEnabled;
    public final Function1 onDelete;
    /** The profiles' ids in their dragged order. */
    public final Function1 onReorder;
    /** The scenario mode and the Disabled chip's action (the sheet's mode chips). */
    public final ScenarioMode mode;
    public final Function0 onDisabled;

    public ScenarioSheetLambda(List profiles, Function0 onAdd, boolean manualMode, Set chosenIds, Function0 onAutoMode, MutableState confirmAuto, MutableState pendingManual, Set manualIds, Set activeIds, Map conflicts, List channels, Context context, Function1 onToggleManually, Function1 onOverrides, Function1 onDetails, Function2 onEnabled, Function1 onDelete, Function1 onReorder, ScenarioMode mode, Function0 onDisabled) {
        this.profiles = profiles;
        this.onAdd = onAdd;
        this.manualMode = manualMode;
        this.chosenIds = chosenIds;
        this.onAutoMode = onAutoMode;
        this.confirmAuto = confirmAuto;
        this.pendingManual = pendingManual;
        this.manualIds = manualIds;
        this.activeIds = activeIds;
        this.conflicts = conflicts;
        this.channels = channels;
        this.context = context;
        this.onToggleManually = onToggleManually;
        this.onOverrides = onOverrides;
        this.onDetails = onDetails;
        this.onEnabled = onEnabled;
        this.onDelete = onDelete;
        this.onReorder = onReorder;
        this.mode = mode;
        this.onDisabled = onDisabled;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ((ColumnScope) scope).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            ScenarioUi.scenarioSheet(this.profiles, this.manualMode, this.chosenIds, this.manualIds, this.activeIds, this.conflicts, this.onAdd, this.confirmAuto, this.pendingManual, this.onToggleManually, this.onDelete, this.onOverrides, this.onDetails, this.onEnabled, this.onReorder, this.channels, this.context, this.mode, this.onAutoMode, this.onDisabled, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
