/*
 * Formats one active failover (a Map.Entry of channel -> failover target) for the active-failovers
 * banner's summary as "channel → target", both sides through the captured label formatter
 * (kind 0 as ActiveFailoversBanner builds it). Written from its call; the body is not in the tree.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryFormatter implements Function1 {
    public final Function1 formatter;
    public final byte kind;

    public EntryFormatter(Function1 formatter, byte kind) {
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return formatter.invoke(entry.getKey()) + " \u2192 " + formatter.invoke(entry.getValue());
    }
}
