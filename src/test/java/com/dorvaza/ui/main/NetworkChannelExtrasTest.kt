package com.dorvaza.ui.main

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.ProxyInfo
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.android.server.ConnectivityService
import com.dorvaza.MainActivity
import com.dorvaza.util.ApplyRulesTest
import com.dorvaza.click
import com.dorvaza.dialog
import com.dorvaza.nodes
import com.dorvaza.screen
import com.dorvaza.waitFor
import com.dorvaza.startMainActivity
import com.dorvaza.finishMainActivity
import lspd.XposedHost
import org.junit.After
import unnamed.PackageEntry
import unnamed.RouteRulesPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Network tab's channel details on a phone, reached from MainActivity with an ethernet channel beside a
 * VPN (tun0): the DNS check, the environment check's warnings and the channel's failover backup.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowNetworkLookup::class], qualifiers = "w411dp-h891dp")
class NetworkChannelExtrasTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun networks() {
        addNetwork(311, NetworkCapabilities.TRANSPORT_ETHERNET, "eth0", "127.0.0.1")
        addNetwork(312, NetworkCapabilities.TRANSPORT_VPN, "tun0")
    }

    private fun addNetwork(netId: Int, transport: Int, iface: String, dns: String? = null, validated: Boolean = true, proxy: ProxyInfo? = null) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkLookup.newInstance(netId)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // As the system's networks (no VCN's) have it, so they meet a network callback's request.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).addNetwork(network, null)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply {
            interfaceName = iface
            if (dns != null) addDnsServer(java.net.InetAddress.getByName(dns))
            httpProxy = proxy
        })
    }

    @After
    fun tearDown() {
        finishMainActivity(controller)
    }

    private fun start(): MainScreenViewModel {
        // The view-model factory keeps the first Application it was given; each test has its own.
        controller = startMainActivity()
        return ViewModelProvider(controller!!.get())[MainScreenViewModel::class.java]
    }

    private fun find(inDialog: Boolean, text: String): SemanticsNode? =
        nodes(if (inDialog) dialog() else screen(controller!!.get())).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text
        }

    private fun tap(inDialog: Boolean, text: String) {
        waitFor(text) { find(inDialog, text) != null }
        click(find(inDialog, text)!!)
    }

    /**
     * The environment check takes the module's state from what the module publishes (RouteSnapshotProbe).
     * Without the module the physical channel's details warn that it is not active; once it has loaded on the stand-in
     * LSPosed host, "Check again" finds it and the warning behind it shows, the VPN's HTTP proxy; then a VPN in lockdown.
     * The phone's dialog draws the channel's own body: its rows and, below them, the warnings. The root flag is
     * su's answer.
     */
    @Test
    fun detailsWarnUntilTheModuleIsLoaded() {
        addNetwork(312, NetworkCapabilities.TRANSPORT_VPN, "tun0", proxy = ProxyInfo.buildDirectProxy("10.8.0.1", 3128))
        val vm = start()
        tap(false, "Network")
        tap(false, "eth0")
        val inactive = app.getString(com.dorvaza.R.string.channel_warning_module_inactive)
        waitFor("the module warning") { find(true, inactive) != null }
        assert(find(true, app.getString(com.dorvaza.R.string.details_metered)) != null) { "no body in the dialog" }
        val su = ProcessBuilder("id", "-u").start().inputStream.bufferedReader().readText().trim()
        waitFor("the environment check") { !vm.uiState.value.env.isEnvironmentRefreshing }
        assertEquals(su == "0", vm.uiState.value.env.isRootGranted)

        // LSPosed loads the module into system_server (its boot thread, waiting for sys.boot_completed, is stopped).
        val running = Thread.getAllStackTraces().keys
        XposedHost(app).loadModule(javaClass.classLoader).onSystemServerStarting { ConnectivityService::class.java.classLoader }
        (Thread.getAllStackTraces().keys - running).filter { it.name == "MultiRoute-BootRestore" }
            .forEach { it.setUncaughtExceptionHandler { _, _ -> }; it.interrupt(); it.join(10_000) }
        tap(true, app.getString(com.dorvaza.R.string.channel_details_refresh_env))
        waitFor("the proxy warning") { find(true, app.getString(com.dorvaza.R.string.channel_warning_vpn_http_proxy)) != null }
        assert(find(true, inactive) == null) { "the module warning stays" }

        Settings.Secure.putInt(app.contentResolver, "always_on_vpn_lockdown", 1)
        tap(true, app.getString(com.dorvaza.R.string.channel_details_refresh_env))
        waitFor("the lockdown warning") { find(true, app.getString(com.dorvaza.R.string.channel_warning_vpn_lockdown)) != null }
    }

    /**
     * A physical channel the transparent proxy also catches (its local tc filter, sb_tc_local, on the interface's
     * egress, as the stand-in `tc` lists it) warns so in its details; once the filter is gone, "Check again" drops it.
     */
    @Test
    fun detailsWarnWhileTheProxyFilterCatchesTheChannel() {
        addNetwork(313, NetworkCapabilities.TRANSPORT_CELLULAR, "rmnet_data0")
        val filter = java.io.File(System.getenv("MULTIROUTE_STUB_STATE"), "tc/filter.rmnet_data0.egress")
        filter.parentFile!!.mkdirs()
        filter.writeText("filter protocol all pref 1 bpf chain 0\nfilter protocol all pref 1 bpf chain 0 handle 0x1 sb_tc_local direct-action not_in_hw tag 2f9a4c1e8b7d3a60\n")
        try {
            val vm = start()
            tap(false, "Network")
            tap(false, "rmnet_data0")
            val bypass = app.getString(com.dorvaza.R.string.channel_warning_proxy_bypass)
            waitFor("the proxy bypass warning") { find(true, bypass) != null }
            filter.delete()
            tap(true, app.getString(com.dorvaza.R.string.channel_details_refresh_env))
            waitFor("the warning gone") {
                vm.uiState.value.env.transparentProxyDiagnostics?.isInterfaceMatch("rmnet_data0") == false && find(true, bypass) == null
            }
        } finally {
            filter.delete()
        }
    }

    /**
     * The failover backup: the body's backup row, tapped, opens the picker; the backup picked among the other channels'
     * rows is saved in channel_backup_map; once eth0 no longer reaches the internet (automatic failover and its internet
     * probe are on by default), the network callback the screen registers loses it and refreshes the list, which moves
     * the app on eth0 (uid 10123) to the backup, shown by the banner and eth0's card, and back when eth0 returns, after
     * the failover hold-off.
     */
    @Test
    fun backupPickedInSelectionModeTakesOverWhileTheChannelIsDown() {
        ApplyRulesTest.install(app, "com.example.browser", 10123)
        RouteRulesPrefs.setPackageChannels(app, "eth0", listOf(PackageEntry("com.example.browser", 10123)))
        val vm = start()
        tap(false, "Network")
        tap(false, "eth0")
        tap(true, app.getString(com.dorvaza.R.string.details_route))
        // A card is headed by the channel's label (a VPN's: "VPN (tun0)" or its app's).
        tap(true, vm.uiState.value.channelProbe.channels.first { it.interfaceName == "tun0" }.displayName)
        tap(true, app.getString(com.dorvaza.R.string.channel_details_backup_save))
        val saved = app.getSharedPreferences("multiroute_rules", 0).getString("channel_backup_map", null)
        val eth = vm.uiState.value.channelProbe.channels.first { it.interfaceName == "eth0" }
        val tun = vm.uiState.value.channelProbe.channels.first { it.interfaceName == "tun0" }
        assertEquals(tun.id, vm.uiState.value.channelProbe.channelBackups[eth.id])
        assert(saved != null && saved.contains(tun.id)) { "channel_backup_map: $saved" }

        val rules = java.io.File(System.getenv("MULTIROUTE_STUB_STATE"), "ip/rule")
        // eth0 no longer reaches the internet: lost to the network callback the screen registered (Robolectric announces
        // no network present at registration, so it has no eth0 to lose: the test tells the callback as the system would).
        addNetwork(311, NetworkCapabilities.TRANSPORT_ETHERNET, "eth0", "127.0.0.1", validated = false)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val ethNetwork = cm.allNetworks.first { cm.getLinkProperties(it)?.interfaceName == "eth0" }
        shadowOf(cm).networkCallbacks.filterIsInstance<unnamed.ConnectivityRefreshCallback>().forEach { it.onLost(ethNetwork) }
        waitFor("the app on the backup") { rules.exists() && rules.readText().contains("uidrange 10123-10123 lookup tun0") }
        val banner = app.getString(com.dorvaza.R.string.network_failovers_mixed, "${eth.displayName} → ${tun.displayName}")
        waitFor(banner) { find(false, banner) != null }
        waitFor("the card's failover line") { find(false, app.getString(com.dorvaza.R.string.network_channel_failover, "tun0")) != null }

        // eth0 is back (its capabilities reach the registered callback): the apps return after the failover hold-off.
        app.getSharedPreferences("multiroute_rules", 0).edit().putInt("failover_hold_off_seconds", 1).commit()
        addNetwork(311, NetworkCapabilities.TRANSPORT_ETHERNET, "eth0", "127.0.0.1")
        repeat(16) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(100) }
        assert(!rules.readText().contains("uidrange 10123-10123 lookup eth0")) { "back before the hold-off" }
        waitFor("the app back on eth0") { rules.readText().contains("uidrange 10123-10123 lookup eth0") && find(false, banner) == null }
    }

    /**
     * The DNS check (ChannelDnsProbe, RouteStateProbe's kinds 0 and 1) asks each channel's server and reports
     * its answer, with the private DNS mode and, strict, its reason in words: eth0's server (a loopback server on port
     * 53, which needs root, as CI has) answers; tun0's (127.0.0.2, where nothing listens) times out, in words too.
     */
    @Test
    fun dnsCheckReportsTheChannelsServer() {
        addNetwork(312, NetworkCapabilities.TRANSPORT_VPN, "tun0", "127.0.0.2")
        val socket = java.net.DatagramSocket(java.net.InetSocketAddress("127.0.0.1", 53))
        val queries = java.util.concurrent.CopyOnWriteArrayList<Int>()
        val server = Thread {
            val buffer = ByteArray(512)
            while (!socket.isClosed) {
                val packet = java.net.DatagramPacket(buffer, buffer.size)
                runCatching { socket.receive(packet) }.getOrNull() ?: break
                // The question's type is the two bytes after its name; an A question gets 192.0.2.7, others no answer.
                var end = 12
                while (buffer[end].toInt() != 0) end += (buffer[end].toInt() and 0xFF) + 1
                val type = ((buffer[end + 1].toInt() and 0xFF) shl 8) or (buffer[end + 2].toInt() and 0xFF)
                queries.add(type)
                val question = buffer.copyOfRange(12, end + 5)
                val answer = if (type == 1) byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, (192).toByte(), 0, 2, 7) else ByteArray(0)
                val reply = byteArrayOf(buffer[0], buffer[1], 0x81.toByte(), 0x80.toByte(), 0, 1, 0, if (type == 1) 1 else 0, 0, 0, 0, 0) + question + answer
                socket.send(java.net.DatagramPacket(reply, reply.size, packet.socketAddress))
            }
        }.apply { isDaemon = true; start() }
        try {
            Settings.Global.putString(app.contentResolver, "private_dns_mode", "hostname")
            val vm = start()
            tap(false, "Network")
            tap(false, "eth0")
            tap(true, app.getString(com.dorvaza.R.string.channel_dns_check))
            waitFor("the DNS report") { find(true, "Private DNS: hostname") != null }
            val strict = app.resources.getStringArray(com.dorvaza.R.array.channel_dns_reasons)[unnamed.DnsFailureReason.PRIVATE_DNS_STRICT.ordinal]
            assert(find(true, strict) != null && find(true, "PRIVATE_DNS_STRICT") == null) { "the reason is not in words" }
            val eth = vm.uiState.value.channelProbe.channels.first { it.interfaceName == "eth0" }
            val report = vm.channelDnsReports.value[eth.id]!!
            assertEquals(listOf("127.0.0.1"), report.servers.map { it.address })
            assert(report.servers[0].dnsSuccess) { "server: ${report.servers[0]}" }
            assert(1 in queries) { "queries: $queries" }
            assert(eth.id !in vm.uiState.value.channelProbe.probingDnsChannelIds)

            tap(true, app.getString(com.dorvaza.R.string.dialog_close))
            waitFor("the dialog closed") { !org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing }
            val tun = vm.uiState.value.channelProbe.channels.first { it.interfaceName == "tun0" }
            tap(false, tun.displayName)
            waitFor("tun0's dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing }
            tap(true, app.getString(com.dorvaza.R.string.channel_dns_check))
            waitFor("tun0's DNS report") { find(true, "127.0.0.2: Timeout") != null }
            val none = app.resources.getStringArray(com.dorvaza.R.array.channel_dns_reasons)[unnamed.DnsFailureReason.ALL_RESOLVERS_UNREACHABLE.ordinal]
            assert(find(true, none) != null) { "no unreachable reason" }
            assert(!vm.channelDnsReports.value[tun.id]!!.servers.single().dnsSuccess)
        } finally {
            socket.close()
            server.join(2000)
        }
    }
}
