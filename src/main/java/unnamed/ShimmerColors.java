/*
 * Immutable pair of start and end colours, both fixed at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ShimmerColors {
    public final Color startColor, endColor;
    public ShimmerColors(Color startColor, Color endColor) {
        this.startColor = startColor;this.endColor = endColor;
    }
}
