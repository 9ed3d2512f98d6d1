/*
 * Groups the snapshot states for one interactive element. The expanded, hovered, focused and
 * dragged flags all start false, and the two progress values start at 1.0. contentColor and
 * tintColor are seeded from the TransformOriginUtils and Dimens defaults.
 */
package unnamed;

public final class InteractionState {
    public final State contentColor;
    public final State draggedState;
    public final State expandedState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final ScrollState expandProgress = new ScrollState(1.0f);
    public final State focusedState;
    public final State hoverState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final ScrollState hoverProgress = new ScrollState(1.0f);
    public final State tintColor;

    public InteractionState() {
        OffsetUtils.Companion.getClass();
        this.focusedState = StateFactory.mutableStateOf(Boolean.FALSE);
        TransformOriginUtils.Companion.getClass();
        this.contentColor = StateFactory.mutableStateOf(new TransformOriginUtils(TransformOriginUtils.defaultOrigin));
        this.draggedState = StateFactory.mutableStateOf(Boolean.FALSE);
        Dimens.Companion.getClass();
        this.tintColor = StateFactory.mutableStateOf(new Dimens(Dimens.defaultSize));
    }
}
