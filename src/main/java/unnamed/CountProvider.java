/*
 * Returns the current page count of a PagerStateHolder as a boxed Integer. Both kind values call
 * the same pageCount method, so kind does not change the result, and each call reads the count
 * again instead of caching it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CountProvider implements Function0 {
    public final byte kind;
    public final PagerStateHolder source;

    public CountProvider(PagerStateHolder pagerStateHolder, byte kind) {
        this.kind = kind;
        this.source = pagerStateHolder;
    }

    @Override // unnamed.mv0
    public final Object invoke() {
        int pageCount;
        byte kind = this.kind;
        PagerStateHolder pagerStateHolder = this.source;
        switch (kind) {
            case 0:
                pageCount = pagerStateHolder.pageCount();
                break;
            default:
                pageCount = pagerStateHolder.pageCount();
                break;
        }
        return Integer.valueOf(pageCount);
    }
}
