/*
 * Immutable pair of start and end colours, both fixed at construction.
 */
package unnamed;

public final class ShimmerColors {
    public final ColorValue startColor, endColor;
    public ShimmerColors(ColorValue startColor, ColorValue endColor) {
        this.startColor = startColor;this.endColor = endColor;
    }
}
