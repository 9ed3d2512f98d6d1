/*
 * Defers a check until asked: each isSatisfied call reads the current value of state and asks
 * owner to check it at index, so later changes to state are seen.
 */
package unnamed;

public final class DeferredCondition implements Condition {
    public final ConditionOwner owner;
    public final SerializableBox state;
    public final int index;

    public DeferredCondition(ConditionOwner owner, SerializableBox state, int index) {
        this.owner = owner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final boolean isSatisfied() {
        return owner.checkAt((CheckTarget) state.value, index);
    }
}
