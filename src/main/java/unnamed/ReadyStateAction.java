package unnamed;

public final class ReadyStateAction implements Callback {

    public final boolean enabled;
    public final TransformState state;
    public final String titleKey;
    public final String pressedKey;
    public final String focusedKey;
    public final mv0 mode;
    public final s90 handler;

    public ReadyStateAction(boolean enabled, TransformState state, String titleKey, String pressedKey, String focusedKey, mv0 mode, s90 handler) {
        this.enabled = enabled;
        this.state = state;
        this.titleKey = titleKey;
        this.pressedKey = pressedKey;
        this.focusedKey = focusedKey;
        this.mode = mode;
        this.handler = handler;
    }
    @Override
    public Object apply(Object arg1) {
        final Builder builder = (Builder) arg1;
        if (enabled) {
            Resolver message = new Resolver(mode, (byte) 0);
            ReflectableProperty[] props = Resources2.delegatedProperties;
            builder.set(Keys.dismiss, new Binding(titleKey, message));
            TransformState state = this.state;
            final xy2 current = state.getCurrentValue();
            final s90 scope = this.handler;
            if (current == xy2.PartiallyExpanded) {
                final SwitchTask value = new SwitchTask(state, scope, state, (byte) 3);
                builder.set(Keys.expand, new Binding(pressedKey, value));
            } else if (state.anchoredState.getAnchors().hasAnchor(xy2.PartiallyExpanded)) {
                final HoverListener value = new HoverListener(state, scope, (byte) 9);
                builder.set(Keys.collapse, new Binding(focusedKey, value));
            }
        }
        return ij3.a;
    }
}
