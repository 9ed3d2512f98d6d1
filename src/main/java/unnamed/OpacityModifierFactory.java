package unnamed;

import androidx.compose.ui.Modifier;

public final class OpacityModifierFactory implements ModifierFactory {

    public static final OpacityModifierFactory DEFAULT = new OpacityModifierFactory();

    @Override
    public Modifier applyOpacity(Modifier receiver, boolean enabled) {
        return receiver.then(new Alpha(1.0f, enabled));
    }
}
