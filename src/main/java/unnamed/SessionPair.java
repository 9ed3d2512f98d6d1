package unnamed;

/**
 * Immutable holder pairing a SessionTag with a SessionHandler.
 */
public final class SessionPair {
    public final SessionTag tag;
    public final SessionHandler handler;

    public SessionPair(SessionTag sessionTag, SessionHandler sessionHandler) {
        this.tag = sessionTag;
        this.handler = sessionHandler;
    }
}
