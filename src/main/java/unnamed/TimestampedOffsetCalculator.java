package unnamed;

import androidx.compose.ui.Alignment;

public final class TimestampedOffsetCalculator implements SizeCalculator {
    public final Ticker ticker;
    public long lastTimestamp;
    public final Alignment sampler;

    public TimestampedOffsetCalculator(Alignment alignment, Ticker ticker) {
        this.sampler = alignment;
        this.ticker = ticker;
        a22.Companion.getClass();
        this.lastTimestamp = 0L;
    }

    @Override
    public final long computeSize(long reference, long size, a71 bounds, hb1 layoutDirection) {
        long currentTimestamp = this.ticker.tick();
        // An unspecified value keeps the previous one
        if ((0x7fffffff7fffffffL & currentTimestamp) == 9205357640488583168L) {
            currentTimestamp = this.lastTimestamp;
        }
        this.lastTimestamp = currentTimestamp;
        f71.Companion.getClass();
        long offsetValues = this.sampler.a(size, 0L, layoutDirection);
        int left = bounds.a;
        return OffsetUtils.add(OffsetUtils.add(bounds.b & 0xffffffffL | (long) left << 32, ConditionalKt.toOffset(currentTimestamp)), offsetValues);
    }
}
