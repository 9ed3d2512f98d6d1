/*
 * Pairs a value with a byte tag, and transform always returns that value whatever index it is
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaggedValue implements Function1 {

    public final byte tag;
    public final Object value;

    public TaggedValue(Object value, byte tag) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object index) {
        return this.value;
    }
}
