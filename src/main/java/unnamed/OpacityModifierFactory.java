/*
 * Appends a layout weight of 1 to the receiver, passing enabled as the fill flag; DEFAULT is a
 * shared instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class OpacityModifierFactory implements ModifierFactory {

    public static final OpacityModifierFactory DEFAULT = new OpacityModifierFactory();

    @Override
    public Modifier applyOpacity(Modifier receiver, boolean enabled) {
        return receiver.then(new LayoutWeightElement(1.0f, enabled));
    }
}
