/*
 * Modifier node that hands each ResultCallback event it receives to the wrapped handler unchanged
 * and adds no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingHandler extends ModifierNodeBase implements EventSink {

    public final Function1 handler;

    public ForwardingHandler(Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onEvent(ResultCallback event) {
        this.handler.invoke(event);
    }

}
