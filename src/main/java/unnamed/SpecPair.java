/*
 * Immutable pair of a PrimarySetting and a SecondarySetting, with one shared DEFAULT instance and
 * a Companion holder.
 */
package unnamed;

public final class SpecPair {
    public static final SpecPairCompanion Companion = new SpecPairCompanion();
    public static final SpecPair DEFAULT = new SpecPair(new PrimarySetting((byte) 29), new SecondarySetting((byte) 0));
    public final PrimarySetting primary;
    public final SecondarySetting secondary;

    public SpecPair(PrimarySetting primary, SecondarySetting secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
