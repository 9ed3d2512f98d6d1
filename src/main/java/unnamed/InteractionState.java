/*
 * Groups the snapshot states for one interactive element. The expanded, hovered, focused and
 * dragged flags all start false, and the two progress values start at 1.0. contentColor and
 * tintColor are seeded from the TransformOriginUtils and Dimens defaults.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class InteractionState {
    public final State contentColor;
    public final State draggedState;
    public final State expandedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final ScrollState expandProgress = new ScrollState(1.0f);
    public final State focusedState;
    public final State hoverState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final ScrollState hoverProgress = new ScrollState(1.0f);
    public final State tintColor;

    public InteractionState() {
        OffsetUtils.Companion.getClass();
        this.focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        TransformOriginUtils.Companion.getClass();
        this.contentColor = SnapshotStateKt.mutableStateOf(new TransformOriginUtils(TransformOriginUtils.defaultOrigin), SnapshotStateKt.structuralEqualityPolicy());
        this.draggedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        Dimens.Companion.getClass();
        this.tintColor = SnapshotStateKt.mutableStateOf(new Dimens(Dimens.defaultSize), SnapshotStateKt.structuralEqualityPolicy());
    }
}
