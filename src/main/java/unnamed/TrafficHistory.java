/*
 * The saved traffic history: loadTrafficHistory and saveTrafficHistory read and write
 * noBackupFilesDir/traffic_history.json, and unlockToken is the monitor that readers and writers
 * of the history hold around a load, merge and save. (Moved unchanged out of TrafficUiKt, the
 * traffic screen's Compose file, so the background snapshot does not depend on it.)
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class TrafficHistory {
    /**
     * A second marker object, distinct from lockToken by identity.
     */
    public static final Object unlockToken = new Object();

    /**
     * Reads traffic_history.json from the no-backup files directory into a new NetStatsState. A missing
     * file, a Throwable from the read, text that is null or accepted by StringsKt.isBlank, or any Exception
     * while parsing all give an empty NetStatsState, so bad content does not surface as an exception. Each
     * JSON section is optional, and an absent section leaves the matching map untouched.
     */
    public static NetStatsState loadTrafficHistory(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "traffic_history.json");
        Object readResult;
        if (!file.exists()) {
            return new NetStatsState();
        }
        try {
            // The result is either the file text or, after a Throwable, a Result.Failure wrapping it. The
            // cast on the next step turns the Result.Failure case into null.
            readResult = FilesKt.readText(file, Charsets.UTF_8);
        } catch (Throwable error) {
            readResult = ResultKt.createFailure(error);
        }
        String text = (String) (readResult instanceof Result.Failure ? null : readResult);
        List historyList = NetStatsUtil.ignoredIfacePrefixes;
        NetStatsState history = new NetStatsState();
        // StringsKt.isBlank judges the text. When it accepts the text, or the text is null, the freshly made
        // and still empty history is returned without any JSON parsing.
        if (text == null || StringsKt.isBlank(text)) {
            return history;
        }
        try {
            // Malformed JSON throws here and is caught at the end, which returns a brand-new NetStatsState.
            // Anything already copied into history is dropped with it, so the load is all or
            // nothing.
            JSONObject root = new JSONObject(text);
            // Missing keys fall back to -1 for lastBootCount and 0 for lastRecordedAtMs.
            history.lastBootCount = root.optInt("lastBootCount", -1);
            history.lastRecordedAtMs = root.optLong("lastRecordedAtMs", 0L);
            // lastProcCounters maps an interface name to {rx, tx}. Entries that are not objects
            // are skipped and negative values become 0. For {"wlan0":{"rx":-5,"tx":12}} the map
            // gets wlan0 -> ByteCounters(0, 12).
            JSONObject procCounters = root.optJSONObject("lastProcCounters");
            if (procCounters != null) {
                Iterator<String> procKeys = procCounters.keys();
                // Calling getClass() on a null reference throws NullPointerException, so these
                // calls act as non-null checks. Inside the try, that exception also ends in the
                // empty NetStatsState.
                procKeys.getClass();
                while (procKeys.hasNext()) {
                    String iface = procKeys.next();
                    JSONObject counter = procCounters.optJSONObject(iface);
                    if (counter != null) {
                        Map counters = history.lastProcCounters;
                        long rx = counter.optLong("rx", 0L);
                        if (rx < 0) {
                            rx = 0;
                        }
                        long tx = counter.optLong("tx", 0L);
                        counters.put(iface, new ByteCounters(rx, tx < 0 ? 0L : tx));
                    }
                }
            }
            // optString returns an empty string for a missing key, and StringsKt.isBlank then decides which
            // interface-to-channel mappings are kept. Rejected ones are left out rather than
            // stored.
            JSONObject ifaceToChannel = root.optJSONObject("ifaceToChannelKey");
            if (ifaceToChannel != null) {
                Iterator<String> ifaceKeys = ifaceToChannel.keys();
                ifaceKeys.getClass();
                while (ifaceKeys.hasNext()) {
                    String iface = ifaceKeys.next();
                    String channelKey = ifaceToChannel.optString(iface);
                    channelKey.getClass();
                    if (!StringsKt.isBlank(channelKey)) {
                        history.ifaceToChannelKey.put(iface, channelKey);
                    }
                }
            }
            // Each object in channelMeta becomes an IfaceMeta. A missing iface or label falls back to the
            // channel key, and a missing type falls back to "other". For "k1": {} the stored IfaceMeta is
            // (k1, k1, k1, other).
            JSONObject channelMeta = root.optJSONObject("channelMeta");
            if (channelMeta != null) {
                Iterator<String> channelKeys = channelMeta.keys();
                channelKeys.getClass();
                while (channelKeys.hasNext()) {
                    String channelKey = channelKeys.next();
                    JSONObject meta = channelMeta.optJSONObject(channelKey);
                    if (meta != null) {
                        Map metaMap = history.channelMeta;
                        channelKey.getClass();
                        String iface = meta.optString("iface", channelKey);
                        iface.getClass();
                        String label = meta.optString("label", channelKey);
                        label.getClass();
                        String type = meta.optString("type", "other");
                        type.getClass();
                        metaMap.put(channelKey, new IfaceMeta(channelKey, iface, label, type));
                    }
                }
            }
            // channelDaily is nested: channel key, then day, then {rx, tx}. Days go into a
            // LinkedHashMap in the order keys() returned them, and negatives are clamped to 0 as
            // for the interface counters.
            JSONObject channelDaily = root.optJSONObject("channelDaily");
            if (channelDaily != null) {
                Iterator<String> channelKeys = channelDaily.keys();
                channelKeys.getClass();
                while (channelKeys.hasNext()) {
                    String channelKey = channelKeys.next();
                    JSONObject days = channelDaily.optJSONObject(channelKey);
                    if (days != null) {
                        Map dayMap = new LinkedHashMap();
                        Iterator<String> dayKeys = days.keys();
                        dayKeys.getClass();
                        while (dayKeys.hasNext()) {
                            String day = dayKeys.next();
                            JSONObject usage = days.optJSONObject(day);
                            if (usage != null) {
                                long rx = usage.optLong("rx", 0L);
                                if (rx < 0) {
                                    rx = 0;
                                }
                                long tx = usage.optLong("tx", 0L);
                                dayMap.put(day, new ByteCounters(rx, tx < 0 ? 0L : tx));
                            }
                        }
                        // A channel whose day object holds no object-valued entries still gets an
                        // empty day map here.
                        history.channelDaily.put(channelKey, dayMap);
                    }
                }
            }
            // App counters use the short field names b and p instead of rx and tx. Both are
            // clamped at 0 before the PeriodCounters is built.
            JSONObject appCounters = root.optJSONObject("lastAppCounters");
            if (appCounters != null) {
                Iterator<String> appKeys = appCounters.keys();
                appKeys.getClass();
                while (appKeys.hasNext()) {
                    String appKey = appKeys.next();
                    JSONObject counter = appCounters.optJSONObject(appKey);
                    if (counter != null) {
                        Map counters = history.lastAppCounters;
                        long bytes = counter.optLong("b", 0L);
                        long safeBytes = bytes < 0 ? 0L : bytes;
                        long packets = counter.optLong("p", 0L);
                        counters.put(appKey, new PeriodCounters(safeBytes, packets < 0 ? 0L : packets));
                    }
                }
            }
            // uid defaults to -1 and label defaults to the app key itself when absent.
            JSONObject appMeta = root.optJSONObject("appMeta");
            if (appMeta != null) {
                Iterator<String> appKeys = appMeta.keys();
                appKeys.getClass();
                while (appKeys.hasNext()) {
                    String appKey = appKeys.next();
                    JSONObject meta = appMeta.optJSONObject(appKey);
                    if (meta != null) {
                        Map metaMap = history.appMeta;
                        appKey.getClass();
                        int uid = meta.optInt("uid", -1);
                        String label = meta.optString("label", appKey);
                        label.getClass();
                        metaMap.put(appKey, new AppTrafficMeta(uid, appKey, label));
                    }
                }
            }
            // appDaily nests three levels: app key, then day, then channel key, then {b, p}, each
            // level in its own LinkedHashMap. Non-object values at any level are skipped rather
            // than failing the load.
            JSONObject appDaily = root.optJSONObject("appDaily");
            if (appDaily != null) {
                Iterator<String> appKeys = appDaily.keys();
                appKeys.getClass();
                while (appKeys.hasNext()) {
                    String appKey = appKeys.next();
                    JSONObject days = appDaily.optJSONObject(appKey);
                    if (days != null) {
                        Map dayMap = new LinkedHashMap();
                        Iterator<String> dayKeys = days.keys();
                        dayKeys.getClass();
                        while (dayKeys.hasNext()) {
                            String day = dayKeys.next();
                            JSONObject channels = days.optJSONObject(day);
                            if (channels != null) {
                                Map channelMap = new LinkedHashMap();
                                Iterator<String> channelKeys = channels.keys();
                                channelKeys.getClass();
                                while (channelKeys.hasNext()) {
                                    String channelKey = channelKeys.next();
                                    JSONObject usage = channels.optJSONObject(channelKey);
                                    if (usage != null) {
                                        long bytes = usage.optLong("b", 0L);
                                        if (bytes < 0) {
                                            bytes = 0;
                                        }
                                        long packets = usage.optLong("p", 0L);
                                        channelMap.put(channelKey, new PeriodCounters(bytes, packets < 0 ? 0L : packets));
                                    }
                                }
                                dayMap.put(day, channelMap);
                            }
                        }
                        history.appDaily.put(appKey, dayMap);
                    }
                }
            }
            return history;
        } catch (Exception unused) {
            return new NetStatsState();
        }
    }

    /**
     * Serializes history with NetStatsUtil.toJson and writes it under the no-backup directory, creating the
     * directory first. Unlike the loader, nothing here is caught, so any exception thrown by the
     * writes reaches the caller.
     */
    public static void saveTrafficHistory(Context context, NetStatsState history) {
        File file = new File(context.getNoBackupFilesDir(), "traffic_history.json");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Write to a temporary file first, then move it over the real one.
        File tempFile = new File(file.getParentFile(), "traffic_history.json.tmp");
        List historyList = NetStatsUtil.ignoredIfacePrefixes;
        String json = NetStatsUtil.toJson(history);
        Charset charset = Charsets.UTF_8;
        FilesKt.writeText(tempFile, json, charset);
        // renameTo returns false when the move fails. The fallback serializes history again and
        // writes the real file directly, then deletes the temp copy, so the text ends up in
        // traffic_history.json on both paths.
        if (!tempFile.renameTo(file)) {
            FilesKt.writeText(file, NetStatsUtil.toJson(history), charset);
            tempFile.delete();
        }
    }
}
