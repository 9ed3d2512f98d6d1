/*
 * The pruning test of NetStatsUtil.mergeStats: accepts a daily bucket's key (an ISO date such as
 * "2026-01-31") when it lies before the cutoff day. Kind 0 serves the channel buckets and kind 1
 * the app buckets; both judge alike. A key that is not a date is not old and is kept.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import kotlin.jvm.functions.Function1;

public final class OldDateFilter implements Function1<Object, Boolean> {
    private final LocalDate cutoff;
    private final byte kind;

    public OldDateFilter(LocalDate cutoff, byte kind) {
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object day) {
        try {
            return LocalDate.parse((String) day).isBefore(cutoff);
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
