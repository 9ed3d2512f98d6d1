package unnamed;

/**
 * Passes every event to the handler unchanged, with no filtering.
 */
public final class ForwardingHandler extends ModifierNodeBase implements EventSink {

    public final CacheConfig handler;

    public ForwardingHandler(CacheConfig handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onEvent(ResultCallback event) {
        this.handler.invoke(event);
    }

}
