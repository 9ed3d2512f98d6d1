package unnamed;

/**
 * Keeps one tracker per axis. Every sample feeds both trackers with the same time.
 */
public final class AccumulatorFactory {
    public long timestamp;
    public final AxisTracker x = new AxisTracker();
    public final AxisTracker y = new AxisTracker();

    // The position is packed as two float bit patterns: x in the high half, y in the low half.
    public final void addSample(long time, long packedPosition) {
        this.x.addPoint(Float.intBitsToFloat((int) (packedPosition >> 32)), time);
        this.y.addPoint(Float.intBitsToFloat((int) (packedPosition & 4294967295L)), time);
    }
}
