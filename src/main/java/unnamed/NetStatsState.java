/*
 * The saved traffic history (noBackupFilesDir/traffic_history.json, in NetStatsUtil.toJson form):
 * the boot count and time of the last readings, the last interface and per-app readings, the
 * interface-to-channel mapping, channel and app metadata, and the per-day buckets (day, then
 * channel key; day, then app key, then channel key). A new state has no boot count (0) and no
 * recorded time (0).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NetStatsState {
    public int lastBootCount;
    public long lastRecordedAtMs;
    public final LinkedHashMap lastProcCounters = new LinkedHashMap();
    public final LinkedHashMap ifaceToChannelKey = new LinkedHashMap();
    public final LinkedHashMap channelMeta = new LinkedHashMap();
    public final LinkedHashMap channelDaily = new LinkedHashMap();
    public final LinkedHashMap lastAppCounters = new LinkedHashMap();
    public final LinkedHashMap appMeta = new LinkedHashMap();
    public final LinkedHashMap appDaily = new LinkedHashMap();
}
