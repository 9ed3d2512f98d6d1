/*
 * Kind 0 runs a root shell that starts the app's own APK through app_process. It reads a JSON SIM
 * list from the line marked MULTIROUTE_SIM= and turns it into CellularSubscription objects. If that
 * fails, it reduces the shell output to a short masked summary, stores it in
 * InventoryHolder.lastError, logs a warning and returns null. On success lastError is cleared. Any
 * other kind opens a fixed web page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ResultKt;
import kotlin.Result;

public final class SimInventoryLoader implements Function0 {
    public final byte kind;
    public final Context $context;

    /**
     * The byte picks the action: 0 loads the inventory, and any other value opens the link.
     */
    public SimInventoryLoader(Context context, byte b) {
        this.kind = b;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Context context = this.$context;
        switch (b) {
            case 0: {
                // sourceDir is the installed APK path; it becomes CLASSPATH so app_process can
                // load CellularInventory from this package.
                String str = context.getApplicationInfo().sourceDir;
                // Escape single quotes for the single-quoted shell argument
                String quotedPath = StringsKt.replace(str, "'", "'\\''", false);
                // A path such as a'b becomes a'\''b inside the quotes. The output lines are
                // iterated once here and again below when building an error summary.
                Iterable runShellLines = SuHelper.runShellLines(4, 8L, "/system/bin/env CLASSPATH='" + quotedPath + "' /system/bin/app_process /system/bin com.dorvaza.cellular.CellularInventory");
                Object result;
                // Every parse problem, including a missing marker line or a bad JSON field, is
                // caught and kept as a Failure value instead of being thrown.
                try {
                    String simLine = null;
                    for (Object line : runShellLines) {
                        if (StringsKt.startsWith((String) line, "MULTIROUTE_SIM=", false)) {
                            simLine = (String) line;
                            break;
                        }
                    }
                    if (simLine == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // The text after the marker must be a JSON array with one object per SIM.
                    JSONArray array = new JSONArray(StringsKt.removePrefix(simLine, "MULTIROUTE_SIM="));
                    IntRange simIndices = RangesKt.until(0, array.length());
                    ArrayList sims = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(simIndices, 10));
                    Iterator simIterator = simIndices.iterator();
                    while (((IntProgressionIterator) simIterator).hasNext()) {
                        JSONObject sim = array.getJSONObject(((IntProgressionIterator) simIterator).nextInt());
                        JSONArray networks = sim.getJSONArray("networks");
                        // subId and slot are required, and getInt throws when either is missing,
                        // which fails the whole load. carrier and key fall back to empty strings.
                        int subId = sim.getInt("subId");
                        int slot = sim.getInt("slot");
                        String carrier = sim.optString("carrier");
                        String key = sim.optString("key");
                        Pattern keyPattern = Pattern.compile("^sim_[0-9a-f]{64}$");
                        // Only keys of exactly "sim_" plus 64 lowercase hex digits survive;
                        // anything else, such as uppercase hex or an empty key, becomes null.
                        String validKey = keyPattern.matcher(key).matches() ? key : null;
                        boolean isDefault = sim.optBoolean("default");
                        IntRange networkIndices = RangesKt.until(0, networks.length());
                        // The map starts with capacity of at least 16 even when a SIM lists few
                        // networks.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(networkIndices, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap interfaces = new LinkedHashMap<>(capacity);
                        Iterator networkIterator = networkIndices.iterator();
                        while (((IntProgressionIterator) networkIterator).hasNext()) {
                            JSONObject network = networks.getJSONObject(((IntProgressionIterator) networkIterator).nextInt());
                            // Maps netId to interface name; if a netId repeats, the later entry
                            // wins.
                            interfaces.put(network.getString("netId"), network.getString("iface"));
                        }
                        sims.add(new CellularSubscription(subId, slot, carrier, validKey, isDefault, interfaces));
                    }
                    InventoryHolder.lastError = null;
                    result = sims;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Outcome.exceptionOrNull gives the caught throwable for a Failure result and null for a real list.
                Throwable failure = Outcome.exceptionOrNull(result);
                if (failure != null) {
                    // Lines are trimmed and blank ones dropped before a summary line is picked.
                    ArrayList trimmedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runShellLines, 10));
                    for (String line : (Iterable<String>) runShellLines) {
                        trimmedLines.add(StringsKt.trim(line).toString());
                    }
                    ArrayList nonEmptyLines = new ArrayList<>();
                    int size = trimmedLines.size();
                    int index = 0;
                    while (index < size) {
                        Object line = trimmedLines.get(index);
                        index++;
                        if (((String) line).length() > 0) {
                            nonEmptyLines.add(line);
                        }
                    }
                    // Prefer the first line that looks like an error report
                    String summary = null;
                    int nonEmptyCount = nonEmptyLines.size();
                    // Each line is checked against the keywords in order, and the scan stops at
                    // the first matching line.
                    for (int i = 0; i < nonEmptyCount && summary == null; i++) {
                        String line = (String) nonEmptyLines.get(i);
                        List keywords = CollectionsKt.listOf(new String[]{"Exception", "Error", "SecurityException", "Caused by", "failed"});
                        for (Object keyword : keywords) {
                            if (StringsKt.contains(line, (String) keyword, true)) {
                                summary = line;
                                break;
                            }
                        }
                    }
                    if (summary == null) {
                        summary = (String) CollectionsKt.firstOrNull((List) nonEmptyLines);
                    }
                    // This fallback uses the exception itself. For example, a missing marker
                    // yields "NoSuchElementException: Collection contains no element matching the
                    // predicate.".
                    if (summary == null) {
                        String simpleName = failure.getClass().getSimpleName();
                        String message = failure.getMessage();
                        summary = simpleName + ": " + (message == null ? "no output" : message);
                    }
                    // Hide ICCIDs and long numbers before storing or logging
                    Pattern iccidPattern = Pattern.compile("89[0-9A-Fa-f]{12,}");
                    String redacted = iccidPattern.matcher(summary).replaceAll("<redacted>");
                    // After ICCID-like hex runs are masked, any standalone run of 10 or more
                    // digits is masked too.
                    Pattern numberPattern = Pattern.compile("\\b\\d{10,}\\b");
                    String redacted2 = numberPattern.matcher(redacted).replaceAll("<redacted>");
                    Pattern whitespacePattern = Pattern.compile("\\s+");
                    // Runs of whitespace, including newlines, collapse to single spaces so the
                    // summary fits on one log line.
                    String collapsed = whitespacePattern.matcher(redacted2).replaceAll(" ");
                    String lastError = StringsKt.trim(collapsed).toString();
                    // The summary is capped at 180 characters: a 250-character summary keeps its
                    // first 177 characters plus "...".
                    if (lastError.length() > 180) {
                        lastError = StringsKt.take(lastError, 177).concat("...");
                    }
                    InventoryHolder.lastError = lastError;
                    Log.w("MultiRoute-Cellular", "SIM inventory unavailable (" + lastError + "); retaining last confirmed network identities", failure);
                }
                // Callers get the SIM list on success and null on any failure.
                return (List) (result instanceof Result.Failure ? null : result);
            }
            default:
                try {
                    // Any exception, for instance when no app can handle the link, is swallowed,
                    // and unit is still returned.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/dev/app")));
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
