package unnamed;

/**
 * Two separate queues, each created per instance and never reassigned.
 */
public final class StatePair {
    public final MeasureQueue primaryState = new MeasureQueue();
    public final MeasureQueue secondaryState = new MeasureQueue();
}
