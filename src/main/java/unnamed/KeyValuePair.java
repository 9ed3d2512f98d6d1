/*
 * Immutable holder of key and value functions plus a span. getKey and getValue return the stored
 * references, and span is reachable only as a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyValuePair implements KeyedEntry {
    public final Function1 key;
    public final Function1 value;
    public final Content span;

    public KeyValuePair(Function1 key, Function1 value, Content span) {
        this.key = key;
        this.value = value;
        this.span = span;
    }

    @Override
    public final Function1 getValue() {
        return this.value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

 }
