/*
 * Parses per-key statistics from lines returned by a supplier and backs off after empty results.
 * loadStats reads and parses lines only once the given time has reached expiryTime. A non-empty
 * result clears the failure state. From the second consecutive empty read on, it sets a 15000 hold
 * and clears primaryCache. reset lifts the hold, and trimCaches clears primaryCache and sometimes
 * secondaryCache. All three methods are synchronized on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class StatsCache {
    public static final StatsCacheCompanion Companion = new StatsCacheCompanion();
    public int failureCount;
    public final HashMap primaryCache;
    public long lastTrimTime;
    public long expiryTime;
    public final Function0 primarySource;
    public final Function0 secondarySource;
    public final HashMap secondaryCache;

    public StatsCache() {
        SourceSupplier outerThis = new SourceSupplier(20);
        SourceSupplier inner = new SourceSupplier(21);
        this.primarySource = outerThis;
        this.secondarySource = inner;
        this.primaryCache = new HashMap();
        this.secondaryCache = new HashMap();
        // Long.MIN_VALUE marks both times as unset; with expiryTime at that value, any entry
        // passes the check in loadStats.
        this.lastTrimTime = Long.MIN_VALUE;
        this.expiryTime = Long.MIN_VALUE;
    }

    public final synchronized void reset() {
        this.expiryTime = Long.MIN_VALUE;
        this.failureCount = 0;
    }

    public final synchronized Map loadStats(long entry) {
        long expiryTime = this.expiryTime;
        Map emptyStats = MapsKt.emptyMap();
        // While a hold is active (entry below expiryTime), nothing is read and the empty map is
        // returned.
        if (entry >= expiryTime) {
            List linesSplit = (List) this.secondarySource.invoke();
            Map lines;
            if (linesSplit.isEmpty()) {
                lines = emptyStats;
            } else {
                lines = new LinkedHashMap();
                for (String line : (List<String>) linesSplit) {
                    // Lines without a colon, or with the colon at index 0, are dropped; the key is
                    // the trimmed text before the first colon.
                    int colonIdx = StringsKt.indexOf(line, ':', 0, false);
                    if (colonIdx > 0) {
                        String trimmed = StringsKt.trim(line.substring(0, colonIdx)).toString();
                        if (trimmed.length() != 0) {
                            // keys holding an invalid character are skipped
                            boolean invalidChar = false;
                            for (int a = 0; a < trimmed.length(); a++) {
                                if (CoroutineOps.isIllegalChar(trimmed.charAt(a))) {
                                    invalidChar = true;
                                    break;
                                }
                            }
                            if (!invalidChar) {
                                String statVal = StringsKt.trim(line.substring(colonIdx + 1)).toString();
                                if (statVal.length() != 0) {
                                    Regex separator = RegexHolder.PATTERN;
                                    StringsKt.requireNonNegativeLimit(0);
                                    // The value is split on RegexHolder.PATTERN with no limit, and
                                    // empty pieces are kept; when there is no match, the whole
                                    // value is the single part.
                                    Matcher matcher = separator.toPattern().matcher(statVal);
                                    List parts;
                                    if (!matcher.find()) {
                                        parts = CollectionsKt.listOf(statVal.toString());
                                    } else {
                                        List partsList = new ArrayList(10);
                                        int start = 0;
                                        do {
                                            partsList.add(statVal.subSequence(start, matcher.start()).toString());
                                            start = matcher.end();
                                        } while (matcher.find());
                                        partsList.add(statVal.subSequence(start, statVal.length()).toString());
                                        parts = partsList;
                                    }
                                    // rows need at least nine fields; the first and the ninth are kept
                                    if (parts.size() >= 9) {
                                        Long uidValue = StringsKt.toLongOrNull((String) parts.get(0));
                                        if (uidValue != null) {
                                            long uid = uidValue;
                                            Long snapValue = StringsKt.toLongOrNull((String) parts.get(8));
                                            if (snapValue != null) {
                                                long snap = snapValue;
                                                // Both numbers must parse as non-negative longs: if
                                                // part 0 is 1000 and part 8 is 42, the key maps to
                                                // StatsEntry(1000, 42), and a later line with the
                                                // same key replaces it.
                                                if (uid >= 0L && snap >= 0L) {
                                                    lines.put(trimmed, new StatsEntry(uid, snap));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any parsed entry clears the failure count and lifts the hold before the map is
            // returned.
            if (!lines.isEmpty()) {
                this.failureCount = 0;
                this.expiryTime = Long.MIN_VALUE;
                return lines;
            }
            // after two empty reads, stop reading for 15 seconds
            if (++this.failureCount >= 2) {
                // The hold is measured from entry: with entry 100000, the next read happens once
                // entry reaches 115000, and failureCount stays at 2 or more, so one more empty
                // read starts a new hold.
                this.expiryTime = entry + 15000L;
                this.primaryCache.clear();
            }
        }
        return emptyStats;
    }

    public final synchronized void trimCaches() {
        this.primaryCache.clear();
        long now = ((Number) this.primarySource.invoke()).longValue();
        // secondaryCache is cleared only when lastTrimTime is set and more than 15000 separates it
        // from now; if lastTrimTime is still Long.MIN_VALUE, the && stops before d is used.
        long d = (now - this.lastTrimTime);
        if ((this.lastTrimTime != Long.MIN_VALUE) && (d > 15000)) {
            this.secondaryCache.clear();
        }
    }
}
