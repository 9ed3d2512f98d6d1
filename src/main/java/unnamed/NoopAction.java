/*
 * The key of a pager page (kind 7): the page's own index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoopAction implements Function1 {
    public final int kind;

    public NoopAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page) {
        return page;
    }
}
