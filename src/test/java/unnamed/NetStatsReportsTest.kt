package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The traffic report's rules (NetStatsReports.buildReport): the period's first day, shares, the order, apps without traffic. */
class NetStatsReportsTest {
    private val today = LocalDate.now()

    private fun state(): NetStatsState {
        val state = NetStatsState()
        fun day(offset: Long, vararg slots: Pair<String, ByteCounters>) {
            state.channelDaily[today.minusDays(offset).toString()] = linkedMapOf(*slots)
        }
        day(0, "wifi" to ByteCounters(300, 0), "sim" to ByteCounters(600, 300))
        day(6, "vpn" to ByteCounters(100, 0))
        day(7, "old7" to ByteCounters(50, 0))
        day(29, "old29" to ByteCounters(10, 0))
        day(30, "old30" to ByteCounters(5, 0))
        state.channelMeta["wifi"] = IfaceMeta("wifi", "wlan0", "Home Wi-Fi", "wifi")
        state.appMeta["browser"] = AppTrafficMeta(10123, "browser", "Browser")
        state.appDaily[today.toString()] = linkedMapOf<String, Any>(
            "browser" to linkedMapOf("wifi" to PeriodCounters(0, 3), "sim" to PeriodCounters(0, 7)),
            "idle" to linkedMapOf("wifi" to PeriodCounters(0, 0)),
            "mail" to linkedMapOf("sim" to PeriodCounters(400, 9)),
        )
        return state
    }

    @Test
    fun theWeekCoversTodayAndSixDaysBeforeWithSharesOfAllBytes() {
        val report = NetStatsReports.buildReport(state(), Period.WEEK)
        // 300 + 900 + 100 = 1300 bytes: 69 %, 23 %, 8 %, largest first; a channel without meta shows its key.
        assertEquals(listOf("sim", "Home Wi-Fi", "vpn"), report.interfaces.map { it.label })
        assertEquals(listOf(69, 23, 8), report.interfaces.map { it.sharePercent })
        assertEquals("wlan0", report.interfaces[1].iface)
        assertEquals(1000L, report.rxTotal)
        assertEquals(300L, report.txTotal)
        // 30 days in the daily series, oldest first, today last.
        assertEquals(30, report.daily.size)
        assertEquals(today.toString(), report.daily.last().date)
        assertEquals(1200L, report.daily.last().rxBytes + report.daily.last().txBytes)
    }

    @Test
    fun theMonthStopsAt29DaysBackAndAllHasNoBound() {
        assertEquals(setOf("wifi", "sim", "vpn", "old7", "old29"), NetStatsReports.buildReport(state(), Period.MONTH).interfaces.map { it.channelKey }.toSet())
        assertEquals(6, NetStatsReports.buildReport(state(), Period.ALL).interfaces.size)
        assertEquals(setOf("wifi", "sim"), NetStatsReports.buildReport(state(), Period.TODAY).interfaces.map { it.channelKey }.toSet())
    }

    @Test
    fun appsWithoutTrafficAreDroppedAndSharesFallBackToPackets() {
        val apps = NetStatsReports.buildReport(state(), Period.TODAY).apps
        // By bytes, largest first: mail (400) before the browser (0 bytes, 10 packets); idle has neither.
        assertEquals(listOf("mail", "Browser"), apps.map { it.label })
        assertEquals(-1, apps[0].uid)
        val browser = apps[1]
        assertEquals(listOf("sim" to 70, "wifi" to 30), browser.interfaces.map { it.interfaceName to it.sharePercent })
        assertEquals(400L, NetStatsReports.buildReport(state(), Period.TODAY).appsTotal)
    }
}
