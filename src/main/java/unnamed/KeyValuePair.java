/*
 * Immutable holder of key and value functions plus a span. getKey and getValue return the stored
 * references, and span is reachable only as a public field.
 */
package unnamed;

public final class KeyValuePair implements KeyedEntry {
    public final ContentLambda6 key;
    public final ContentLambda6 value;
    public final Content span;

    public KeyValuePair(ContentLambda6 key, ContentLambda6 value, Content span) {
        this.key = key;
        this.value = value;
        this.span = span;
    }

    @Override
    public final ContentLambda6 getValue() {
        return this.value;
    }

    @Override
    public final ContentLambda6 getKey() {
        return this.key;
    }

 }
