package unnamed;

/**
 * A run of text with consistent directionality.
 * 
 * @param start The starting character offset.
 * @param end The ending character offset.
 * @param isRtl true if this run is right-to-left.
 */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;
    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    /**
     * Equality covers all three fields, and hashCode combines the same fields, so equal runs hash
     * alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BidiRun)) return false;
        BidiRun other = (BidiRun)o;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        return this.isRtl == other.isRtl;
    }

    @Override
    public final int hashCode() {
        // For example, start 0, end 3, isRtl false gives (0*31+3)*31+1237 = 1330.
        return (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31 + Boolean.hashCode(this.isRtl);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
