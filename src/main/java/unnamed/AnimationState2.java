/*
 * Holds one animation run's progress in public mutable fields, and toString writes all eight
 * fields out with labels.
 */
package unnamed;

public final class AnimationState2 {
    public vz2 animationSpec;
    public long animationSpecDuration;
    public long durationNanos;
    public jd initialVelocity;
    public boolean isComplete;
    public long progressNanos;
    /**
     * start is the one final field: it is created with 0.0F and its reference never changes, while
     * the other fields can be reassigned.
     */
    public final jd start = new jd(0.0F);
    public float value;

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
