/*
 * Holds shared font-family constants and a default resolver as static singletons, built once; the
 * monospace family styles version text.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontFamiliesCompanion Companion = new FontFamiliesCompanion();
    public static final FontResolver defaultResolver = new FontResolver();
    public static final FontFamily sansSerifFamily = new FontFamily("sans-serif", "FontFamily.SansSerif");
    public static final FontFamily monospaceFamily = new FontFamily("monospace", "FontFamily.Monospace");
}
