/*
 * Immutable record of one historical touch sample: time, position, scale factor, pan offset and a
 * packed value. Position and pan offset are packed offsets and are printed with
 * Offset.offsetToString.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class HistoricalTouchChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long packed;

    public HistoricalTouchChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long packed) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        Offset.Companion.getClass();
        this.packed = packed;
    }

    @Override
    public final String toString() {
        String strOffsetToString = Offset.offsetToString(this.position);
        String strOffsetToString2 = Offset.offsetToString(this.panOffset);
        // The packed field does not appear in this string. Only the time, position, scale factor
        // and pan offset are printed.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + strOffsetToString + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + strOffsetToString2 + ")";
    }
}
