/*
 * Single-method factory that yields a StateFactory from an id, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface NodeFactory {
    StateFactory create(long id, LayoutDirection layoutDirection, Density2 density2);
}
