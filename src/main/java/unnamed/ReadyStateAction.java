/*
 * Callback that, when enabled, adds a dismiss binding to the builder and then at most one of
 * expand or collapse, chosen from the current value and anchors of the stored TransformState. Each
 * binding pairs one stored key with an action object built around the state and the coroutine
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ReadyStateAction implements Callback {

    public final boolean enabled;
    public final TransformState state;
    public final String titleKey;
    public final String pressedKey;
    public final String focusedKey;
    public final Function0 mode;
    public final CoroutineScope handler;

    public ReadyStateAction(boolean enabled, TransformState state, String titleKey, String pressedKey, String focusedKey, Function0 mode, CoroutineScope handler) {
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
        // When enabled is false, the builder is left unchanged and Unit is still returned.
        if (enabled) {
            Resolver message = new Resolver(mode, (byte) 0);
            ReflectableProperty[] props = Resources2.delegatedProperties;
            builder.set(Keys.dismiss, new Binding(titleKey, message));
            TransformState state = this.state;
            final xy2 current = state.getCurrentValue();
            final CoroutineScope scope = this.handler;
            // Expand is offered only when the state is at PartiallyExpanded; otherwise collapse is
            // offered only if PartiallyExpanded is an anchor, and when neither holds only dismiss
            // is set.
            if (current == xy2.PartiallyExpanded) {
                final SwitchTask value = new SwitchTask(state, scope, state, (byte) 3);
                builder.set(Keys.expand, new Binding(pressedKey, value));
            } else if (state.anchoredState.getAnchors().hasAnchor(xy2.PartiallyExpanded)) {
                final HoverListener value = new HoverListener(state, scope, (byte) 9);
                builder.set(Keys.collapse, new Binding(focusedKey, value));
            }
        }
        return Unit.INSTANCE;
    }
}
