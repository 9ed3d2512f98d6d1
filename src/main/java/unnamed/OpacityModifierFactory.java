package unnamed;

public final class OpacityModifierFactory implements ModifierFactory {

    public static final OpacityModifierFactory DEFAULT = new OpacityModifierFactory();

    @Override
    public Modifier2 applyOpacity(Modifier2 receiver, boolean enabled) {
        return receiver.then(new Alpha(1.0f, enabled));
    }
}
