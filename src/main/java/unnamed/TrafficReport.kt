/*
 * The traffic statistics report of the Tools page (NetStatsReports.buildReport over the saved
 * traffic history): the period it covers, and per interface, per day and per app the byte totals.
 * No first-commit file holds these classes; their fields are the ones buildReport fills and the
 * comparators (ComparatorByKind 9, ThenComparator 9) read.
 */
package unnamed

import com.dorvaza.R

/** The time range of the report, by ordinal: today, the last 7 days, the last 30 days, all of it. */
enum class Period(@JvmField val labelRes: Int) {
    TODAY(R.string.traffic_period_today),
    WEEK(R.string.traffic_period_week),
    MONTH(R.string.traffic_period_month),
    ALL(R.string.traffic_period_all),
}

/** One interface (channel key) over the period, with its share of all bytes in whole percent. */
class InterfaceUsage(
    @JvmField val channelKey: String,
    @JvmField val iface: String,
    @JvmField val label: String,
    @JvmField val type: String,
    @JvmField val rxBytes: Long,
    @JvmField val txBytes: Long,
    @JvmField val total: Long,
    @JvmField val sharePercent: Int,
)

/** One day (ISO date) of the last 30, summed over the interfaces. */
class DailyUsage(@JvmField val date: String, @JvmField val rxBytes: Long, @JvmField val txBytes: Long)

/** One app over the period: its bytes and packets, and the interfaces it used (InterfaceTraffic). */
class AppUsage(
    @JvmField val appKey: String,
    @JvmField val uid: Int,
    @JvmField val label: String,
    @JvmField val total: Long,
    @JvmField val packets: Long,
    @JvmField val interfaces: List<InterfaceTraffic>,
)

class NetStatsReport(
    @JvmField val period: Period,
    @JvmField val interfaces: List<InterfaceUsage>,
    @JvmField val daily: List<DailyUsage>,
    @JvmField val apps: List<AppUsage>,
    @JvmField val rxTotal: Long,
    @JvmField val txTotal: Long,
    @JvmField val appsTotal: Long,
    @JvmField val lastRecordedAtMs: Long,
)
