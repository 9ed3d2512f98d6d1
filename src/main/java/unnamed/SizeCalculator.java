/*
 * Single-method contract that returns a long size from two long constraint values, a density and a
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface SizeCalculator {
    long computeSize(long constraints, long axisConstraints, Density density, LayoutDirection layoutDirection);
}
