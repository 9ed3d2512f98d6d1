/*
 * Holds two DpValue objects as first and second, passed in as width and height; DEFAULT pairs
 * DpValue(8) with DpValue(9).
 */
package unnamed;

public final class SizePair {

    public final DpValue first;
    public final DpValue second;

    public SizePair(DpValue width, DpValue height) {
        this.first = width;
        this.second = height;
    }

    public static final SizePairCompanion Companion = new SizePairCompanion();

    public static final SizePair DEFAULT = new SizePair(
            new DpValue(8),
            new DpValue(9)
    );
}
