/*
 * A callback that does nothing (was x2): AppRow's defaults for an omitted toggle, click or long
 * click (kinds 12, 13, 14), and the channel picker's offline row, which is never enabled (kind 19).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopCallback implements Function0 {
    public final byte kind;

    public NoopCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
