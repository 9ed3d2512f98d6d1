/*
 * Contract for placing children across a width, given a density, a total size, an int array and a
 * layout direction, and filling a second int array. Spacing defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement {
    default float getSpacing() {
        return 0.0f;
    }

    void placeChildren(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);
}
